/*
 * Finishes the page-numbering save step when run. It dismisses the progress dialog and shows
 * MergeDialog with the saved file's absolute path and the activity's save values. The dialog gets
 * two actions: OpenNumberedPdfAction, built with the file and its name, and
 * FinishPageNumberingAction, built with the activity.
 */
package app.ui;

import app.dialog.MergeDialog;
import app.dialog.ProgressDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.FinishPageNumberingAction;
import com.pelvivik.read.all.document.pdfeditor.ela.OpenNumberedPdfAction;
import com.pelvivik.read.all.document.pdfeditor.ela.PageNumberingActivity;

import java.io.File;

public final class PageNumberingRunnable implements Runnable {
    public final ProgressDialog progressDialog;
    public final PageNumberingActivity activity;
    public final File outputFile;
    public final String fileName;

    public PageNumberingRunnable(ProgressDialog progressDialog, PageNumberingActivity pageNumberingActivity, File file, String fileName) {
        this.progressDialog = progressDialog;
        this.activity = pageNumberingActivity;
        this.outputFile = file;
        this.fileName = fileName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressDialog progressDialog = this.progressDialog;
        PageNumberingActivity pageNumberingActivity = this.activity;
        File file = this.outputFile;
        String fileName = this.fileName;
        // Any exception is swallowed; if dismiss or getAbsolutePath throws, MergeDialog is not
        // shown.
        try {
            progressDialog.dismiss();
            String absolutePath = file.getAbsolutePath();
            MergeDialog.INSTANCE.show(pageNumberingActivity, absolutePath, pageNumberingActivity.getSaveValues(), new OpenNumberedPdfAction(pageNumberingActivity, file, fileName), new FinishPageNumberingAction(pageNumberingActivity));
        } catch (Exception ignored) {
        }
    }
}
