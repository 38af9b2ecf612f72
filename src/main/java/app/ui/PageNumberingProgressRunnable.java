/*
 * Turns a current/total pair into a whole percentage for the progress dialog when run. The three
 * values are final, so each new step needs a new instance.
 */
package app.ui;

import app.dialog.ProgressDialog;

public final class PageNumberingProgressRunnable implements Runnable {
    /**
     * Values above 21474836 overflow when multiplied by 100 in int arithmetic.
     */
    public final int current;
    public final int total;
    public final ProgressDialog progressDialog;

    public PageNumberingProgressRunnable(int current, int total, ProgressDialog progressDialog) {
        this.current = current;
        this.total = total;
        this.progressDialog = progressDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Multiplying first avoids integer truncation: 3 of 12 gives 300 / 12 = 25. A total of 0
        // throws, which is swallowed and leaves the dialog unchanged.
        int scaled = this.current * 100;
        try {
            this.progressDialog.setProgress(scaled / this.total);
        } catch (Exception ignored) {
        }
    }
}
