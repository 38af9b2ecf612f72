package app.ui;

/**
 * The activity constructor passes this to D, and a() runs that activity's one-time injection.
 */
public final class PermissionInjectCallback implements b.b_2 {
    public final PermissionActivityBase target;

    public PermissionInjectCallback(PermissionActivityBase permissionActivityBase) {
        this.target = permissionActivityBase;
    }

    @Override
    public final void a() {
        this.target.injectOnce();
    }
}
