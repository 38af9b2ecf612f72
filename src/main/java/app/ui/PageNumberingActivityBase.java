package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PageNumberingActivity;

/**
 * Base for the page-numbering screen; its component injects it at most once per instance.
 */
public abstract class PageNumberingActivityBase extends BasePdfActivity {
    public boolean injected16 = false;

    public PageNumberingActivityBase() {
        super();
        // The registered listener triggers the one-time injection.
        this.addOnContextAvailableListener(new OrganizePageHook(this));
    }

    @Override
    public final void injectOnce() {
        if (this.injected16) return;
        // Only valid when the concrete class is PageNumberingActivity; the flag is set first, so
        // later calls return early.
        this.injected16 = true;
        ((PageNumberingCallback) this.generatedComponent()).applyToPageNumbering((PageNumberingActivity)((PageNumberingActivityBase)this));
    }
}
