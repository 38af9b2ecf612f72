/*
 * Completes a PDF split by dismissing the progress dialog and, if files were produced, asking the
 * media scanner to index each output path. It then shows MergeDialog with the output directory and
 * the activity's save values. SplitResultAction receives the array of paths, and
 * SplitResultCancelAction is used as the cancel action. When the list is null or empty, nothing
 * happens after the dismiss, and any exception in the sequence is discarded.
 */
package app.ui;

import android.media.MediaScannerConnection;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.MergeDialog;
import app.dialog.ProgressDialog;
import app.pdf.manager.ScanCompletionListener;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitResultAction;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitResultCancelAction;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class SplitPdfRunnable implements Runnable {
    public final ProgressDialog dialog;
    public final ArrayList files;
    public final SplitPDFActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        ProgressDialog dialog = this.dialog;
        ArrayList files = this.files;
        SplitPDFActivity activity = this.activity;
        try {
            dialog.dismiss();
            if (files != null && files.size() > 0) {
                int size = files.size();
                // The paths are copied into an array, so the same array can be scanned and then
                // handed to SplitResultAction.
                String[] strArr = new String[size];
                for (int i2 = 0; i2 < size; i2++) {
                    strArr[i2] = null;
                }
                int i3 = 0;
                Iterator it = files.iterator();
                while (it.hasNext()) {
                    strArr[i3] = (String) it.next();
                    i3++;
                }
                int i4 = 0;
                while (i4 < size) {
                    String str = strArr[i4];
                    if (str != null) {
                        AppCompatActivity activity2 = activity.getActivity();
                        kotlinx.coroutines.CoroutineScope coroutineScope = activity.getCoroutineScope();
                        PDFViewModel pDFViewModel = activity.getViewModel();
                        try {
                            // Scans each path with its own listener; a failure on one path is
                            // discarded, so the others are still scanned.
                            MediaScannerConnection.scanFile(activity2, new String[]{str}, null, new ScanCompletionListener(activity2, coroutineScope, pDFViewModel, -1L));
                        } catch (Exception e) {
                        }
                    }
                    i4++;
                }
                AppCompatActivity activity3 = activity.getActivity();
                activity.getSaveValues();
                // ensureOutputDir() runs while the arguments are built, before the dialog appears;
                // the action gets the same array that was scanned, including any null entries.
                MergeDialog.INSTANCE.show(activity3, PdfPreferences.Companion.ensureOutputDir(), activity.getSaveValues(), new SplitResultAction(activity, strArr), SplitResultCancelAction.INSTANCE);
            }
        } catch (Exception e2) {
        }
    }

    public SplitPdfRunnable(ProgressDialog progressDialog, ArrayList arrayList, SplitPDFActivity splitPDFActivity) {
        this.dialog = progressDialog;
        this.files = arrayList;
        this.activity = splitPDFActivity;
    }
}
