/*
 * Injects this activity, cast to ImageToPdfActivity, through generatedComponent() at most once per
 * instance. The flag flips before inject runs, so even a failed inject isn't retried.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity;

public abstract class ImageToPdfActivityBase extends BasePdfActivity {
    public boolean imageToPdfInjected;

    public ImageToPdfActivityBase() {
        this.imageToPdfInjected = false;
        addOnContextAvailableListener(new ImageToPdfInjectCallback(this));
    }

    @Override
    public final void injectOnce() {
        if (!imageToPdfInjected) {
            imageToPdfInjected = true;
            ((ImageToPdfActivityInjector) generatedComponent()).inject((ImageToPdfActivity) this);
        }
    }
}
