/*
 * A Runnable that applies one stored progress value to a single ProgressDialog. Any exception from
 * setProgress is swallowed, so a failed update is dropped and the caller is not told.
 */
package app.ui;

import app.dialog.ProgressDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ShowProgressRunnable implements Runnable {
    public final ProgressDialog progressDialog;
    public final int progress;

    public ShowProgressRunnable(ProgressDialog progressDialog2, int i) {
        this.progressDialog = progressDialog2;
        this.progress = i;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog2 = this.progressDialog;
        int i = this.progress;
        Intrinsics.checkNotNullParameter(progressDialog2, "$progressDialog");
        try {
            progressDialog2.setProgress(i);
        } catch (Exception e) {
        }
    }
}
