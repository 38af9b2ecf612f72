/*
 * A base class for StampSelectImageActivity registers a context-available callback in its
 * constructor to trigger injection. The flag keeps injection to one run, and the cast assumes that
 * exact subclass.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.StampSelectImageActivity;

public abstract class StampSelectBaseActivity extends BasePdfActivity {
    public boolean injected = false;

    public StampSelectBaseActivity() {
        addOnContextAvailableListener(new StampSelectInjectCallback(this));
    }

    // Injects the activity's dependencies the first time only.
    @Override
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            ((StampSelectImageActivityInjector) generatedComponent()).inject((StampSelectImageActivity) this);
        }
    }
}
