/*
 * Single-method interface through which a SplitPDFActivity is handed over for injection.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;

public interface SplitPdfInjector {
    void injectSplitPdf(SplitPDFActivity activity);
}
