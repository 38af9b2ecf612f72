/*
 * Runs once a PDF split has finished. It dismisses the progress dialog and, if the split produced
 * files, asks the media scanner to index each output path, shows a success message and leaves the
 * activity. When the list is null or empty, only the dismiss happens. Any exception during the
 * sequence is discarded.
 */
package app.ui;

import android.media.MediaScannerConnection;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.ProgressDialog;
import app.pdf.manager.ScanCompletionListener;
import app.pdfutils.BackgroundTasks;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class SplitPdfCompletionRunnable implements Runnable {
    public final ProgressDialog dialog;
    /**
     * Output file paths; each element is cast to String when it is copied into the array.
     */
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
                // The list is copied in order into an array of the same size; for example, two
                // paths fill slots 0 and 1. The explicit null fill matches a new array's default
                // values.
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
                    // Null entries are skipped rather than passed to the scanner.
                    if (str != null) {
                        AppCompatActivity activity2 = activity.getActivity();
                        kotlinx.coroutines.CoroutineScope coroutineScope = activity.getCoroutineScope();
                        PDFViewModel pDFViewModel = activity.getViewModel();
                        try {
                            // Each path is scanned on its own with a new ScanCompletionListener
                            // given -1L; a failure on one path is discarded, so the remaining
                            // paths are still scanned.
                            MediaScannerConnection.scanFile(activity2, new String[]{str}, null, new ScanCompletionListener(activity2, coroutineScope, pDFViewModel, -1L));
                        } catch (Exception e) {
                        }
                    }
                    i4++;
                }
                // scanFile returns without waiting for the scan, so the message and back action
                // follow right away.
                String string = activity.getString(R.string.split_pdf_successfully);
                BackgroundTasks.showMessage(activity, string);
                activity.onBackAction();
            }
        } catch (Exception e2) {
        }
    }

    public SplitPdfCompletionRunnable(ProgressDialog progressDialog, ArrayList arrayList, SplitPDFActivity splitPDFActivity) {
        this.dialog = progressDialog;
        this.files = arrayList;
        this.activity = splitPDFActivity;
    }
}
