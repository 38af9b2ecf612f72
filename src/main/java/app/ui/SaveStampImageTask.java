package app.ui;

import android.media.MediaScannerConnection;

import androidx.lifecycle.ViewModelKt;

import app.dialog.MergeDialog;
import app.dialog.ProgressDialog;
import app.media.MediaScanCallback;
import app.viewmodel.tasks.DeletePdfWithPath;
import com.pelvivik.read.all.document.pdfeditor.ela.FinishStampAction;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.OpenStampedPdfAction;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.io.File;

/**
 * Finishes a stamp save for outputFile: scans the file, tracks the latest output path, then offers
 * the merge dialog.
 */
public final class SaveStampImageTask implements Runnable {
    public final ProgressDialog progressDialog;
    public final ImegeForStampActivity activity;
    public final File outputFile;
    public final int pageNumber;
    public final String fileName;

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.progressDialog;
        ImegeForStampActivity imegeForStampActivity = this.activity;
        File file = this.outputFile;
        int i = this.pageNumber;
        String str = this.fileName;
        mc.j_2.e(progressDialog, "$progressDialog");
        mc.j_2.e(imegeForStampActivity, "this$0");
        mc.j_2.e(file, "$outputFile");
        mc.j_2.e(str, "$fileName");
        try {
            progressDialog.dismiss();
            tc.d0_2 coroutineScope = imegeForStampActivity.getCoroutineScope();
            PDFViewModel pdfViewModel = imegeForStampActivity.getViewModel();
            String scanPath = file.getAbsolutePath();
            mc.j_2.d(scanPath, "outputFile.absolutePath");
            mc.j_2.e(pdfViewModel, "pdfViewModel");
            try {
                // Scan failures are ignored so the rest of the save still runs.
                MediaScannerConnection.scanFile(imegeForStampActivity, new String[]{scanPath}, null,
                        new MediaScanCallback(imegeForStampActivity, coroutineScope, pdfViewModel, -1L));
            } catch (Exception e) {
            }
            // With pageNumber -1 the cached-path bookkeeping is skipped, but the file is still
            // scanned and offered.
            if (i != -1) {
                // replace the previously saved copy of this page
                if (ImegeForStampActivity.cachedPath.length() > 0) {
                    PDFViewModel viewModel = imegeForStampActivity.getViewModel();
                    String str2 = ImegeForStampActivity.cachedPath;
                    viewModel.getClass();
                    mc.j_2.e(str2, "path");
                    // The old path is dropped from the view model's records first, then deleted
                    // from disk.
                    tc.e_2.b(ViewModelKt.getViewModelScope(viewModel), null, new DeletePdfWithPath(viewModel, str2, null), 3);
                    new File(ImegeForStampActivity.cachedPath).delete();
                }
                String absolutePath2 = file.getAbsolutePath();
                mc.j_2.d(absolutePath2, "outputFile.absolutePath");
                // cachedPath is static, so the next save with a page number replaces this file.
                ImegeForStampActivity.cachedPath = absolutePath2;
            }
            String absolutePath = file.getAbsolutePath();
            mc.j_2.d(absolutePath, "outputFile.absolutePath");
            // If anything above throws, the outer catch ends the run silently and this dialog is
            // not shown.
            MergeDialog.show(imegeForStampActivity, absolutePath, imegeForStampActivity.getSaveValues(), new OpenStampedPdfAction(imegeForStampActivity, file, str), new FinishStampAction(imegeForStampActivity));
        } catch (Exception e) {
        }
    }

    public SaveStampImageTask(ProgressDialog progressDialog, ImegeForStampActivity imegeForStampActivity, File file, int i, String str) {
        this.progressDialog = progressDialog;
        this.activity = imegeForStampActivity;
        this.outputFile = file;
        this.pageNumber = i;
        this.fileName = str;
    }
}
