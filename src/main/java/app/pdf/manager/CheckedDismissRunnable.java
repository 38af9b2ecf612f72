package app.pdf.manager;

import android.app.Activity;
import android.app.Dialog;

import e.o_2;

import ads.AdHelper;

import functions.l_2;

import mc.j_2;

/**
 * Same behaviour as DismissDialogRunnable, with every condition for dismissing joined in one test.
 */
public final class CheckedDismissRunnable implements Runnable {
    public final boolean force;
    public final Activity activity;
    public final l_2 callback;

    @Override
    public final void run() {
        boolean force = this.force;
        Activity activity = this.activity;
        l_2 callback = this.callback;
        j_2.e(activity, "$activity");
        j_2.e(callback, "$mCallBack");
        // Force, a missing dialog or a finishing or destroyed activity each skip the dismissal.
        if (!force && AdHelper.alertDialog != null && !activity.isFinishing() && !activity.isDestroyed()) {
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
        // Always reached, so the callback gets TRUE on every path.
        callback.invoke(Boolean.TRUE);
    }

    public CheckedDismissRunnable(boolean force, Activity activity, l_2 callback) {
        this.force = force;
        this.activity = activity;
        this.callback = callback;
    }
}
