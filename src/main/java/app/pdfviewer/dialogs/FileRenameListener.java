/*
 * Click handler that closes a bottom sheet and opens a rename dialog for one PDF, prefilled with
 * the file's name stripped of its folder and ".pdf" extension. The click goes to a static helper
 * that checks each captured object is non-null, derives the name from PDFDetails.getPath(), and
 * builds a RenameDialog. That dialog is given a RenamePdfAction holding the PDF, preferences,
 * coroutine scope and view model, which carries out the rename itself. The dialog is shown only
 * while the activity is still alive.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import app.dialog.RenameDialog;
import app.ui.KeyboardHider;
import app.ui.PdfPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click listener that starts the rename workflow for the selected PDF.
 */
public final class FileRenameListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final PDFDetails pdfDetail;
    public final Activity activity;
    public final PdfPreferences saveValue;
    public final KeyboardHider inputController;
    public final CoroutineScope coroutineScope;
    public final PDFViewModel pdfViewModel;

    public FileRenameListener(
        BottomSheetDialog bottomSheetDialog,
        PDFDetails pdfDetail,
        Activity activity, PdfPreferences saveValue,
        KeyboardHider inputController,
        CoroutineScope coroutineScope,
        PDFViewModel pdfViewModel
    ) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.pdfDetail = pdfDetail;
        this.activity = activity;
        this.saveValue = saveValue;
        this.inputController = inputController;
        this.coroutineScope = coroutineScope;
        this.pdfViewModel = pdfViewModel;
    }

    @Override
    public final void onClick(View view) {
        FileRenameListener.handleClick(this.bottomSheetDialog, this.pdfDetail, this.activity, this.saveValue, this.inputController, this.coroutineScope, this.pdfViewModel, view);
    }

    private static final void handleClick(
        BottomSheetDialog bottomSheetDialog,
        PDFDetails pdfDetail,
        Activity activity,
        PdfPreferences saveValue,
        KeyboardHider inputController,
        CoroutineScope coroutineScope,
        PDFViewModel pdfViewModel,
        View view
    ) {
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(pdfDetail, "$pdfDetail");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(saveValue, "$saveValue");
        Intrinsics.checkNotNullParameter(inputController, "$mInputController");
        Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
        Intrinsics.checkNotNullParameter(pdfViewModel, "$pdfViewModel");
        // The sheet closes before the path is read, so it is gone even when no rename dialog can
        // be built.
        bottomSheetDialog.dismiss();
        String fileName = pdfDetail.getPath();
        // Keep only the last path segment, without the ".pdf" extension
        if (fileName != null && fileName.lastIndexOf("/") != -1) {
            // A path with no '/' skips this block and keeps its full text, extension included;
            // "/storage/Docs/report.pdf" gives "report.pdf" here.
            String lastSegment = fileName.substring(fileName.lastIndexOf("/") + 1);
            Intrinsics.checkNotNullExpressionValue(lastSegment, "this as java.lang.String).substring(startIndex)");
            // replace is case-sensitive and removes every ".pdf" in the name, so "report.pdf"
            // becomes "report" while "REPORT.PDF" stays whole.
            fileName = lastSegment.replace(".pdf", "");
        }

        RenameDialog renameDialog;
        // A null path leaves renameDialog null, and the click then does nothing more after closing
        // the sheet.
        if (fileName != null) {
            renameDialog = new RenameDialog(activity, fileName, saveValue, inputController, new RenamePdfAction(pdfDetail, activity, saveValue, coroutineScope, pdfViewModel));
        } else {
            renameDialog = null;
        }

        if (!activity.isFinishing() && !activity.isDestroyed() && renameDialog != null) {
            // The dialog's own activity is checked again, and show is skipped if the dialog is
            // already visible.
            if (!renameDialog.getActivity().isFinishing() && !renameDialog.getActivity().isDestroyed() && !renameDialog.dialog.isShowing()) {
                renameDialog.dialog.show();
            }

            // Focus moves to the dialog's root view whether or not show ran in the check above.
            renameDialog.binding.root.requestFocus();
        }

    }
}
