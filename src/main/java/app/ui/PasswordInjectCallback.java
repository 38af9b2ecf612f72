package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Asks the given PasswordActivityBase to run its one-time injection.
 */
public final class PasswordInjectCallback implements OnContextAvailableListener {
    public final /* synthetic */ PasswordActivityBase f$0;

    public /* synthetic */ PasswordInjectCallback(PasswordActivityBase passwordActivityBase) {
        this.f$0 = passwordActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.f$0.injectOnce();
    }
}
