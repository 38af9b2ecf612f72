/*
 * Runnable that closes a ProgressDialog only while its Activity is neither finishing nor
 * destroyed, so a dismissal that runs later is skipped once the screen is going away.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;

import app.dialog.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the dialog while the activity is still alive.
 */
public final class DismissDialogRunnable implements Runnable {
    public final Activity activity;
    public final ProgressDialog dialog;

    public DismissDialogRunnable(Activity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        DismissDialogRunnable.dismissIfActive(this.activity, this.dialog);
    }

    private static final void dismissIfActive(Activity activity, ProgressDialog dialog) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Both checks are needed: isFinishing covers a close still under way, isDestroyed covers
        // one already complete.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.dismiss();
        }

    }
}
