/*
 * Runs after a stamped file has been written. It closes the progress dialog and registers the new
 * file with the media scanner. When a page number is given, it swaps the page's cached copy for
 * the new file. It then shows the merge result dialog. The static ImegeForStampActivity.cachedPath
 * is shared state read and replaced here, so a later save with a page number deletes the file this
 * one recorded.
 */
package app.ui;

import android.media.MediaScannerConnection;

import androidx.lifecycle.ViewModelKt;

import app.dialog.MergeDialog;
import app.dialog.ProgressDialog;
import app.pdf.manager.ScanCompletionListener;
import app.viewmodel.tasks.DeletePdfWithPathKt;
import com.pelvivik.read.all.document.pdfeditor.ela.FinishStampAction;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.OpenStampedPdfAction;
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SaveStampImageTask implements Runnable {
    public final ProgressDialog progressDialog;
    public final ImegeForStampActivity activity;
    public final File outputFile;
    /**
     * -1 means no page. Any other value takes the cache-replacement path.
     */
    public final int pageNumber;
    public final String fileName;

    @Override
    public final void run() {
        ProgressDialog progressDialog = this.progressDialog;
        ImegeForStampActivity imegeForStampActivity = this.activity;
        File file = this.outputFile;
        int i = this.pageNumber;
        String str = this.fileName;
        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
        Intrinsics.checkNotNullParameter(imegeForStampActivity, "this$0");
        Intrinsics.checkNotNullParameter(file, "$outputFile");
        Intrinsics.checkNotNullParameter(str, "$fileName");
        try {
            progressDialog.dismiss();
            CoroutineScope coroutineScope = imegeForStampActivity.getCoroutineScope();
            PDFViewModel pdfViewModel = imegeForStampActivity.getViewModel();
            String scanPath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(scanPath, "outputFile.absolutePath");
            Intrinsics.checkNotNullParameter(pdfViewModel, "pdfViewModel");
            try {
                // Scan errors are caught right here, so the cache update and dialog below still
                // run. The listener receives -1L as its last argument.
                MediaScannerConnection.scanFile(imegeForStampActivity, new String[]{scanPath}, null,
                        new ScanCompletionListener(imegeForStampActivity, coroutineScope, pdfViewModel, -1L));
            } catch (Exception e) {
            }
            if (i != -1) {
                // replace the previously saved copy of this page
                if (ImegeForStampActivity.cachedPath.length() > 0) {
                    PDFViewModel viewModel = imegeForStampActivity.getViewModel();
                    String str2 = ImegeForStampActivity.cachedPath;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(str2, "path");
                    // The view model's delete for the old path is launched as a coroutine, while
                    // the file itself is deleted at once on this thread. The two are therefore not
                    // ordered.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeletePdfWithPathKt.DeletePdfWithPath(viewModel, str2, continuation));
                    new File(ImegeForStampActivity.cachedPath).delete();
                }
                String absolutePath2 = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath2, "outputFile.absolutePath");
                // The new file becomes the cached copy, so the next save with a page number
                // removes it.
                ImegeForStampActivity.cachedPath = absolutePath2;
            }
            String absolutePath = file.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "outputFile.absolutePath");
            // The dialog gets OpenStampedPdfAction built from the file and fileName, and
            // FinishStampAction built from the screen.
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
