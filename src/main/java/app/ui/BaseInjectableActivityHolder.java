package app.ui;

import app.callback.ReadyCallback;

/**
 * Forwards onInject to ConvertPdfToImgBase.injectOnce.
 */
public final class BaseInjectableActivityHolder implements ReadyCallback {
    public final ConvertPdfToImgBase activity;

    public BaseInjectableActivityHolder(ConvertPdfToImgBase base) {
        this.activity = base;
    }

    @Override
    public final void onInject() {
        activity.injectOnce();
    }
}
