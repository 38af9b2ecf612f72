/*
 * Accepts media-scan completion callbacks and ignores both the scanned path and the resulting URI.
 */
package app.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String str, Uri uri) {
    }
}
