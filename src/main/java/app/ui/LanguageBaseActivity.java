/*
 * A base class for LanguageActivity registers a listener in its constructor that asks for
 * injection once the context is available. The flag makes a repeated callback harmless, and the
 * cast assumes the subclass is LanguageActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.LanguageActivity;

public abstract class LanguageBaseActivity extends BasePdfActivity {
    public boolean languageInjected = false;

    public LanguageBaseActivity() {
        addOnContextAvailableListener(new LanguageInjectCallback(this));
    }

    // Injects the activity's dependencies the first time only.
    @Override
    public final void injectOnce() {
        if (!languageInjected) {
            languageInjected = true;
            ((LanguageInjector) generatedComponent()).injectLanguageActivity((LanguageActivity) this);
        }
    }
}
