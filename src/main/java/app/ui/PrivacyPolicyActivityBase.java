/*
 * Injects this activity as a PrivacyPolicyActivity at most once per instance. injected turns true
 * before inject runs, so later injectOnce calls do nothing, even after a failed inject.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PrivacyPolicyActivity;

public abstract class PrivacyPolicyActivityBase extends BasePdfActivity {
    public boolean injected;

    public PrivacyPolicyActivityBase() {
        this.injected = false;
        addOnContextAvailableListener(new PrivacyPolicyInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((PrivacyPolicyActivityInjector) generatedComponent()).inject((PrivacyPolicyActivity) this);
        }
    }
}
