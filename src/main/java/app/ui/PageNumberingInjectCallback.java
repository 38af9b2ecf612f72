/*
 * A listener holding one PageNumberingActivityBase; each onContextAvailable call runs injectOnce()
 * on it. The Context is not read, and the listener places no limit on how often the call is made.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers the owner's one-time injection whenever onContextAvailable() is called.
 */
public final class PageNumberingInjectCallback implements OnContextAvailableListener {
    public final PageNumberingActivityBase owner;

    public PageNumberingInjectCallback(PageNumberingActivityBase owner) {
        this.owner = owner;
    }
    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }
}
