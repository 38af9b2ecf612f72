/*
 * One-method contract: injectSuggestion takes the SuggestionActivity and returns nothing.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;

/**
 * Single-method hook handed the SuggestionActivity it acts on.
 */
public interface SuggestionInjector {
    void injectSuggestion(SuggestionActivity suggestionActivity);
}
