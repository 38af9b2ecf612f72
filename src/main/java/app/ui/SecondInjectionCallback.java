package app.ui;

import callback.ReadyCallback;

/**
 * Passes the ready signal on to BaseSuggestionActivity.injectOnce.
 */
public final class SecondInjectionCallback implements ReadyCallback {
    public final BaseSuggestionActivity owner;

    @Override
    public final void onInjectRequested() {
        owner.injectOnce();
    }

    public SecondInjectionCallback(BaseSuggestionActivity owner) {
        this.owner = owner;
    }
}
