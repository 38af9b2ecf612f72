/*
 * Holds a ProgressDialog and an int captured at construction, and applies the value through
 * setProgress when run; any exception from setProgress is swallowed.
 */
package app.ui;

import app.dialog.ProgressDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialogRunnable implements Runnable {
    public final /* synthetic */ ProgressDialog dialog;
    public final /* synthetic */ int progress;

    public /* synthetic */ ProgressDialogRunnable(ProgressDialog progressDialog, int i) {
        this.dialog = progressDialog;
        this.progress = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressDialog $dialog = this.dialog;
        int $progress = this.progress;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        try {
            $dialog.setProgress($progress);
        } catch (Exception e) {
        }
    }
}
