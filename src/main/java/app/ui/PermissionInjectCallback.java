package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * The activity constructor passes this to addOnContextAvailableListener, and onContextAvailable() runs that activity's one-time injection.
 */
public final class PermissionInjectCallback implements OnContextAvailableListener {
    public final PermissionActivityBase target;

    public PermissionInjectCallback(PermissionActivityBase permissionActivityBase) {
        this.target = permissionActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.target.injectOnce();
    }
}
