/*
 * One click listener covers two separate actions, chosen by action. Action 0 closes the exit or
 * rating dialog and frees the main screen's native ad. Any other value dismisses a bottom sheet
 * and shares the selected PDF. The three Object fields are untyped slots whose meaning depends on
 * action, and onClick casts them back.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.binding.ExitDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Closes the rating dialog and releases the main screen's ad (action 0),
 * or shares the selected file from a bottom sheet (any other action).
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * binding, dialog and target hold different types for each action. For action 0 they are an
     * ExitDialogBinding, a Dialog and a MainActivity; otherwise they are a BottomSheetDialog, an
     * Activity and a PDFDetails. A slot of the wrong type shows up as a ClassCastException when
     * the view is clicked.
     */
    public final Object binding;
    public final Object dialog;
    public final Object target;
    public DialogActionClickListener(Object binding, Object dialog, Object target, int action) {
        this.action = action;
        this.binding = binding;
        this.dialog = dialog;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ExitDialogBinding binding0 = (ExitDialogBinding) this.binding;
                Dialog dialog0 = (Dialog) this.dialog;
                MainActivity target0 = (MainActivity) this.target;
                // The Kotlin intrinsic checks throw if any captured value is null, so a null slot
                // fails before any view is changed.
                Intrinsics.checkNotNullParameter(binding0, "$this_apply");
                Intrinsics.checkNotNullParameter(dialog0, "$dialog");
                Intrinsics.checkNotNullParameter(target0, "this$0");
                // Both thank-you views are hidden before the dialog closes.
                binding0.thankuRating.setVisibility(View.GONE);
                binding0.divider.setVisibility(View.GONE);
                dialog0.dismiss();
                com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd = target0.nativeAd;
                if (unifiedNativeAd != null) {
                    unifiedNativeAd.destroy();
                }
                // nativeAd is cleared after destroy(), so a later click never destroys the same
                // object again.
                target0.nativeAd = null;
                break;
            default:
                BottomSheetDialog bottomSheetDialog1 = (BottomSheetDialog) this.binding;
                Activity activity1 = (Activity) this.dialog;
                PDFDetails selectedFile1 = (PDFDetails) this.target;
                Intrinsics.checkNotNullParameter(bottomSheetDialog1, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(activity1, "$activity");
                Intrinsics.checkNotNullParameter(selectedFile1, "$selectedFile");
                // The sheet is dismissed before sharing starts, and the File is built from the
                // selected PDF's stored path.
                bottomSheetDialog1.dismiss();
                PdfFileUtils.sharePdfFile(activity1, new File(selectedFile1.getPath()));
                break;
        }
    }
}
