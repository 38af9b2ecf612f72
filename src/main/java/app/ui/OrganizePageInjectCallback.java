/*
 * Holds an OrganizePageBase set in the constructor. Every context-available event from androidx
 * calls its injectOnce(), with no guard in the listener and the Context left unread.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Forwards onContextAvailable to OrganizePageBase.injectOnce.
 */
public final class OrganizePageInjectCallback implements OnContextAvailableListener {
    public final OrganizePageBase activity;

    public OrganizePageInjectCallback(OrganizePageBase organizePageBase) {
        this.activity = organizePageBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectOnce();
    }
}
