package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onInject to ConvertPdfToImgBase.injectOnce.
 */
public final class BaseInjectableActivityHolder implements OnContextAvailableListener {
    public final ConvertPdfToImgBase activity;

    public BaseInjectableActivityHolder(ConvertPdfToImgBase base) {
        this.activity = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
