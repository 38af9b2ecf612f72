package app.uri.mapper

import android.net.Uri
import coil.request.Options
import java.io.File

internal class FileUriMapper : Mapper<Uri, File> {

    override fun map(value: Uri, options: Options): File? {
        return if (isLocalFile(value)) {
            // Drops the scheme so File receives a plain path rather than one with a "file:"
            // prefix; a file URI gives its decoded path ("%20" becomes a space).
            val withoutScheme = if (value.scheme != null) value.buildUpon().scheme(null).build() else value
            File(if (value.scheme != null) withoutScheme.path!! else withoutScheme.toString())
        } else {
            null
        }
    }

    private fun isLocalFile(uri: Uri): Boolean {
        // file:///android_asset/... points into the packaged assets, not the file system
        val isAssetUri = uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
        if (isAssetUri) return false
        val scheme = uri.scheme
        // Only absolute paths with at least one segment count as local files, so "/" or a relative
        // path maps to null.
        return (scheme == null || scheme == "file") &&
            (uri.path ?: "").startsWith('/') &&
            uri.pathSegments.firstOrNull() != null
    }
}
