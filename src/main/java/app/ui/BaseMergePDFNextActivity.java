package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext;

/**
 * BaseMergePDFNextActivity - injects MergePDFNext once when the injection callback fires.
 */
public abstract class BaseMergePDFNextActivity extends BasePdfActivity {
    public boolean mergePdfNextInjected = false;

    public BaseMergePDFNextActivity() {
        // The callback calls injectOnce. Because of mergePdfNextInjected, only its first firing injects
        // MergePDFNext.
        addOnContextAvailableListener(new MergePdfNextInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!mergePdfNextInjected) {
            mergePdfNextInjected = true;
            ((MergePdfNextInjector) generatedComponent()).injectInto((MergePDFNext) this);
        }
    }
}
