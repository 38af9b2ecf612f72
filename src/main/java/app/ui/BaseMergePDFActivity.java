package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity;

/**
 * BaseMergePDFActivity - injects MergePDFActivity once when the injection callback fires.
 */
public abstract class BaseMergePDFActivity extends BasePdfActivity {
    public boolean injected11 = false;

    /**
     * The callback calls injectOnce. Because of injected11, only its first firing injects
     * MergePDFActivity.
     */
    public BaseMergePDFActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!injected11) {
            injected11 = true;
            ((MergePdfInjector) generatedComponent()).injectMergePdf((MergePDFActivity) this);
        }
    }
}
