/*
 * Holds a dialog and a value from the constructor and applies the value through setProgress when
 * run.
 */
package app.ui;

import app.dialog.ProgressDialog;

public final class SetProgressRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final int progress;

    public SetProgressRunnable(ProgressDialog progressDialog, int progress) {
        this.dialog = progressDialog;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressDialog progressDialog = this.dialog;
        int progress = this.progress;
        // Sets the value as given, without scaling, and ignores any exception.
        try {
            // No null check comes first, so a null dialog raises NullPointerException inside the
            // try and is swallowed too.
            progressDialog.setProgress(progress);
        } catch (Exception ignored) {
        }
    }
}
