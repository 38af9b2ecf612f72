/*
 * Base class for PageNumberingActivity. Its constructor registers a context-available listener,
 * and that listener calls injectOnce, which passes this activity to the generated component's
 * PageNumberingInjector.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PageNumberingActivity;

public abstract class PageNumberingActivityBase extends BasePdfActivity {
    public boolean injected = false;

    public PageNumberingActivityBase() {
        super();
        // The registered listener triggers the one-time injection.
        this.addOnContextAvailableListener(new PageNumberingInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        // The flag turns repeat calls into no-ops, so injection runs at most once.
        if (this.injected) return;
        this.injected = true;
        ((PageNumberingInjector) this.generatedComponent()).injectPageNumbering((PageNumberingActivity) this);
    }
}
