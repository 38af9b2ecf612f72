/*
 * Runs the same dismiss-then-report step as CheckedDismissRunnable, without first null-checking
 * the captured activity and callback. With force set to true it only invokes the callback.
 */
package app.pdf.manager;

import android.app.Activity;
import android.app.Dialog;


import app.ads.PdfIndexer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the shared PdfIndexer.alertDialog if it is showing, then reports TRUE to the callback.
 */
public final class DismissDialogRunnable implements Runnable {
    public final boolean force;
    public final Activity activity;
    public final Function1 callback;

    @Override
    public final void run() {
        boolean force = this.force;
        Activity activity = this.activity;
        Function1 callback = this.callback;
        // Setting force skips every dialog and lifecycle check, so the shared dialog is left
        // exactly as it is.
        if (!force) {
            // All three conditions must hold. With a finishing activity, for example, the dialog
            // is left showing but the callback below still receives TRUE.
            if (PdfIndexer.alertDialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Dialog dialog = PdfIndexer.alertDialog;
                // The field is read a second time, and an UninitializedPropertyAccessException is
                // thrown if another path nulled it after the check above.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    Dialog alertDialog = PdfIndexer.alertDialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                        throw null;
                    }
                }
            }
        }
        // The callback is invoked once, after any dismiss, and never receives FALSE from this
        // method.
        callback.invoke(Boolean.TRUE);
    }

    public DismissDialogRunnable(boolean force, Activity activity, Function1 callback) {
        this.force = force;
        this.activity = activity;
        this.callback = callback;
    }
}
