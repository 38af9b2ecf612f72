/*
 * Gives MetaDataActivity its own one-time injection. The constructor registers
 * MetaDataInjectCallback, and injectOnce, guarded by metaDataInjected, casts the component to
 * MetaDataInjector instead of the base injector.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity;

public abstract class MetaDataInjectableActivity extends BasePdfActivity {
    public boolean metaDataInjected = false;

    public MetaDataInjectableActivity() {
        addOnContextAvailableListener(new MetaDataInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (this.metaDataInjected) {
            return;
        }
        this.metaDataInjected = true;
        ((MetaDataInjector) generatedComponent()).injectMetaDataActivity((MetaDataActivity) this);
    }
}
