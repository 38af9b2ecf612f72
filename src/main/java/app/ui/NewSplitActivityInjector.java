package app.ui;

import app.callback.ReadyCallback;

/**
 * Forwards onInject to NewSplitInjectableActivity, whose flag limits injection to one run.
 */
public final class NewSplitActivityInjector implements ReadyCallback {
    public final NewSplitInjectableActivity activity;

    public NewSplitActivityInjector(NewSplitInjectableActivity newSplitInjectableActivity) {
        this.activity = newSplitInjectableActivity;
    }

    @Override // app.callback.ReadyCallback
    public final void onInject() {
        this.activity.injectOnce();
    }
}
