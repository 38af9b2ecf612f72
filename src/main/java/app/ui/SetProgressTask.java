/*
 * Carries a dialog and a value into a Runnable. Its run() copies both to locals, requires a
 * non-null dialog and then hands the value to setProgress.
 */
package app.ui;

import app.dialog.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that sets the given progress on the progress dialog, ignoring failures.
 */
public final class SetProgressTask implements Runnable {
    public final ProgressDialog progressDialog;
    /**
     * Passed to setProgress unchanged; unlike PageNumberingProgressRunnable, no total is used to
     * scale it.
     */
    public final int page;
    public SetProgressTask(ProgressDialog progressDialog, int page) {
        this.progressDialog = progressDialog;
        this.page = page;
    }

    @Override
    public final void run() {
        ProgressDialog dialog = this.progressDialog;
        int p = this.page;
        // The null check sits outside the try, so a null dialog still throws.
        Intrinsics.checkNotNullParameter(dialog, "$progressDialog");
        // Any exception from setProgress is swallowed, so run() never throws once the dialog is
        // set.
        try {
            dialog.setProgress(p);
        } catch (Exception ignored) {
        }
    }
}
