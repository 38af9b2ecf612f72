/*
 * Holds a MetaDataInjectableActivity fixed at construction and calls its injectOnce() from
 * onContextAvailable. The listener adds no check, keeps no other state and ignores the Context
 * argument.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to the metadata activity, whose injectOnce injects at most once.
 */
public final class MetaDataInjectCallback implements OnContextAvailableListener {
    public final MetaDataInjectableActivity activity;

    public MetaDataInjectCallback(MetaDataInjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
