/*
 * A context-available listener starts the one-time injection of the MainBaseActivity that owns it.
 * That activity registers this listener from its own constructor.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LanguageInjectionCallback implements OnContextAvailableListener {
    public final MainBaseActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }

    public LanguageInjectionCallback(MainBaseActivity owner) {
        this.owner = owner;
    }
}
