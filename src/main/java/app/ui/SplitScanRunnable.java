/*
 * Runs after a split finishes. It dismisses the progress dialog and copies the output paths into
 * an array. It then shows MergeDialog for the output directory, with a SplitResultAction over
 * those paths. Finally it asks the media scanner to index each file, with completions going to a
 * ScanCompletionListener built from the activity's context, coroutine scope and view model.
 * Exceptions are swallowed at each step, and each scan has its own catch so one failed scan does
 * not stop the rest.
 */
package app.ui;

import android.media.MediaScannerConnection;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.CoroutineScope;
import app.dialog.MergeDialog;
import app.dialog.ProgressDialog;
import app.pdf.manager.ScanCompletionListener;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitResultAction;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitResultCancelAction;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class SplitScanRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final ArrayList paths;
    public final SplitPDFActivity activity;

    public SplitScanRunnable(ProgressDialog progressDialog, ArrayList arrayList, SplitPDFActivity splitPDFActivity) {
        this.dialog = progressDialog;
        this.paths = arrayList;
        this.activity = splitPDFActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProgressDialog progressDialog = this.dialog;
        ArrayList arrayList = this.paths;
        SplitPDFActivity splitPDFActivity = this.activity;
        try {
            progressDialog.dismiss();
            // A null or empty list ends the run after the dismiss, so no result dialog appears and
            // nothing is scanned.
            if (arrayList == null || arrayList.size() <= 0) {
                return;
            }
            int size = arrayList.size();
            String[] outputPaths = new String[size];
            Iterator iterator = arrayList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                // Each element is cast to String; a non-string element throws, and the outer catch
                // ends the run before the dialog.
                outputPaths[index] = (String) iterator.next();
                index++;
            }
            AppCompatActivity host = splitPDFActivity.getActivity();
            // Scans start only after the dialog is shown, so an exception from show skips every
            // scan.
            MergeDialog.INSTANCE.show(host, PdfPreferences.Companion.ensureOutputDir(), splitPDFActivity.getSaveValues(), new SplitResultAction(splitPDFActivity, outputPaths), SplitResultCancelAction.INSTANCE);
            // Lets the media store pick up each split file
            for (int i = 0; i < size; i++) {
                String path = outputPaths[i];
                // Null paths are skipped, so the remaining files are still scanned.
                if (path != null) {
                    AppCompatActivity context = splitPDFActivity.getActivity();
                    CoroutineScope scope = splitPDFActivity.getCoroutineScope();
                    PDFViewModel pdfViewModel = splitPDFActivity.getViewModel();
                    try {
                        MediaScannerConnection.scanFile(context, new String[]{path}, null, new ScanCompletionListener(context, scope, pdfViewModel, -1L));
                    } catch (Exception ignored) {
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }
}
