/*
 * Base for SplitPDFActivity that injects its dependencies only once. The constructor registers an
 * InjectionCallback, and injectOnce casts the generated component to SplitPdfInjector, guarded by
 * the injected flag.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;

public abstract class SplitPdfActivityBase extends BasePdfActivity {
    public boolean injected = false;

    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((SplitPdfInjector) generatedComponent()).injectSplitPdf((SplitPDFActivity) this);
        }
    }

    public SplitPdfActivityBase() {
        addOnContextAvailableListener(new InjectionCallback(this));
    }
}
