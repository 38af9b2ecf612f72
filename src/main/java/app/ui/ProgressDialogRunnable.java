package app.ui;

import app.dialog.ProgressDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies one progress value to a ProgressDialog; any exception from setProgress is swallowed.
 */
public final class ProgressDialogRunnable implements Runnable {
    public final /* synthetic */ ProgressDialog f$0;
    public final /* synthetic */ int f$1;

    public /* synthetic */ ProgressDialogRunnable(ProgressDialog progressDialog, int i) {
        this.f$0 = progressDialog;
        this.f$1 = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressDialog $dialog = this.f$0;
        int $progress = this.f$1;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        try {
            $dialog.setProgress($progress);
        } catch (Exception e) {
        }
    }
}
