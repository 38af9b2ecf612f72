/*
 * Adapts a MediaScannerConnection completion into a call to PdfIndexer.handleScannedFile. It keeps
 * the activity, coroutine scope, view model and previous PDF id captured when the listener is
 * built. The scanner supplies the path, and each completion makes one such call.
 */
package app.pdf.manager;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import app.ads.PdfIndexer;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards each completed media scan to PdfIndexer.handleScannedFile, together with the activity,
 * scope, view model and oldPdfId captured at construction.
 */
public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Activity activity;
    public final CoroutineScope coroutineScope;
    public final PDFViewModel pdfViewModel;
    /**
     * This id is passed through unchanged to handleScannedFile with each scanned path.
     */
    public final long oldPdfId;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Activity activity = this.activity;
        CoroutineScope coroutineScope = this.coroutineScope;
        PDFViewModel pdfViewModel = this.pdfViewModel;
        long oldPdfId = this.oldPdfId;
        // These checks throw before any indexing if the captured activity, scope or view model is
        // null.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(coroutineScope, "$coroutineScope");
        Intrinsics.checkNotNullParameter(pdfViewModel, "$pdfViewModel");
        // The path handed over by the scanner is required to be non-null; a null path throws here
        // instead of reaching PdfIndexer.
        Intrinsics.checkNotNullExpressionValue(path, "path");
        // The callback argument takes its default value
        PdfIndexer.handleScannedFile(activity, coroutineScope, pdfViewModel, path, oldPdfId);
    }

    /**
     * The constructor only stores its arguments, so the values are fixed for every later scan
     * completion.
     */
    public ScanCompletionListener(Activity activity, CoroutineScope coroutineScope, PDFViewModel pdfViewModel, long oldPdfId) {
        this.activity = activity;
        this.coroutineScope = coroutineScope;
        this.pdfViewModel = pdfViewModel;
        this.oldPdfId = oldPdfId;
    }
}
