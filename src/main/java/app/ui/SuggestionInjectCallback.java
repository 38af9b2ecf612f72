/*
 * Listener tied at construction to one BaseSuggestionActivity. Every onContextAvailable call runs
 * its injectOnce(), and the Context is never read.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Passes the ready signal on to BaseSuggestionActivity.injectOnce.
 */
public final class SuggestionInjectCallback implements OnContextAvailableListener {
    public final BaseSuggestionActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }

    public SuggestionInjectCallback(BaseSuggestionActivity owner) {
        this.owner = owner;
    }
}
