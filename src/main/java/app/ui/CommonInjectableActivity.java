/*
 * Gives CommonActivity its own one-time injection. The constructor registers CommonInjectCallback,
 * and injectOnce, guarded by commonInjected, injects through CommonInjector instead of the base
 * class's injector.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;

public abstract class CommonInjectableActivity extends BasePdfActivity {
    public boolean commonInjected = false;

    public CommonInjectableActivity() {
        addOnContextAvailableListener(new CommonInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (this.commonInjected) {
            return;
        }
        this.commonInjected = true;
        ((CommonInjector) generatedComponent()).injectCommonActivity((CommonActivity) this);
    }
}
