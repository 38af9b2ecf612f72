/*
 * Forwards each context-available event to ImageGalleryActivityBase.injectOnce; that method keeps
 * its own flag, so repeated events do not inject the activity a second time.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The activity constructor registers this, and onContextAvailable runs its one-time injection.
 */
public final class ImageGalleryInjectCallback implements OnContextAvailableListener {
    public final ImageGalleryActivityBase target;

    public ImageGalleryInjectCallback(ImageGalleryActivityBase imageGalleryActivityBase) {
        this.target = imageGalleryActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.target.injectOnce();
    }
}
