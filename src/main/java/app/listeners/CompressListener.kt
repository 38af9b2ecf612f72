/*
 * Callback contract for compression; outputPath and success are both nullable, so an
 * implementation has to handle null.
 */
package app.listeners

/**
 * Told by PdfCompressTask how far it is and, at the end, the output path with the outcome.
 */
interface CompressListener {
    fun onProgressChanged(progress: Int)
    fun onCompressFinished(outputPath: String?, success: Boolean?)
}
