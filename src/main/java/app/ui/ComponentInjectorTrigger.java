package app.ui;

/**
 * Forwards the callback to the owner's guarded one-time injection.
 */
public final class ComponentInjectorTrigger implements b.b_2 {
    public final StampSelectBaseActivity owner;

    public ComponentInjectorTrigger(StampSelectBaseActivity stampSelectBaseActivity) {
        this.owner = stampSelectBaseActivity;
    }

    @Override
    public final void a() {
        this.owner.injectOnce();
    }
}
