package app.ui;

import app.callback.ReadyCallback;

/**
 * Forwards onInject to the activity; repeated calls do nothing because injectOnce ignores every
 * call after the first.
 */
public final class ViewGeneratedPdfActivityInjector implements ReadyCallback {
    public final ViewGeneratedPdfInjectableActivity activity;

    public ViewGeneratedPdfActivityInjector(ViewGeneratedPdfInjectableActivity viewGeneratedPdfInjectableActivity) {
        this.activity = viewGeneratedPdfInjectableActivity;
    }

    @Override // app.callback.ReadyCallback
    public final void onInject() {
        this.activity.injectOnce();
    }
}
