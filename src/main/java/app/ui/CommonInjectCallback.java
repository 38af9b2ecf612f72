/*
 * Does the same forwarding as BaseActivityInjectCallback, for CommonInjectableActivity: it calls
 * injectOnce once the context is ready.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to CommonInjectableActivity, whose flag limits injection to one run.
 */
public final class CommonInjectCallback implements OnContextAvailableListener {
    public final CommonInjectableActivity activity;

    public CommonInjectCallback(CommonInjectableActivity commonInjectableActivity) {
        this.activity = commonInjectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // context is not read; a repeat call is absorbed by the activity's flag.
        this.activity.injectOnce();
    }
}
