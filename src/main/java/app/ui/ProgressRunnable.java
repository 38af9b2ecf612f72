/*
 * A Runnable that pushes a stored progress value to a ProgressDialog. The action code chooses
 * whether that dialog was passed in directly or is the one held by a CommonActivity.
 */
package app.ui;

import app.dialog.ProgressDialog;

import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressRunnable implements Runnable {
    public final int action;
    public final Object target;
    public final int progress;

    /**
     * Arguments come in the order target, progress, action; action 0 means the target is a
     * CommonActivity, and any other value means a ProgressDialog.
     */
    public ProgressRunnable(Object obj, int i, int i2) {
        this.action = i2;
        this.target = obj;
        this.progress = i;
    }

    @Override
    public final void run() {
        if (this.action != 0) {
            ProgressDialog progressDialog = (ProgressDialog) this.target;
            int i = this.progress;
            Intrinsics.checkNotNullParameter(progressDialog, "$dialog");
            // Exceptions from setProgress are swallowed, so a failed update is dropped without
            // notice.
            try {
                progressDialog.setProgress(i);
            } catch (Exception e) {
            }
        } else {
            CommonActivity commonActivity = (CommonActivity) this.target;
            int i2 = this.progress;
            Intrinsics.checkNotNullParameter(commonActivity, "this$0");
            try {
                ProgressDialog progressDialog2 = commonActivity.progressDialog;
                if (progressDialog2 != null) {
                    progressDialog2.setProgress(i2);
                } else {
                    // If the progressDialog field is unset, Kotlin's uninitialized-property
                    // exception is thrown; the catch below absorbs it, so the update is skipped.
                    Intrinsics.throwUninitializedPropertyAccessException("mProgressDialog");
                    throw null;
                }
            } catch (Exception e) {
            }
        }
    }
}
