/*
 * A context-available listener starts the one-time injection of its StampsLogoBaseActivity owner.
 * That activity registers it from its own constructor.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class StampsLogoInjectionCallback implements OnContextAvailableListener {
    public final StampsLogoBaseActivity owner;

    @Override
    public final void onContextAvailable(Context context) {
        owner.injectOnce();
    }

    public StampsLogoInjectionCallback(StampsLogoBaseActivity owner) {
        this.owner = owner;
    }
}
