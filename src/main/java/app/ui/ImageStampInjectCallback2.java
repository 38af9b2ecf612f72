/*
 * Same shape as ImageStampInjectCallback but bound to ImageStampActivityBase2. The listener keeps
 * no flag, so repeated events each call injectOnce() again.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Passes every onContextAvailable call straight to the owner's injectOnce().
 */
public final class ImageStampInjectCallback2 implements OnContextAvailableListener {
    public final ImageStampActivityBase2 owner;

    public ImageStampInjectCallback2(ImageStampActivityBase2 imageStampActivityBase2) {
        this.owner = imageStampActivityBase2;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectOnce();
    }
}
