/*
 * Single-call contract handed the PageNumberingActivity; it returns nothing.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PageNumberingActivity;

public interface PageNumberingInjector {

    void injectPageNumbering(PageNumberingActivity pageNumberingActivity);
}
