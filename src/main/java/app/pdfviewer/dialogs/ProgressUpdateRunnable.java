/*
 * Pairs one progress value with its ProgressDialog, so the update can be handed off as a Runnable
 * and applied when run() executes.
 */
package app.pdfviewer.dialogs;

import app.dialog.ProgressDialog;

public final class ProgressUpdateRunnable implements Runnable {
    public final ProgressDialog progressDialog;
    public final int progress;

    public ProgressUpdateRunnable(ProgressDialog progressDialog, int progress) {
        this.progressDialog = progressDialog;
        this.progress = progress;
    }

    @Override
    public void run() {
        progressDialog.setProgress(progress);
    }
}
