/*
 * Stores a PrivacyPolicyActivityBase as target, and each onContextAvailable call runs
 * target.injectOnce(). The listener neither reads the Context nor keeps any flag of its own.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The activity constructor registers this, and onContextAvailable runs its one-time injection.
 */
public final class PrivacyPolicyInjectCallback implements OnContextAvailableListener {
    public final PrivacyPolicyActivityBase target;

    public PrivacyPolicyInjectCallback(PrivacyPolicyActivityBase privacyPolicyActivityBase) {
        this.target = privacyPolicyActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.target.injectOnce();
    }
}
