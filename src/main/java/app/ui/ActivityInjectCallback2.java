package app.ui;

/**
 * Passes every a() call straight to the owner's injectOnce().
 */
public final class ActivityInjectCallback2 implements b.b_2 {
    public final ImageStampActivityBase2 owner;

    public ActivityInjectCallback2(ImageStampActivityBase2 imageStampActivityBase2) {
        this.owner = imageStampActivityBase2;
    }

    @Override
    public final void a() {
        this.owner.injectOnce();
    }
}
