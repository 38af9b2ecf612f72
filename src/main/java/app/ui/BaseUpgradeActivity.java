package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;

/**
 * BaseUpgradeActivity - injects UpgradePrimium once when the injection callback fires.
 */
public abstract class BaseUpgradeActivity extends BasePdfActivity {
    public boolean upgradeInjected = false;

    public BaseUpgradeActivity() {
        // The callback calls injectOnce. Because of upgradeInjected, only its first firing injects
        // UpgradePrimium.
        addOnContextAvailableListener(new UpgradeInjectionCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!upgradeInjected) {
            upgradeInjected = true;
            ((UpgradePrimiumInjector) generatedComponent()).injectInto((UpgradePrimium) this);
        }
    }
}
