package app.ui;

import app.callback.ReadyCallback;

/**
 * Callback that forwards onInject to the activity's own run-once injection guard.
 */
public final class BaseActivityInjector implements ReadyCallback {
    public final BaseInjectableActivity activity;

    public BaseActivityInjector(BaseInjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInject() {
        activity.injectOnce();
    }
}
