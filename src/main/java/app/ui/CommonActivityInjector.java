package app.ui;

import app.callback.ReadyCallback;

/**
 * Forwards onInject to CommonInjectableActivity, whose flag limits injection to one run.
 */
public final class CommonActivityInjector implements ReadyCallback {
    public final CommonInjectableActivity activity;

    public CommonActivityInjector(CommonInjectableActivity commonInjectableActivity) {
        this.activity = commonInjectableActivity;
    }

    @Override // app.callback.ReadyCallback
    public final void onInject() {
        this.activity.injectOnce();
    }
}
