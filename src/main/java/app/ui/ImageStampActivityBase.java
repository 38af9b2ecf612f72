/*
 * Base for ImegeForStampActivity2 that injects its dependencies only once. The constructor
 * registers ImageStampInjectCallback for context availability, and injectOnce casts the generated
 * component to ImageStampInjector, guarded by a flag.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity2;

public abstract class ImageStampActivityBase extends BasePdfActivity {
    public boolean imageStampInjected = false;

    @Override
    public final void injectOnce() {
        if (!imageStampInjected) {
            imageStampInjected = true;
            ((ImageStampInjector) generatedComponent()).injectInto((ImegeForStampActivity2) this);
        }
    }

    public ImageStampActivityBase() {
        addOnContextAvailableListener(new ImageStampInjectCallback(this));
    }
}
