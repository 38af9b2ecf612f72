/*
 * Registered as an androidx context-available listener, it holds one
 * ViewGeneratedPdfInjectableActivity and calls its injectOnce() on every onContextAvailable call.
 * It keeps no flag itself and does not read the Context.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to the activity; repeated calls do nothing because injectOnce ignores every
 * call after the first.
 */
public final class ViewGeneratedPdfInjectCallback implements OnContextAvailableListener {
    public final ViewGeneratedPdfInjectableActivity activity;

    public ViewGeneratedPdfInjectCallback(ViewGeneratedPdfInjectableActivity viewGeneratedPdfInjectableActivity) {
        this.activity = viewGeneratedPdfInjectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
