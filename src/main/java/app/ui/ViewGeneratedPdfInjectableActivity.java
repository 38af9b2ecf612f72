/*
 * Gives ViewGeneratedPDFActivity its own one-time injection. The constructor registers
 * ViewGeneratedPdfInjectCallback, and injectOnce, guarded by viewGeneratedPdfInjected, casts the
 * component to ViewGeneratedPdfInjector instead of the base class's injector.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity;

public abstract class ViewGeneratedPdfInjectableActivity extends BasePdfActivity {
    public boolean viewGeneratedPdfInjected = false;

    public ViewGeneratedPdfInjectableActivity() {
        addOnContextAvailableListener(new ViewGeneratedPdfInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (this.viewGeneratedPdfInjected) {
            return;
        }
        this.viewGeneratedPdfInjected = true;
        ((ViewGeneratedPdfInjector) generatedComponent()).injectViewGeneratedPdfActivity((ViewGeneratedPDFActivity) this);
    }
}
