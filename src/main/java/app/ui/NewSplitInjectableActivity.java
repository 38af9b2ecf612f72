/*
 * Gives NewSplitActivity its own one-time injection. The constructor registers
 * NewSplitInjectCallback, and injectOnce, guarded by newSplitInjected, casts the component to
 * NewSplitInjector instead of the base injector.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.NewSplitActivity;

public abstract class NewSplitInjectableActivity extends BasePdfActivity {
    public boolean newSplitInjected = false;

    public NewSplitInjectableActivity() {
        addOnContextAvailableListener(new NewSplitInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (this.newSplitInjected) {
            return;
        }
        this.newSplitInjected = true;
        ((NewSplitInjector) generatedComponent()).injectNewSplitActivity((NewSplitActivity) this);
    }
}
