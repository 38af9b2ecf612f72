/*
 * Base class for ExtrectTextNewActivity. Its constructor registers a context-available listener,
 * and that listener calls injectOnce, which passes this activity to the generated component's
 * ExtractTextInjector.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ExtrectTextNewActivity;

public abstract class ExtractTextActivityBase extends BasePdfActivity {
    public boolean extractTextInjected = false;

    public ExtractTextActivityBase() {
        super();
        // The registered listener triggers the one-time injection.
        this.addOnContextAvailableListener(new ExtractTextInjectHook(this));
    }

    @Override
    public final void injectOnce() {
        // The flag makes later calls return early, so injection happens at most once.
        if (this.extractTextInjected) return;
        this.extractTextInjected = true;
        ((ExtractTextInjector) this.generatedComponent()).injectExtractTextActivity((ExtrectTextNewActivity)((ExtractTextActivityBase)this));
    }
}
