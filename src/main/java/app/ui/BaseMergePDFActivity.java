package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity;

/**
 * BaseMergePDFActivity - injects MergePDFActivity once when the injection callback fires.
 */
public abstract class BaseMergePDFActivity extends BasePdfActivity {
    public boolean mergePdfInjected = false;

    /**
     * The callback calls injectOnce. Because of mergePdfInjected, only its first firing injects
     * MergePDFActivity.
     */
    public BaseMergePDFActivity() {
        addOnContextAvailableListener(new MergePdfInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!mergePdfInjected) {
            mergePdfInjected = true;
            ((MergePdfInjector) generatedComponent()).injectMergePdf((MergePDFActivity) this);
        }
    }
}
