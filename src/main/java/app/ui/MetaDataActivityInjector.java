package app.ui;

import app.callback.ReadyCallback;

/**
 * Forwards onInject to the metadata activity, whose injectOnce injects at most once.
 */
public final class MetaDataActivityInjector implements ReadyCallback {
    public final MetaDataInjectableActivity activity;

    public MetaDataActivityInjector(MetaDataInjectableActivity activity) {
        this.activity = activity;
    }

    @Override // app.callback.ReadyCallback
    public final void onInject() {
        this.activity.injectOnce();
    }
}
