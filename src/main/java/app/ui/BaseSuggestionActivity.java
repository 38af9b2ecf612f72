package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;

/**
 * BaseSuggestionActivity - injects SuggestionActivity once when the injection callback fires.
 */
public abstract class BaseSuggestionActivity extends BasePdfActivity {
    public boolean suggestionInjected = false;

    /**
     * The callback calls injectOnce. Because of suggestionInjected, only its first firing reaches
     * handleSuggestion.
     */
    public BaseSuggestionActivity() {
        addOnContextAvailableListener(new SecondInjectionCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!suggestionInjected) {
            suggestionInjected = true;
            ((SuggestionCallback) generatedComponent()).handleSuggestion((SuggestionActivity) this);
        }
    }
}
