/*
 * Injection contract with a single method that takes a StampSelectImageActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.StampSelectImageActivity;

public interface StampSelectImageActivityInjector {
    void inject(StampSelectImageActivity activity);
}
