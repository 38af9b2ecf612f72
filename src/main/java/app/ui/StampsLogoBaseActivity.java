/*
 * A base class for StampsLogoActivity uses StampsLogoInjectionCallback to inject itself once its
 * context is available. The flag stops a repeat call from injecting again.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.StampsLogoActivity;

public abstract class StampsLogoBaseActivity extends BasePdfActivity {
    public boolean injected = false;

    public StampsLogoBaseActivity() {
        addOnContextAvailableListener(new StampsLogoInjectionCallback(this));
    }

    // Injects the activity's dependencies the first time only.
    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((StampsLogoActivityInjector) generatedComponent()).inject((StampsLogoActivity) this);
        }
    }
}
