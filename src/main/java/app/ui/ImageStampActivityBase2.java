/*
 * Base for ImegeForStampActivity that injects its dependencies only once. The constructor
 * registers ImageStampInjectCallback2 for context availability, and injectOnce casts the generated
 * component to ImageStampActivityInjector, guarded by a flag.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity;

public abstract class ImageStampActivityBase2 extends BasePdfActivity {
    public boolean imageStamp2Injected = false;

    @Override
    public final void injectOnce() {
        if (!imageStamp2Injected) {
            imageStamp2Injected = true;
            ((ImageStampActivityInjector) generatedComponent()).injectInto((ImegeForStampActivity) this);
        }
    }

    public ImageStampActivityBase2() {
        addOnContextAvailableListener(new ImageStampInjectCallback2(this));
    }
}
