/*
 * This is the hook a dependency component implements to inject a ViewGeneratedPDFActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity;

public interface ViewGeneratedPdfInjector {
    void injectViewGeneratedPdfActivity(ViewGeneratedPDFActivity viewGeneratedPDFActivity);
}
