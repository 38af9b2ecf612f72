/*
 * Handles two unrelated button clicks, and each constructor fixes which one through kind. Kind 0
 * comes from the split screen. It reads a pages-per-file number from the collapsible form and
 * checks it against the total page count. It then builds a comma-separated list of page ranges and
 * passes it to SplitRangeTask through the activity's interstitial controller. Kind 1 comes from
 * the reader screen. It dismisses a bottom sheet and reloads the PDF file into the PDFView, using
 * the intent's password and the current night-mode switch. The generic Object fields hold
 * different types for each kind and are cast back in onClick.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import ads.interstitial.InterstitialManager;
import app.binding.CollapsibleBinding;
import app.binding.NightModeBinding;
import config.AppConfig;
import app.pdfutils.PdfSplitter;
import kotlin.jvm.internal.Ref;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitRangeTask;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import java.io.File;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    /**
     * Holds the SplitPDFActivity for kind 0 and the PDFView for kind 1; both an Activity and a
     * View implement KeyEvent.Callback, so one field type fits both.
     */
    public final KeyEvent.Callback owner;
    public final Object source;
    public final PDFDetails pdfDetails;
    public final Object input;
    public final Object target;

    /**
     * Kind 0 constructor. The total page count stays in an IntRef and is read when the button is
     * clicked, not when the listener is built.
     */
    public ActionClickListener(CollapsibleBinding binding, SplitPDFActivity activity, Ref.IntRef count, PdfSplitter splitter, PDFDetails pdfDetails) {
        this.kind = 0;
        this.source = binding;
        this.owner = activity;
        this.input = count;
        this.target = splitter;
        this.pdfDetails = pdfDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CollapsibleBinding collapsibleBinding = (CollapsibleBinding) this.source;
                SplitPDFActivity splitPDFActivity = (SplitPDFActivity) this.owner;
                Ref.IntRef totalPages = (Ref.IntRef) this.input;
                PdfSplitter pdfSplitter = (PdfSplitter) this.target;
                PDFDetails pdfDetails = this.pdfDetails;
                // An empty field shows a toast and returns before Integer.parseInt, which would
                // throw on an empty string.
                if (String.valueOf(collapsibleBinding.pageNumberInput.getText()).length() == 0) {
                    Toast.makeText(splitPDFActivity.getActivity(), splitPDFActivity.getString(R.string.enter_page_number), Toast.LENGTH_SHORT).show();
                    return;
                }
                int parseInt = Integer.parseInt(String.valueOf(collapsibleBinding.pageNumberInput.getText()));
                // Accepts 1 to the total page count inclusive; for example, with 10 pages the
                // values 0 and 11 are refused.
                if (parseInt < 1 || parseInt > totalPages.element) {
                    Toast.makeText(splitPDFActivity.getActivity(), splitPDFActivity.getString(R.string.page_number_invalid), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Builds ranges of parseInt pages each, e.g. "1-3,4-6,7"
                Ref.ObjectRef<String> ranges = new Ref.ObjectRef<>();
                ranges.element = "";
                int page = 1;
                int lastPage = totalPages.element;
                // A total of zero or less skips the loop, so an empty range string is passed on.
                if (1 <= lastPage) {
                    int rangeStart = 1;
                    while (true) {
                        int pageCount = totalPages.element;
                        // The last page closes the final range, written as a single number when
                        // the range holds only that page. For example, with 6 pages and 3 per
                        // file, page 6 takes this branch instead of the modulo branch, so the
                        // result is "1-3,4-6" with no trailing comma.
                        if (page == pageCount) {
                            ranges.element = ranges.element + (page == rangeStart ? String.valueOf(page) : rangeStart + "-" + page);
                        } else if (page % parseInt == 0) {
                            ranges.element = ranges.element + rangeStart + "-" + page + ",";
                            rangeStart = page + 1;
                            if (rangeStart > pageCount) {
                                rangeStart = pageCount;
                            }
                        }
                        // The loop stops after handling lastPage, so each page from 1 to the total
                        // is visited once.
                        if (page == lastPage) {
                            break;
                        }
                        page++;
                    }
                }
                // The split itself runs in SplitRangeTask after the interstitial step, using
                // the range string built above.
                splitPDFActivity.getInterstitialController().showIfAllowed(splitPDFActivity.getActivity(), AppConfig.splitInterstitialEnabled, new SplitRangeTask(splitPDFActivity, pdfSplitter, pdfDetails, ranges));
                return;
            default:
                // Kind 1 closes the bottom sheet before reloading the same file with the viewer
                // options below.
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.source;
                PDFDetails details = this.pdfDetails;
                PDFView pdfView = (PDFView) this.owner;
                NightModeBinding nightModeBinding = (NightModeBinding) this.input;
                FileReaderActivity fileReaderActivity = (FileReaderActivity) this.target;
                bottomSheetDialog.dismiss();
                PDFView.Configurator configurator = pdfView.fromFile(new File(details.getPath()));
                // Uses the password extra from the launching intent; getStringExtra gives null
                // when the intent has no such extra.
                configurator.password(fileReaderActivity.getIntent().getStringExtra("password"));
                configurator.swipeHorizontal(true);
                configurator.pageSnap(true);
                configurator.autoSpacing(true);
                // Night mode follows the switch state at the moment of the click.
                configurator.nightMode(nightModeBinding.nightModeSwitch.isChecked());
                configurator.pageFling(true);
                // The reader activity receives page-change callbacks from the viewer.
                configurator.onPageChange(fileReaderActivity);
                // Rendering starts here, using every option set on the configurator above.
                configurator.load();
                return;
        }
    }

    /**
     * Kind 1 constructor. It stores the bottom sheet, file details, viewer, night-mode binding and
     * reader activity for onClick to cast back.
     */
    public ActionClickListener(BottomSheetDialog bottomSheetDialog, PDFDetails pdfDetails, PDFView pdfView, NightModeBinding nightModeBinding, FileReaderActivity activity) {
        this.kind = 1;
        this.source = bottomSheetDialog;
        this.pdfDetails = pdfDetails;
        this.owner = pdfView;
        this.input = nightModeBinding;
        this.target = activity;
    }
}
