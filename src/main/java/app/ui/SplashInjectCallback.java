/*
 * Wraps a BaseSplashActivity as an androidx context-available listener. Every onContextAvailable
 * call reaches owner.injectOnce(), and the Context argument plays no part.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Passes each onContextAvailable call to owner.injectOnce(), which injects only on the first call.
 */
public final class SplashInjectCallback implements OnContextAvailableListener {
    public final BaseSplashActivity owner;

    public SplashInjectCallback(BaseSplashActivity baseSplashActivity) {
        this.owner = baseSplashActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectOnce();
    }
}
