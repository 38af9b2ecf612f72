/*
 * Injects the ImageGalleryActivity through its generated component a single time, triggered by a
 * context-available callback that the constructor registers.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ImageGalleryActivity;

public abstract class ImageGalleryActivityBase extends BasePdfActivity {
    public boolean imageGalleryInjected = false;

    public ImageGalleryActivityBase() {
        addOnContextAvailableListener(new ImageGalleryInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        // The flag turns repeated calls into no-ops, so injection happens at most once per
        // instance.
        if (!this.imageGalleryInjected) {
            this.imageGalleryInjected = true;
            ((ImageGalleryInjector) generatedComponent()).injectImageGallery((ImageGalleryActivity) this);
        }
    }
}
