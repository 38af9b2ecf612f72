/*
 * Sends one file to another app: the file becomes a content URI from this package's FileProvider
 * and is wrapped in an ACTION_SEND intent shown through a system chooser.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Shares a plain-text file (such as extracted text) through the app's file provider.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * Opens the share chooser for file as text/plain; the receiving app gets read access to its
     * content URI. A failure (no provider path for the file, no activity) is ignored.
     */
    public static void shareFile(Context context, File file) {
        try {
            // The authority is the package name plus ".fileprovider", so package a.b gives
            // a.b.fileprovider. It must equal the authority the provider is declared with.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(intent, "Share with"));
        } catch (Exception ignored) {
        }
    }
}
