package app.ui;

import callback.ReadyCallback;

/**
 * Passes the ready signal on to StampsLogoBaseActivity.injectOnce, which ignores repeat calls.
 */
public final class StampsLogoInjectionCallback implements ReadyCallback {
    public final StampsLogoBaseActivity owner;

    @Override
    public final void onInjectRequested() {
        owner.injectOnce();
    }

    public StampsLogoInjectionCallback(StampsLogoBaseActivity owner) {
        this.owner = owner;
    }
}
