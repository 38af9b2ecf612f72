package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext;

/**
 * BaseMergePDFNextActivity - injects MergePDFNext once when the injection callback fires.
 */
public abstract class BaseMergePDFNextActivity extends BasePdfActivity {
    public boolean injected12 = false;

    public BaseMergePDFNextActivity() {
        // The callback calls injectOnce. Because of injected12, only its first firing injects
        // MergePDFNext.
        addOnContextAvailableListener(new ActivityInjectionCallback2(this));
    }

    @Override
    public final void injectOnce() {
        if (!injected12) {
            injected12 = true;
            ((MergePdfNextInjector) generatedComponent()).injectInto((MergePDFNext) this);
        }
    }
}
