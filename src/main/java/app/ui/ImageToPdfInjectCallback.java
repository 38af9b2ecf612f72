/*
 * Links an ImageToPdfActivityBase to androidx's context-available event. The listener holds only
 * that activity, ignores the Context it is given and calls injectOnce() on every event, adding no
 * check of its own.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The activity constructor can register this, and onContextAvailable() runs that activity's one-time injection.
 */
public final class ImageToPdfInjectCallback implements OnContextAvailableListener {
    public final ImageToPdfActivityBase target;

    public ImageToPdfInjectCallback(ImageToPdfActivityBase imageToPdfActivityBase) {
        this.target = imageToPdfActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.target.injectOnce();
    }
}
