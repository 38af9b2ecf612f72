/*
 * Holds a StampSelectBaseActivity and forwards each onContextAvailable call to its injectOnce().
 * The listener keeps no other state and does not read the Context.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the callback to the owner's guarded one-time injection.
 */
public final class StampSelectInjectCallback implements OnContextAvailableListener {
    public final StampSelectBaseActivity owner;

    public StampSelectInjectCallback(StampSelectBaseActivity stampSelectBaseActivity) {
        this.owner = stampSelectBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectOnce();
    }
}
