/*
 * Click handler for the options sheet's remove-favourite entry. The constructor captures
 * everything that the confirm dialog and its action need. Each click closes the sheet and hands a
 * fresh RemoveFavoriteAction, bound to pdfDetails, to a new RemoveFavoriteDialog. Nothing is
 * removed here; only the dialog's confirm runs the action.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import app.dialog.RemoveFavoriteDialog;
import app.ui.PdfPreferences;

/**
 * Closes the options sheet, then opens RemoveFavoriteDialog with a RemoveFavoriteAction for this file.
 */
public final class RemoveFavoriteListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheet;
    public final Activity activity;
    /**
     * saveValue is not read in this class; it is handed on to RemoveFavoriteDialog.
     */
    public final PdfPreferences saveValue;
    public final PDFViewModel pdfViewModel;
    public final PDFDetails pdfDetails;

    public RemoveFavoriteListener(
            Activity activity,
            BottomSheetDialog bottomSheet,
            PdfPreferences saveValue,
            PDFDetails pdfDetails,
            PDFViewModel pdfViewModel
    ) {
        this.bottomSheet = bottomSheet;
        this.activity = activity;
        this.saveValue = saveValue;
        this.pdfViewModel = pdfViewModel;
        this.pdfDetails = pdfDetails;
    }

    @Override
    public void onClick(View v) {
        // The sheet is dismissed first, so the two dialogs are never shown together.
        bottomSheet.dismiss();
        // A new dialog and a new action are built on every click, so a second tap does not reuse
        // the first dialog.
        RemoveFavoriteDialog removeFavoriteDialog = new RemoveFavoriteDialog(
                activity,
                saveValue,
                new RemoveFavoriteAction(
                        pdfViewModel,
                        pdfDetails,
                        activity
                )
        );
        removeFavoriteDialog.showDialog();
    }
}
