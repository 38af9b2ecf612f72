/*
 * Callback contract for merging; only the path is nullable, and success is always given.
 */
package app.listeners

/**
 * Told by PdfMergeTask when it starts (onMergeStarted), how far it is, and the merged file's path
 * with the outcome.
 */
interface MergeListener {
    fun onProgress(percent: Int)
    fun onMergeFinished(path: String?, success: Boolean)
    fun onMergeStarted()
}
