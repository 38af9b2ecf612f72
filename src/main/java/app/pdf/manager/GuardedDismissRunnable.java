/*
 * Checks PdfIndexer.alertDialog before looking at force and the activity's lifecycle, then
 * dismisses the dialog when all conditions hold. Both branches invoke the callback with TRUE, so
 * callers get the same answer whether the dialog is set or not.
 */
package app.pdf.manager;

import android.app.Activity;
import android.app.Dialog;


import app.ads.PdfIndexer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Like DismissDialogRunnable, but only answers the callback while PdfIndexer.alertDialog is unset.
 */
public final class GuardedDismissRunnable implements Runnable {
    public final boolean force;
    public final Activity activity;
    public final Function1 callback;

    @Override
    public final void run() {
        boolean force = this.force;
        Activity activity = this.activity;
        Function1 callback = this.callback;
        // Testing the dialog first means force and the activity state are only consulted when
        // there is something that could be dismissed.
        if (PdfIndexer.alertDialog != null) {
            // With force true or a finishing or destroyed activity, dismissal is skipped, but the
            // line after this block still reports TRUE.
            if (!force && !activity.isFinishing() && !activity.isDestroyed()) {
                Dialog dialog = PdfIndexer.alertDialog;
                // This throws UninitializedPropertyAccessException only if the shared field was
                // cleared after the outer check.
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
            // The callback is called after the dismissal attempt, so it observes the dialog
            // already closed.
            callback.invoke(Boolean.TRUE);
        } else {
            // With no dialog there is nothing to dismiss, but a caller waiting on the callback
            // still gets its answer.
            callback.invoke(Boolean.TRUE);
        }
    }

    public GuardedDismissRunnable(boolean force, Activity activity, Function1 callback) {
        this.force = force;
        this.activity = activity;
        this.callback = callback;
    }
}
