package app.ui;

import callback.ReadyCallback;

/**
 * Passes the ready signal on to MainBaseActivity.injectOnce, which ignores repeat calls.
 */
public final class LanguageInjectionCallback implements ReadyCallback {
    public final MainBaseActivity owner;

    @Override
    public final void onInjectRequested() {
        owner.injectOnce();
    }

    public LanguageInjectionCallback(MainBaseActivity owner) {
        this.owner = owner;
    }
}
