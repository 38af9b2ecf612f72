/*
 * On click, asks the view model whether the open PDF is a favourite. It passes a
 * ReaderFavoriteToggleAction, carrying the view model, file, reader binding and activity, as the
 * callback for the answer. onClick forwards the four fields to the static handleClick.
 */
package app.pdfviewer.dialogs;

import android.view.View;

import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import app.binding.NightModeBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Favorite action exposed from the reader menu bottom sheet.
 */
public final class ReaderFavoriteListener implements View.OnClickListener {
    /**
     * These are set once at construction and passed unchanged to handleClick on every click.
     */
    public final PDFViewModel pdfViewModel;
    public final PDFDetails pdfDetail;
    public final NightModeBinding binding;
    public final FileReaderActivity activity;

    public ReaderFavoriteListener(
        PDFViewModel pdfViewModel,
        PDFDetails pdfDetail,
        NightModeBinding binding,
        FileReaderActivity activity
    ) {
        this.pdfViewModel = pdfViewModel;
        this.pdfDetail = pdfDetail;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ReaderFavoriteListener.handleClick(this.pdfViewModel, this.pdfDetail, this.binding, this.activity, view);
    }

    /**
     * Unlike FavoriteToggleListener, no sheet is dismissed here.
     */
    private static final void handleClick(PDFViewModel pdfViewModel, PDFDetails pdfDetail, NightModeBinding binding, FileReaderActivity activity, View view) {
        // Each check throws on a null value before the lookup starts; binding is reported as
        // "$this_apply" and pdfDetail as "$pdFdetails".
        Intrinsics.checkNotNullParameter(pdfViewModel, "$pdfViewModel");
        Intrinsics.checkNotNullParameter(pdfDetail, "$pdFdetails");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The lookup result goes to ReaderFavoriteToggleAction along with the reader's binding and
        // activity.
        pdfViewModel.favExist(pdfDetail.getPdfId(), new ReaderFavoriteToggleAction(pdfViewModel, pdfDetail, binding, activity));
    }
}
