/*
 * Looks up PDF documents in the device's MediaStore files table and records the ones that exist on
 * disk with nonzero size. The lookup covers either every entry with the PDF MIME type or the
 * single entry whose stored path equals the given string. The outer class only packs its
 * constructor arguments into a private job and suspends until that job's run finishes. Run builds
 * a PDFDetails list from the cursor, then launches InsertAll on the view model's dispatcher,
 * handing it the list and a follow-up lambda. That lambda posts a dismiss runnable to the UI
 * thread and, when an old id was given, passes it with each new id to UpdateFav and UpdateHistory.
 * It also records each file's encryption status.
 */
package app.pdf.manager

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import app.ui.PdfFileUtils
import app.viewmodel.tasks.InsertAll
import app.viewmodel.tasks.UpdateFav
import app.viewmodel.tasks.UpdateHistory
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import java.io.File
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * data is the path to match, or empty to list all PDFs; an oldPdfId of -1 means there is no
 * earlier id to pass on; callback, activity and isFiltered are forwarded to the dismiss runnables.
 */
class GetFromPhoneAction(
    private val data: String,
    private val activity: Activity,
    private val viewModel: PDFViewModel,
    private val callback: (Boolean) -> Unit,
    private val oldPdfId: Long,
    private val isFiltered: Boolean
) {
    /**
     * Starts the job in scope with async and awaits it at once, so the caller stays suspended
     * until run returns; coroutines that run launches in viewModelScope are not awaited here and
     * may still be running afterwards.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val job = scope.async {
            QueryPdfFilesJob(
                data,
                activity,
                viewModel,
                callback,
                oldPdfId,
                isFiltered
            ).run()
        }
        job.await()
    }

    private class QueryPdfFilesJob(
        private val data: String,
        private val activity: Activity,
        private val viewModel: PDFViewModel,
        private val callback: (Boolean) -> Unit,
        private val oldPdfId: Long,
        private val isFiltered: Boolean
    ) {
        suspend fun run() {
            try {
                // DATA holds the absolute file path that each row is checked against on disk; SIZE
                // and DATE_ADDED are requested, but size and time are read from the File itself
                // further down.
                val projection = arrayOf(
                    MediaStore.Files.FileColumns._ID,
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.SIZE,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MIME_TYPE
                )
                var selection: String
                val selectionArgs: Array<String?>
                // An empty data string selects every row whose MIME type is the one MimeTypeMap
                // reports for the pdf extension; any other value selects only rows whose DATA path
                // equals it exactly.
                if (data == "") {
                    selection = "${MediaStore.Files.FileColumns.MIME_TYPE} = ?"
                    selectionArgs = arrayOf(
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
                    )
                } else {
                    selection = "${MediaStore.Files.FileColumns.DATA} = ?"
                    selectionArgs = arrayOf(data)
                }
                val uri: Uri
                // VOLUME_EXTERNAL exists only from Android Q on; older releases use the literal
                // volume name external.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    uri = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    uri = MediaStore.Files.getContentUri("external")
                }
                // Rows come newest first by DATE_ADDED, so the list keeps that order; a null
                // cursor makes run return without calling callback or any dismiss runnable.
                var cursor =
                    activity.contentResolver.query(
                        uri,
                        projection,
                        selection,
                        selectionArgs,
                        MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
                    ) ?: return
                cursor.use { cursor1 ->
                    cursor = cursor1
                    if (cursor!!.count > 0) {
                        cursor!!.moveToFirst()
                        val indexId = cursor!!.getColumnIndex(MediaStore.Files.FileColumns._ID)
                        val indexData =
                            cursor!!.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        val indexName = cursor!!.getColumnIndex(
                            MediaStore.Files.FileColumns.DISPLAY_NAME
                        )
                        var pdfId: Int
                        var path: String?
                        var file: File
                        var displayName: String?
                        val list: ArrayList<PDFDetails> = ArrayList<PDFDetails>()
                        // Visits each row once; moveToNext sits after the try so a row that throws
                        // is skipped and the loop still advances.
                        while (!cursor!!.isAfterLast) {
                            pdfId = cursor!!.getInt(indexId!!)
                            path = cursor!!.getString(indexData)
                            try {
                                file = File(path)
                                // Rows whose file is missing or empty on disk are left out, so the
                                // list can be shorter than the cursor count.
                                if (file.exists()) {
                                    if (file.length() > 0) {
                                        val pdfDetails: PDFDetails = PDFDetails()
                                        pdfDetails.pdfId = pdfId.toLong()
                                        // A null name column falls back to the file's own name,
                                        // then to Unknown PDF.
                                        displayName = cursor!!.getString(indexName!!);
                                        if (displayName == null) {
                                            displayName = file.name
                                        }
                                        if (displayName == null) {
                                            displayName = "Unknown PDF"
                                        }
                                        // Cuts at the last dot only when the first dot is past
                                        // index 0: report.v2.pdf becomes report.v2, while .hidden
                                        // keeps its name because indexOf returns 0.
                                        if ((displayName!!.indexOf(".") > 0)) {
                                            displayName = displayName!!.substring(
                                                0,
                                                (displayName!!.lastIndexOf("."))
                                            )
                                        }
                                        pdfDetails.name = displayName
                                        pdfDetails.path = path!!
                                        pdfDetails.time = file.lastModified()
                                        pdfDetails.size = file.length()
                                        pdfDetails.formatSize = PdfFileUtils.formatFileSize(
                                            pdfDetails.size
                                        )
                                        pdfDetails.formatDate = PdfFileUtils.timeFormat.format(
                                            Date(
                                                pdfDetails.time
                                            )
                                        )
                                        pdfDetails.pdfType = -1
                                        list.add(pdfDetails)
                                    }
                                }
                            } catch (exception: Exception) {
                                // An Exception or OutOfMemoryError from one row is printed, and
                                // only that row is dropped.
                                exception.printStackTrace()
                            } catch (error: OutOfMemoryError) {
                                error.printStackTrace()
                            }
                            cursor!!.moveToNext()
                        }
                        cursor!!.close()
                        // Handed to InsertAll below; it ignores its List<Long> argument and works
                        // from the list captured here, posting CheckedDismissRunnable before any
                        // further updates.
                        val it: (List<Long>) -> Unit = {
                            activity.runOnUiThread(
                                CheckedDismissRunnable(isFiltered, activity, callback)
                            )
                            if ((oldPdfId != -1L)) {
                                // Each found file gets its own UpdateFav and UpdateHistory launch,
                                // both given oldPdfId and the new id; these are started but not
                                // awaited.
                                for (pdfData in list) {
                                    viewModel.viewModelScope
                                        .launch(
                                            block = { viewModel.UpdateFav(
                                                oldPdfId,
                                                pdfData.pdfId
                                            ) }
                                        )
                                    viewModel.viewModelScope
                                        .launch(
                                            block = { viewModel.UpdateHistory(
                                                oldPdfId,
                                                pdfData.pdfId
                                            ) }
                                        )
                                    // The encryption status is read from the file synchronously
                                    // inside the lambda, and only statuses other than 1 are passed
                                    // to updateUnprotected as a Long.
                                    val encryptionStatus =
                                        PdfFileUtils.getEncryptionStatus(File(pdfData.path))
                                    if ((encryptionStatus != 1)) {
                                        viewModel.updateUnprotected(
                                            pdfData.pdfId,
                                            encryptionStatus.toLong()
                                        )
                                    }
                                }
                            } else {
                                // Same status pass as above, without the favourite and history
                                // launches, when no old id was given.
                                for (pdfData in list) {
                                    val encryptionStatus =
                                        PdfFileUtils.getEncryptionStatus(File(pdfData.path))
                                    if (encryptionStatus != 1) {
                                        viewModel.updateUnprotected(
                                            pdfData.pdfId,
                                            encryptionStatus.toLong()
                                        )
                                    }
                                }
                            }
                        }
                        // Runs InsertAll on viewModel.dispatcher with the lambda and the list; run
                        // returns right after starting it.
                        viewModel.viewModelScope.launch(
                            viewModel.dispatcher,
                            block = { viewModel.InsertAll(it, list) }
                        )
                    } else {
                        // With no matching rows the callback gets true directly on the calling
                        // thread, not through runOnUiThread.
                        callback.invoke(true)
                    }
                }
            } catch (exception: Exception) {
                // Any Exception from the query, the cursor or setup ends here, and
                // DismissDialogRunnable is posted to the UI thread with the same callback.
                activity.runOnUiThread(DismissDialogRunnable(isFiltered, activity, callback))
            } catch (error: OutOfMemoryError) {
                // An OutOfMemoryError outside the per-row catch posts GuardedDismissRunnable
                // instead.
                activity.runOnUiThread(GuardedDismissRunnable(isFiltered, activity, callback))
            }
        }
    }
}
