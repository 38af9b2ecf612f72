/*
 * Callback contract for producing images; the file list is nullable, so an implementation has to
 * expect null as well as an empty list.
 */
package app.listeners

/**
 * Told by the page-render and image-extract tasks when they start, how far they are, and which
 * image files they wrote.
 */
interface ExtractListener {
    fun showProgressDialog()
    fun onProgress(progress: Int)
    fun onOutputFilesReady(imageFiles: ArrayList<String>?)
}
