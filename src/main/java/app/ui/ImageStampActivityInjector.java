package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity;

/**
 * The component from ImageStampActivityBase2.generatedComponent must implement this, or the cast there
 * fails.
 */
public interface ImageStampActivityInjector {
    void injectInto(ImegeForStampActivity imegeForStampActivity);
}
