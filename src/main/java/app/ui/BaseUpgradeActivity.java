package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;

/**
 * BaseUpgradeActivity - injects UpgradePrimium once when the injection callback fires.
 */
public abstract class BaseUpgradeActivity extends BasePdfActivity {
    public boolean injected25 = false;

    public BaseUpgradeActivity() {
        // The callback calls injectOnce. Because of injected25, only its first firing injects
        // UpgradePrimium.
        addOnContextAvailableListener(new UpgradeInjectionCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!injected25) {
            injected25 = true;
            ((UpgradePrimiumInjector) generatedComponent()).injectInto((UpgradePrimium) this);
        }
    }
}
