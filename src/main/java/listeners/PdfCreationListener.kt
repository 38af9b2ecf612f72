/*
 * Reports the start of a PDF conversion, then its output path, which may be null, and whether it
 * succeeded.
 */
package listeners

/**
 * Told by PdfCreationTask when the conversion starts and, at the end, the PDF's path with the
 * outcome.
 */
interface PdfCreationListener {
    fun onConversionStarted()
    fun onConversionFinished(pdfFilePath: String?, success: Boolean)
}
