/*
 * One-method contract: injectInto receives the MergePDFNext screen and returns nothing.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext;

/**
 * Injection entry point taking a MergePDFNext instance.
 */
public interface MergePdfNextInjector {
    void injectInto(MergePDFNext mergePDFNext);
}
