/*
 * Builds, inside Robolectric, a storage folder and a media index the app can query. setUp points
 * external storage at a test folder and registers MediaStoreProvider. addPdf and list put paths
 * into the provider's shared files list, and the media-scanner shadow reaches the same list
 * through scan. Ids are derived from that list's size, so setUp must run first in every test. run
 * lets the main looper and background threads advance together until a condition holds.
 */
package app.host

import android.app.AppOpsManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.MediaStore.Files.FileColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.itextpdf.text.Document
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream
import java.net.URLConnection
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/**
 * The host's part of a device under Robolectric: what Android itself gives the app there, namely
 * device storage holding PDF files and the public folders (Documents, ...), a media store that lists
 * them and that the media scanner fills, an installed WebView and the all-files access grant. The
 * platform's PdfRenderer and media scanner are host shadows (HostShadows.kt), registered in
 * robolectric.properties.
 */
object Device {
    /** Makes [storage] the device storage, with its public folders, its media store and a WebView. */
    fun setUp(storage: File) {
        // Emptied first, so listing ids start again at 11 in each test.
        MediaStoreProvider.files.clear()
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath())
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath())
        // FileProvider keeps the roots it resolved (the storage among them) for the whole process.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        ShadowEnvironment.addExternalDir(storage.absolutePath)
        // Robolectric's MimeTypeMap starts with no mappings, so without this line the pdf
        // extension would have no MIME type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        // Queries on MediaStore URIs now reach MediaStoreProvider through the content resolver.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // The package info alone is enough for a package-manager lookup of this package name to
        // find it.
        val webView = PackageInfo().apply { packageName = "com.google.android.webview" }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(webView)
    }

    /** Gives or takes the all-files access that the user grants in the system settings. */
    fun grantStorage(granted: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // Checks of this app op for this uid and package now see allowed or ignored.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)
    }

    /** Writes a one-page PDF (locked with [userPassword] if given) and lists it in the media store. */
    fun addPdf(file: File, userPassword: String? = null): String {
        val document = Document()
        // With a user password, opening the file requires it. The owner password is fixed,
        // printing is the only permission granted, and AES-128 encrypts the content.
        val writer = PdfWriter.getInstance(document, FileOutputStream(file))
        if (userPassword != null) {
            writer.setEncryption(userPassword.toByteArray(), "owner".toByteArray(),
                PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128)
        }
        document.open()
        document.add(Paragraph("page of ${file.name}"))
        document.close()
        return list(file)
    }

    /** Lists a file of the device storage in its media store (once: a listed file keeps its id). */
    fun list(file: File): String {
        // The check and the add run under one lock, so two callers listing the same path can't
        // both add it. An id is the list size plus 11: the first file gets 11, the second 12.
        synchronized(MediaStoreProvider.files) {
            if (MediaStoreProvider.files.none { it.second == file.absolutePath }) {
                MediaStoreProvider.files += (MediaStoreProvider.files.size + 11L) to file.absolutePath
            }
        }
        return file.absolutePath
    }

    /** What the media scanner does with a scanned path: lists the file, if there is one, and gives its content URI. */
    fun scan(path: String): Uri? {
        // When the path is not a regular file, nothing is listed and the caller gets null.
        if (!File(path).isFile) return null
        list(File(path))
        // After list the path is certainly present, so first finds it. Its id becomes the last
        // segment of the external Files content URI.
        val id = MediaStoreProvider.files.first { it.second == File(path).absolutePath }.first
        return ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), id)
    }

    fun listed() = MediaStoreProvider.files.map { it.second }

    /** Lets the main looper run [seconds] of time, a little at a time, so that background work can post back. */
    fun run(seconds: Long, until: () -> Boolean = { false }) {
        // seconds times 10 steps of 100 ms looper time, so run(10) takes at most 100 steps. The
        // real 20 ms sleep lets background threads work between steps. It returns quietly if until
        // never holds, so callers check afterwards.
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(20)
        }
    }
}

/**
 * The device's media store over its files: (id, path) rows, as MediaStore lists them; the images
 * address answers with the image files only.
 */
class MediaStoreProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        for ((id, path) in files) {
            val file = File(path)
            // The type comes from the file name alone, with application/octet-stream when the
            // extension is unknown.
            val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            // The images URI drops every row that isn't an image. The Files URI, and any other
            // URI, lists everything.
            if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI && !type.startsWith("image/")) continue
            // Only these two exact selections filter. Any other selection is ignored, sort is
            // never read, and rows come back in listing order.
            if (selection == "${FileColumns.MIME_TYPE} = ?" && args?.single() != type) continue
            if (selection == "${FileColumns.DATA} = ?" && args?.single() != path) continue
            // Any projected column not named below is filled with 0L.
            cursor.addRow(projection!!.map {
                when (it) {
                    FileColumns._ID -> id
                    FileColumns.DISPLAY_NAME -> file.name
                    FileColumns.DATA -> path
                    FileColumns.SIZE -> file.length()
                    FileColumns.MIME_TYPE -> type
                    else -> 0L
                }
            })
        }
        return cursor
    }
    /**
     * The provider is read-only: insert returns no URI, and delete or update touch no rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    /**
     * A CopyOnWriteArrayList, so a query iterates over a snapshot while other threads add rows.
     */
    companion object { val files = java.util.concurrent.CopyOnWriteArrayList<Pair<Long, String>>() }
}
