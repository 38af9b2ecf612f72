/*
 * This is the hook a dependency component implements to inject a LanguageActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.LanguageActivity;

public interface LanguageInjector {
    void injectLanguageActivity(LanguageActivity languageActivity);
}
