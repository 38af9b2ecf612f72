/*
 * A Runnable that passes a page number to ProgressDialog.setProgress, so the update can be posted
 * and run later.
 */
package app.ui;

import app.dialog.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that sets the given progress on the progress dialog, ignoring failures.
 */
public final class ProgressUpdateTask implements Runnable {
    public final ProgressDialog progressDialog;
    public final int page;
    public ProgressUpdateTask(ProgressDialog progressDialog, int page) {
        this.progressDialog = progressDialog;
        this.page = page;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.progressDialog;
        int page = this.page;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        // Any exception from setProgress is swallowed, so a failed update is dropped instead of
        // reaching the code that runs this task.
        try {
            progressDialog.setProgress(page);
        } catch (Exception e) {
        }
    }
}
