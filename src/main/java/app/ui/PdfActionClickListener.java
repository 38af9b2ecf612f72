/*
 * One listener class serves two click actions, picked by kind. Kind 0 validates the page-numbering
 * dialog, closes the PdfReader, starts PageNumberingActivity with every chosen option as an extra,
 * and finishes the current activity. Any other kind dismisses a bottom sheet and shows a
 * ChoiceDialog whose action is a RemoveFromHistoryAction for the selected file. The four generic
 * fields carry different types depending on kind.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.binding.PageNumberDialogHolder;
import app.dialog.ChoiceDialog;
import app.pdfutils.BackgroundTasks;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.pdfviewer.dialogs.RemoveFromHistoryAction;
import com.itextpdf.text.pdf.PdfReader;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.PageNumberingActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;

public final class PdfActionClickListener implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final /* synthetic */ int kind;
    /**
     * For kind 0, holder, source, data and extra are a PageNumberDialogHolder, PdfReader,
     * Ref.IntRef colour and String path; otherwise a BottomSheetDialog, PdfPreferences,
     * PDFViewModel and PDFDetails.
     */
    public final /* synthetic */ Object holder;
    public final /* synthetic */ Activity activity;
    public final /* synthetic */ Object source;
    public final /* synthetic */ Object data;
    public final /* synthetic */ Serializable extra;

    /**
     * Unlike the other fields, kind comes last in the parameter list.
     */
    public /* synthetic */ PdfActionClickListener(Object holder, Activity activity, Object source, Object data, Serializable extra, int i) {
        this.kind = i;
        this.holder = holder;
        this.activity = activity;
        this.source = source;
        this.data = data;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PageNumberDialogHolder $this$apply = (PageNumberDialogHolder)this.holder;
                CommonActivity this$0 = (CommonActivity)this.activity;
                PdfReader reader = (PdfReader)this.source;
                Ref.IntRef color = (Ref.IntRef)this.data;
                String path = (String)this.extra;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(reader, "$reader");
                Intrinsics.checkNotNullParameter(color, "$color");
                // Validate every page-numbering option before starting the numbering screen.
                if (Intrinsics.areEqual($this$apply.format.getSelectedItem(), this$0.getString(R.string.numberfromt))) {
                    // A spinner counts as unset while its selected item still equals its prompt
                    // string; each check shows one message and returns, so only the first failure
                    // is reported.
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.selectformat));
                    return;
                }
                if (Intrinsics.areEqual($this$apply.align.getSelectedItem(), this$0.getString(R.string.align))) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.selectalign));
                    return;
                }
                if (Intrinsics.areEqual($this$apply.fontSize.getSelectedItem(), this$0.getString(R.string.fontsize))) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.selectfontsize));
                    return;
                }
                if (Intrinsics.areEqual($this$apply.position.getSelectedItem(), this$0.getString(R.string.position))) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.selectposition));
                    return;
                }
                // Empty page fields are caught before parsing, but parseInt still throws
                // NumberFormatException on text that is not an int, such as 3000000000, and
                // nothing here catches it.
                if ($this$apply.frompage.getText().length() == 0) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.selectfrompage));
                    return;
                }
                // Page numbers from 1 up to the page count inclusive pass; with 12 pages, 12 is
                // accepted and 13 is rejected.
                if (Integer.parseInt($this$apply.frompage.getText().toString()) < 1 || Integer.parseInt($this$apply.frompage.getText().toString()) > reader.getNumberOfPages()) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.entervalidpage));
                    return;
                }
                if ($this$apply.topage.getText().length() == 0) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.selecttopge));
                    return;
                }
                // The to-page has the same 1 to page-count range as the from-page.
                if (Integer.parseInt($this$apply.topage.getText().toString()) < 1 || Integer.parseInt($this$apply.topage.getText().toString()) > reader.getNumberOfPages()) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.entervalidpage));
                    return;
                }
                // For the start number only presence is checked; any parsable int passes.
                if ($this$apply.startfrom.getText().length() == 0) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.selectstrtfrom));
                    return;
                }
                // A 0 element (no R.color id) in the shared color holder means no colour has been chosen yet.
                if (color.element == 0) {
                    BackgroundTasks.showMessage(this$0, this$0.getString(R.string.selectcolor));
                    return;
                }
                // The reader is closed only after every check passes, so a rejected attempt leaves
                // it open for the next click.
                reader.close();
                Intent intent = new Intent(this$0.getActivity(), PageNumberingActivity.class);
                intent.putExtra("path", path);
                // Align and position are sent as spinner indexes and the format as its text; the
                // font size is parsed from the selected item's text, so those items must be
                // numeric strings.
                intent.putExtra("align", $this$apply.align.getSelectedItemPosition());
                intent.putExtra("position", $this$apply.position.getSelectedItemPosition());
                intent.putExtra("formt", $this$apply.format.getSelectedItem().toString());
                intent.putExtra("font", Integer.parseInt($this$apply.fontSize.getSelectedItem().toString()));
                intent.putExtra("frompage", Integer.parseInt($this$apply.frompage.getText().toString()));
                intent.putExtra("topage", Integer.parseInt($this$apply.topage.getText().toString()));
                intent.putExtra("startfrom", Integer.parseInt($this$apply.startfrom.getText().toString()));
                intent.putExtra("color", color.element);
                this$0.startActivity(intent);
                // Finishing removes this screen from the back stack once the numbering screen is
                // launched.
                this$0.finish();
                return;
            default:
                AppCompatDialog bottomSheetDialog = (BottomSheetDialog)this.holder;
                Activity $activity = this.activity;
                PdfPreferences saveValue = (PdfPreferences)this.source;
                PDFViewModel pdfViewModel = (PDFViewModel)this.data;
                PDFDetails selectedFile = (PDFDetails)this.extra;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter($activity, "$activity");
                Intrinsics.checkNotNullParameter(saveValue, "$saveValue");
                Intrinsics.checkNotNullParameter(pdfViewModel, "$pdfViewModel");
                Intrinsics.checkNotNullParameter(selectedFile, "$selectedFile");
                // The bottom sheet is dismissed before the ChoiceDialog is shown.
                bottomSheetDialog.dismiss();
                new ChoiceDialog($activity, saveValue, new RemoveFromHistoryAction(pdfViewModel, selectedFile, $activity)).showDialog();
                return;
        }
    }
}
