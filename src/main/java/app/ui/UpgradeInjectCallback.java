package app.ui;

/**
 * The activity constructor can register this, and a() runs that activity's one-time injection.
 */
public final class UpgradeInjectCallback implements b.b_2 {
    public final ImageToPdfActivityBase target;

    public UpgradeInjectCallback(ImageToPdfActivityBase imageToPdfActivityBase) {
        this.target = imageToPdfActivityBase;
    }

    @Override
    public final void a() {
        this.target.injectOnce();
    }
}
