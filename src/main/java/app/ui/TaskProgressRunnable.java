/*
 * Carries a dialog and a value fixed at construction. Its run() copies both to locals, demands a
 * non-null dialog, then applies the value unscaled.
 */
package app.ui;

import app.dialog.ProgressDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a single progress value to the dialog when run.
 */
public final class TaskProgressRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final int progress;

    public TaskProgressRunnable(ProgressDialog progressDialog, int i) {
        this.dialog = progressDialog;
        this.progress = i;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.dialog;
        int i = this.progress;
        // The check sits before the try, so a null dialog throws out of run() rather than being
        // swallowed.
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        // Any exception from setProgress is swallowed, so a failed update is dropped silently.
        try {
            progressDialog.setProgress(i);
        } catch (Exception unused) {
        }
    }
}
