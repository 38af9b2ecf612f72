/*
 * Injection contract with a single method that takes a StampsLogoActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.StampsLogoActivity;

public interface StampsLogoActivityInjector {
    void inject(StampsLogoActivity activity);
}
