package app.ui;

/**
 * Triggers the owner's one-time injection whenever a() is called.
 */
public final class OrganizePageHook implements b.b_2 {
    public final PageNumberingActivityBase owner;

    public OrganizePageHook(PageNumberingActivityBase owner) {
        this.owner = owner;
    }
    @Override
    public final void a(){
        owner.injectOnce();
    }
}
