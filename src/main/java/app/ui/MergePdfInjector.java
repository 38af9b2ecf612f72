/*
 * Single-method interface through which a MergePDFActivity is handed over for injection.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity;

public interface MergePdfInjector {
    void injectMergePdf(MergePDFActivity activity);
}
