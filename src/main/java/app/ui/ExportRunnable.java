/*
 * Closes the progress dialog and then shows MergeDialog for the output path. The dialog gets the
 * activity's save values, an OpenExtractTextAction built from the same activity, path and file,
 * and NoOpCallback as its other action.
 */
package app.ui;

import app.dialog.MergeDialog;
import app.dialog.ProgressDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ExportRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final CommonActivity activity;
    public final String outFilePath;
    public final File file;

    public ExportRunnable(ProgressDialog progressDialog, CommonActivity commonActivity, String str, File file) {
        this.dialog = progressDialog;
        this.activity = commonActivity;
        this.outFilePath = str;
        this.file = file;
    }

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.dialog;
        CommonActivity commonActivity = this.activity;
        String outFilePath = this.outFilePath;
        File file = this.file;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(commonActivity, "this$0");
        Intrinsics.checkNotNullParameter(outFilePath, "$outFilePath");
        Intrinsics.checkNotNullParameter(file, "$file");
        // Any exception from dismissing or showing is caught and dropped, so run never throws; if
        // dismiss fails, the result dialog is not shown.
        try {
            progressDialog.dismiss();
            MergeDialog.INSTANCE.show(commonActivity.getActivity(), outFilePath, commonActivity.getSaveValues(), new OpenExtractTextAction(commonActivity, outFilePath, file), NoOpCallback.INSTANCE);
        } catch (Exception unused) {
        }
    }
}
