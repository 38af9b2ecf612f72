/*
 * On click, closes the options sheet and shows a ConfirmDialog whose action deletes a one-item
 * list holding this file through the view model.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.util.ArrayList;

import app.dialog.ConfirmDialog;
import app.ui.PdfPreferences;

/**
 * Closes the options sheet and asks for confirmation before deleting this one file through
 * DeleteSelectedPdfsAction.
 */
public final class DeleteFileListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;
    public final PDFDetails pdfDetail;
    public final Activity activity;
    public final PdfPreferences saveValue;
    public final PDFViewModel pdfViewModel;

    /**
     * The parameters come in a different order from the fields, with activity first; callers must
     * keep that order.
     */
    public DeleteFileListener(
            Activity activity,
            BottomSheetDialog bottomSheet,
            PdfPreferences saveValue,
            PDFDetails pdfDetail,
            PDFViewModel pdfViewModel
    ) {
        this.bottomSheet = bottomSheet;
        this.pdfDetail = pdfDetail;
        this.activity = activity;
        this.saveValue = saveValue;
        this.pdfViewModel = pdfViewModel;
    }

    @Override
    public void onClick(View v) {
        // The sheet closes before the confirmation, so it is gone whether or not the user
        // confirms.
        bottomSheet.dismiss();
        // DeleteSelectedPdfsAction takes a list. A new mutable list with the single file is built
        // here, unlike the read-only list used in ConfirmActionListener.
        ArrayList<PDFDetails> pdfList = new ArrayList<>();
        pdfList.add(pdfDetail);
        // Nothing is deleted here; the action is handed to the dialog, which also receives the
        // preferences.
        ConfirmDialog dialog = new ConfirmDialog(activity, saveValue, new DeleteSelectedPdfsAction(activity, pdfList, pdfViewModel));
        dialog.showDialog();
    }
}
