package app.pdf.manager;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import ads.AdHelper;

import mc.j_2;

import tc.d0_2;

/**
 * Forwards each completed media scan to AdHelper.handleScannedFile, together with the activity,
 * scope, view model and timeout captured at construction.
 */
public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Activity activity;
    public final d0_2 coroutineScope;
    public final PDFViewModel pdfViewModel;
    public final long timeout;

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Activity activity = this.activity;
        d0_2 coroutineScope = this.coroutineScope;
        PDFViewModel pdfViewModel = this.pdfViewModel;
        long timeout = this.timeout;
        j_2.e(activity, "$activity");
        j_2.e(coroutineScope, "$coroutineScope");
        j_2.e(pdfViewModel, "$pdfViewModel");
        // Only the scanned path is passed on; the Uri argument is ignored.
        j_2.d(path, "path");
        // 32 lets the callback argument take its default value
        AdHelper.handleScannedFile(activity, coroutineScope, pdfViewModel, path, timeout, EmptyCallback.instance, 32);
    }

    public ScanCompletionListener(Activity activity, d0_2 coroutineScope, PDFViewModel pdfViewModel, long timeout) {
        this.activity = activity;
        this.coroutineScope = coroutineScope;
        this.pdfViewModel = pdfViewModel;
        this.timeout = timeout;
    }
}
