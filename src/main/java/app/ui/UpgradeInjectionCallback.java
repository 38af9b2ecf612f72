package app.ui;

/**
 * Runs the upgrade activity's one-time injection when the callback fires.
 */
public final class UpgradeInjectionCallback implements b.b_2 {
    public final BaseUpgradeActivity activity;

    public UpgradeInjectionCallback(BaseUpgradeActivity activity) {
        this.activity = activity;
    }

    /**
     * Repeated firings do nothing extra, because injectOnce injects only on its first call.
     */
    @Override
    public final void a() {
        activity.injectOnce();
    }
}
