/*
 * Injection contract with a single method that takes an ImageToPdfActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity;

public interface ImageToPdfActivityInjector {
    void inject(ImageToPdfActivity activity);
}
