/*
 * On each context-available event, the held LanguageBaseActivity's injectOnce() runs. The listener
 * keeps no state besides that final reference and does not read the Context.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards the callback to the owner's guarded one-time injection.
 */
public final class LanguageInjectCallback implements OnContextAvailableListener {
    public final LanguageBaseActivity owner;

    public LanguageInjectCallback(LanguageBaseActivity languageBaseActivity) {
        this.owner = languageBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.injectOnce();
    }
}
