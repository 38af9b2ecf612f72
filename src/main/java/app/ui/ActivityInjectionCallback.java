package app.ui;

import callback.ReadyCallback;

/**
 * Passes the ready signal on to BaseMergePDFActivity.injectOnce.
 */
public final class ActivityInjectionCallback implements ReadyCallback {
    public final BaseMergePDFActivity owner;

    @Override
    public final void onInjectRequested() {
        owner.injectOnce();
    }

    public ActivityInjectionCallback(BaseMergePDFActivity owner) {
        this.owner = owner;
    }
}
