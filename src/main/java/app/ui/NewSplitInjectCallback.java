/*
 * Ties androidx's context-available event to a NewSplitInjectableActivity. The constructor stores
 * the activity, and each onContextAvailable call invokes its injectOnce() without reading the
 * Context or checking anything itself.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to NewSplitInjectableActivity, whose flag limits injection to one run.
 */
public final class NewSplitInjectCallback implements OnContextAvailableListener {
    public final NewSplitInjectableActivity activity;

    public NewSplitInjectCallback(NewSplitInjectableActivity newSplitInjectableActivity) {
        this.activity = newSplitInjectableActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
