/*
 * Forwards the context-available event to PasswordActivityBase.injectOnce, ignoring the supplied
 * context.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PasswordInjectCallback implements OnContextAvailableListener {
    public final /* synthetic */ PasswordActivityBase activity;

    public /* synthetic */ PasswordInjectCallback(PasswordActivityBase passwordActivityBase) {
        this.activity = passwordActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Calling this more than once is harmless, because injectOnce guards itself with a flag.
        this.activity.injectOnce();
    }
}
