/*
 * androidx calls this listener when its activity gets a context, or at once if one already exists.
 * It adds no guard, so every call reaches owner.injectOnce().
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Triggers the owner's one-time injection whenever onContextAvailable is called.
 */
public final class ExtractTextInjectHook  implements OnContextAvailableListener {
    public final ExtractTextActivityBase owner;

    public ExtractTextInjectHook(ExtractTextActivityBase owner) {
        this.owner = owner;
    }
    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }
}
