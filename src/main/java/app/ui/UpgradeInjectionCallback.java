package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the upgrade activity's one-time injection when the callback fires.
 */
public final class UpgradeInjectionCallback implements OnContextAvailableListener {
    public final BaseUpgradeActivity activity;

    public UpgradeInjectionCallback(BaseUpgradeActivity activity) {
        this.activity = activity;
    }

    /**
     * Repeated firings do nothing extra, because injectOnce injects only on its first call.
     */
    @Override
    public final void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}
