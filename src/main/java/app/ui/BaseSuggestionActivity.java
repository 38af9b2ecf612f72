package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;

/**
 * BaseSuggestionActivity - injects SuggestionActivity once when the injection callback fires.
 */
public abstract class BaseSuggestionActivity extends BasePdfActivity {
    public boolean suggestionInjected = false;

    /**
     * The callback calls injectOnce. Because of suggestionInjected, only its first firing reaches
     * injectSuggestion.
     */
    public BaseSuggestionActivity() {
        addOnContextAvailableListener(new SuggestionInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!suggestionInjected) {
            suggestionInjected = true;
            ((SuggestionInjector) generatedComponent()).injectSuggestion((SuggestionActivity) this);
        }
    }
}
