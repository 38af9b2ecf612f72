/*
 * Registered on the activity so that injection happens when the activity's context becomes
 * available.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Callback that forwards onContextAvailable to the activity's own run-once injection guard.
 */
public final class BaseActivityInjectCallback implements OnContextAvailableListener {
    public final BaseInjectableActivity activity;

    public BaseActivityInjectCallback(BaseInjectableActivity activity) {
        this.activity = activity;
    }

    /**
     * The context argument is unused. ComponentActivity dispatches this callback during onCreate,
     * and injectOnce absorbs any repeat.
     */
    @Override
    public final void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
