/*
 * A base class for MainActivity asks the generated component to inject it once its context is
 * available, using LanguageInjectionCallback as the trigger. The flag stops later calls from
 * injecting a second time.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;

public abstract class MainBaseActivity extends BasePdfActivity {
    public boolean injected = false;

    public MainBaseActivity() {
        addOnContextAvailableListener(new LanguageInjectionCallback(this));
    }

    // Injects the activity's dependencies the first time only.
    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
        }
    }
}
