/*
 * Dismisses the shared PdfIndexer.alertDialog when force is false, the dialog is set and showing,
 * and the activity is neither finishing nor destroyed. It then reports TRUE to the callback.
 */
package app.pdf.manager;

import android.app.Activity;
import android.app.Dialog;


import app.ads.PdfIndexer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedDismissRunnable implements Runnable {
    public final boolean force;
    public final Activity activity;
    public final Function1 callback;

    @Override
    public final void run() {
        boolean force = this.force;
        Activity activity = this.activity;
        Function1 callback = this.callback;
        // These calls throw straight away if the captured activity or callback is null, so nothing
        // below runs with a null owner.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(callback, "$mCallBack");
        // The lifecycle checks mean the dialog is only dismissed while the activity that hosts it
        // is still live.
        if (!force && PdfIndexer.alertDialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The shared field is read again here; if it was cleared after the check above, the
            // null branch throws Kotlin's UninitializedPropertyAccessException.
            Dialog dialog = PdfIndexer.alertDialog;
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
        // This is reached whether or not a dismiss happened, so a forced run still yields TRUE.
        callback.invoke(Boolean.TRUE);
    }

    public CheckedDismissRunnable(boolean force, Activity activity, Function1 callback) {
        this.force = force;
        this.activity = activity;
        this.callback = callback;
    }
}
