/*
 * Registered as a context-available listener, holding the activity base that it injects.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to ConvertPdfToImgBase.injectOnce.
 */
public final class ConvertPdfToImgInjectCallback implements OnContextAvailableListener {
    public final ConvertPdfToImgBase activity;

    public ConvertPdfToImgInjectCallback(ConvertPdfToImgBase base) {
        this.activity = base;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The context argument is ignored; only the activity's injectOnce runs.
        activity.injectOnce();
    }
}
