/*
 * Handles an ok click for two unrelated dialogs, chosen by mode. Mode 0 deletes one PDF and closes
 * the reader, and any other mode saves a sort choice. The four generic fields hold different types
 * in each mode and are cast back in onClick. Callers must pass them in the order the matching
 * branch expects, or the cast throws ClassCastException. Both branches end by dismissing
 * bottomSheet.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.io.Serializable;
import java.util.Collections;

import app.ui.PdfFileUtils;
import app.ui.PdfPreferences;
import kotlin.jvm.internal.Ref;

public final class ConfirmActionListener implements View.OnClickListener {
    public final int mode;
    public final Object first;
    public final Serializable second;
    public final Object third;
    public final Object fourth;
    public final BottomSheetDialog bottomSheet;

    public ConfirmActionListener(
            Object first,
            Serializable second,
            Object third,
            Object fourth,
            BottomSheetDialog bottomSheet,
            int mode
    ) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // Delete the opened file, then close the dialogs and the reader
                Activity activity = (FileReaderActivity) first;
                PDFDetails pdFdetails = (PDFDetails) second;
                PDFViewModel pdfViewModel = (PDFViewModel) third;
                Dialog dialog = (Dialog) fourth;
                // The single file is wrapped in a one-element list, the form deletePdfFiles takes.
                PdfFileUtils.deletePdfFiles(activity, Collections.singletonList(pdFdetails), pdfViewModel);
                dialog.dismiss();
                bottomSheet.dismiss();
                // Finishing comes after both dismissals, so no dialog is left open on a closing
                // activity.
                activity.finish();
                return;
            }
            default: {
                // Store the chosen sorting and report it to the listener
                PdfPreferences saveValues = (PdfPreferences) first;
                Ref.IntRef currentSorting = (Ref.IntRef) second;
                Ref.BooleanRef currentSortingOrder = (Ref.BooleanRef) third;
                SortChangeListener onSortListener = (SortChangeListener) fourth;
                // The values come from the Ref holders that the sort radio listeners update while
                // the sheet is open; each key is written with its own apply call.
                int sortBy = currentSorting.element;
                saveValues.getEditor().putInt("sort_by_order", sortBy).apply();
                boolean ascending = currentSortingOrder.element;
                saveValues.getEditor().putBoolean("is_asnding_order", ascending).apply();
                // The listener is told only after both values are stored.
                onSortListener.onSortChanged(currentSorting.element, currentSortingOrder.element);
                bottomSheet.dismiss();
                return;
            }
        }
    }
}
