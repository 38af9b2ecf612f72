/*
 * Bridges androidx's context-available event to ImageStampActivityBase: each onContextAvailable
 * call runs owner.injectOnce(), and the Context passed in is not read.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ImageStampInjectCallback implements OnContextAvailableListener {
    /**
     * Final and set once, so every event reaches the same activity.
     */
    public final ImageStampActivityBase owner;

    /**
     * Keeps the owner so each onContextAvailable call can reach its injectOnce().
     */
    public ImageStampInjectCallback(ImageStampActivityBase baseHiltFragmentOwner) {
        this.owner = baseHiltFragmentOwner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectOnce();
    }
}
