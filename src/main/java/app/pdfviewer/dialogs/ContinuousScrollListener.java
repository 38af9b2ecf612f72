/*
 * On click, closes the bottom sheet and reloads the current file into the PDFView as one
 * continuous vertical scroll. The activity's intent supplies the password, the night-mode switch
 * sets the colours, and the activity receives page changes. onClick forwards the fields to the
 * static handleClick.
 */
package app.pdfviewer.dialogs;

import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import java.io.File;

import app.binding.NightModeBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the PDF into the viewer after closing the bottom sheet.
 */
public final class ContinuousScrollListener implements View.OnClickListener {
    /**
     * These are set once at construction; binding supplies the night-mode switch that is read on
     * each click.
     */
    public final BottomSheetDialog bottomSheetDialog;
    public final PDFDetails pdfDetail;
    public final PDFView pdfView;
    public final NightModeBinding binding;
    public final FileReaderActivity activity;

    public ContinuousScrollListener(BottomSheetDialog bottomSheetDialog, PDFDetails pdfDetail, PDFView pdfView, NightModeBinding binding, FileReaderActivity activity) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.pdfDetail = pdfDetail;
        this.pdfView = pdfView;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ContinuousScrollListener.handleClick(this.bottomSheetDialog, this.pdfDetail, this.pdfView, this.binding, this.activity, view);
    }

    /**
     * The document is reloaded from the stored path, replacing what the view showed.
     */
    private static final void handleClick(BottomSheetDialog bottomSheetDialog, PDFDetails pdfDetail, PDFView pdfView, NightModeBinding binding, FileReaderActivity activity, View view) {
        // The checks fail fast on a null value. Some message names don't match the parameter
        // names, such as "$this_apply" for binding.
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(pdfDetail, "$pdFdetails");
        Intrinsics.checkNotNullParameter(pdfView, "$pdfView");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // The sheet closes before the reload.
        bottomSheetDialog.dismiss();
        // Nothing is read or drawn until load() is called.
        PDFView.Configurator configurator = pdfView.fromFile(new File(pdfDetail.getPath()));
        // This is null when the intent has no "password" extra.
        configurator.password(activity.getIntent().getStringExtra("password"));
        // With the three settings below, the pages form one vertical strip that scrolls freely
        // instead of stopping at page edges.
        configurator.swipeHorizontal(false);
        configurator.pageSnap(false);
        configurator.autoSpacing(false);
        configurator.pageFling(false);
        // The switch state is read at click time, not from stored preferences.
        configurator.nightMode(binding.nightModeSwitch.isChecked());
        // The activity is registered as the page-change listener and receives each page change of
        // the new load.
        configurator.onPageChange(activity);
        // Every configurator field is assigned before load() is called.
        configurator.load();
    }
}
