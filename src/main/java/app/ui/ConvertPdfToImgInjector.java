/*
 * Single-method interface through which a ConvertPdfToImgActivity is handed over for injection.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity;

public interface ConvertPdfToImgInjector {
    void injectConvertPdfToImg(ConvertPdfToImgActivity activity);
}
