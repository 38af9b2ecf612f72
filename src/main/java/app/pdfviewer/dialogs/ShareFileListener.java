/*
 * Click handler that closes a bottom sheet and passes the selected PDF, as a File built from
 * PDFDetails.getPath(), to PdfFileUtils.sharePdfFile with the activity as context. The static
 * helper checks the captured objects are non-null before acting.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import java.io.File;

import app.ui.PdfFileUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shares the selected PDF after closing the bottom sheet.
 */
public final class ShareFileListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final Activity activity;
    public final PDFDetails pdfDetail;

    public ShareFileListener(BottomSheetDialog bottomSheetDialog, Activity activity, PDFDetails pdfDetail) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity = activity;
        this.pdfDetail = pdfDetail;
    }

    @Override
    public final void onClick(View view) {
        ShareFileListener.handleClick(this.bottomSheetDialog, this.activity, this.pdfDetail, view);
    }

    private static final void handleClick(
        BottomSheetDialog bottomSheetDialog,
        Activity activity,
        PDFDetails pdfDetail,
        View view
    ) {
        Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(pdfDetail, "$pdfDetail");
        // Dismissing comes first, so the sheet is gone before the share step begins.
        bottomSheetDialog.dismiss();
        // new File throws NullPointerException if getPath() returns null.
        PdfFileUtils.sharePdfFile(activity, new File(pdfDetail.getPath()));
    }
}
