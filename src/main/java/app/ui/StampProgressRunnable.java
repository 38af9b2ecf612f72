/*
 * Computes the percentage when run and passes it to the dialog. The current, total and dialog
 * values come from the constructor and never change.
 */
package app.ui;

import app.dialog.ProgressDialog;

/**
 * Sets progressDialog to current as a whole percentage of total.
 */
public final class StampProgressRunnable implements Runnable {
    /**
     * The result is not clamped: 10 of 8 passes 125, and -1 of 8 passes -12 because int division
     * truncates toward zero.
     */
    public final int current;
    public final int total;
    public final ProgressDialog progressDialog;

    @Override
    public final void run() {
        int i = this.current;
        int i2 = this.total;
        ProgressDialog progressDialog = this.progressDialog;
        try {
            // Integer division truncates: 3 of 8 gives 300 / 8 = 37. A zero total throws, and the
            // catch leaves the bar unchanged.
            progressDialog.setProgress((i * 100) / i2);
        } catch (Exception e) {
        }
    }

    public StampProgressRunnable(int i, int i2, ProgressDialog progressDialog) {
        this.current = i;
        this.total = i2;
        this.progressDialog = progressDialog;
    }
}
