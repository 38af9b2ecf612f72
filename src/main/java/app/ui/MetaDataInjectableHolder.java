package app.ui;

import app.callback.ReadyCallback;

/**
 * Forwards onInject to OrganizePageBase.injectOnce.
 */
public final class MetaDataInjectableHolder implements ReadyCallback {
    public final OrganizePageBase activity;

    public MetaDataInjectableHolder(OrganizePageBase organizePageBase) {
        this.activity = organizePageBase;
    }

    @Override // app.callback.ReadyCallback
    public final void onInject() {
        this.activity.injectOnce();
    }
}
