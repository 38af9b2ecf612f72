/*
 * Base for the splash activity. It registers a SplashInjectCallback for when a context is
 * available. injectOnce sets a flag before casting the generated component and injecting, so
 * repeated calls inject only once.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;

public abstract class BaseSplashActivity extends BasePdfActivity {
    public boolean splashInjected = false;

    public BaseSplashActivity() {
        addOnContextAvailableListener(new SplashInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!splashInjected) {
            splashInjected = true;
            ((SplashInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }
}
