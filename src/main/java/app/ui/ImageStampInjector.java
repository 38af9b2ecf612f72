package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity2;

/**
 * The component from ImageStampActivityBase.generatedComponent must implement this, or the cast there
 * fails.
 */
public interface ImageStampInjector {
    void injectInto(ImegeForStampActivity2 imegeForStampActivity2);
}
