package app.pdf.manager;

import android.app.Activity;
import android.app.Dialog;

import e.o_2;

import ads.AdHelper;

import functions.l_2;

import mc.j_2;

/**
 * Closes the shared AdHelper.alertDialog if it is showing, then reports TRUE to the callback.
 */
public final class DismissDialogRunnable implements Runnable {
    public final boolean force;
    public final Activity activity;
    public final l_2 callback;

    @Override
    public final void run() {
        boolean force = this.force;
        Activity activity = this.activity;
        l_2 callback = this.callback;
        // When force is true, the dialog is left as it is.
        if (!force) {
            // No dismissal is attempted for a finishing or destroyed activity.
            if (AdHelper.alertDialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Dialog dialog = AdHelper.alertDialog;
                if (dialog == null) {
                    j_2.j("alertDialog");
                    throw null;
                } else if (dialog.isShowing()) {
                    o_2 alertDialog = AdHelper.alertDialog;
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    } else {
                        j_2.j("alertDialog");
                        throw null;
                    }
                }
            }
        }
        // Runs in every case, even when nothing was dismissed.
        callback.invoke(Boolean.TRUE);
    }

    public DismissDialogRunnable(boolean force, Activity activity, l_2 callback) {
        this.force = force;
        this.activity = activity;
        this.callback = callback;
    }
}
