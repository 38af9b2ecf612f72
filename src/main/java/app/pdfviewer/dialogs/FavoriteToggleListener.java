/*
 * On click, closes the bottom sheet and asks the view model whether the selected PDF is a
 * favourite, passing a FavoriteToggleAction as the callback that handles the answer. onClick only
 * forwards its final fields to the static handleClick.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import app.binding.IconLabelBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks the favorite state of the selected PDF after closing the bottom sheet.
 */
public final class FavoriteToggleListener implements View.OnClickListener {
    /**
     * These are fixed at construction; favoriteViews is handed through to the callback unchanged.
     */
    public final BottomSheetDialog bottomSheetDialog;
    public final PDFViewModel pdfViewModel;
    public final PDFDetails pdfDetail;
    public final Activity activity;
    public final IconLabelBinding favoriteViews;

    /**
     * The parameter order matches the field order and the order in which handleClick takes them.
     */
    public FavoriteToggleListener(
        BottomSheetDialog bottomSheetDialog,
        PDFViewModel pdfViewModel,
        PDFDetails pdfDetail,
        Activity activity,
        IconLabelBinding favoriteViews
    ) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.pdfViewModel = pdfViewModel;
        this.pdfDetail = pdfDetail;
        this.activity = activity;
        this.favoriteViews = favoriteViews;
    }

    @Override
    public final void onClick(View view) {
        FavoriteToggleListener.handleClick(
            this.bottomSheetDialog,
            this.pdfViewModel,
            this.pdfDetail,
            this.activity,
            this.favoriteViews,
            view
        );
    }

    /**
     * Every captured value is passed in explicitly. The null checks below fail fast on the first
     * null one.
     */
    private static final void handleClick(
        BottomSheetDialog bottomSheetDialog,
        PDFViewModel pdfViewModel,
        PDFDetails pdfDetail,
        Activity activity,
        IconLabelBinding favoriteViews,
        View view
    ) {
        // Not every message name matches its parameter: favoriteViews is reported as
        // "$this_apply".
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(pdfViewModel, "$pdfViewModel");
        Intrinsics.checkNotNullParameter(pdfDetail, "$pdfDetail");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(favoriteViews, "$this_apply");
        // The sheet closes before the lookup, so it closes whatever favExist reports.
        bottomSheetDialog.dismiss();
        // favExist only receives the PDF id. The activity, view model, details and row binding go
        // with FavoriteToggleAction, which handles the result.
        pdfViewModel.favExist(pdfDetail.getPdfId(), new FavoriteToggleAction(activity, pdfViewModel, pdfDetail, favoriteViews));
    }
}
