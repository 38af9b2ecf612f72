package app.ui;

/**
 * The activity constructor can register this, and a() runs that activity's one-time injection.
 */
public final class ActivityInjectCallback implements b.b_2 {
    public final PrivacyPolicyActivityBase target;

    public ActivityInjectCallback(PrivacyPolicyActivityBase privacyPolicyActivityBase) {
        this.target = privacyPolicyActivityBase;
    }

    @Override
    public final void a() {
        this.target.injectOnce();
    }
}
