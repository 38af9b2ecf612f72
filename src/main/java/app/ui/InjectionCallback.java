package app.ui;

/**
 * Forwards the callback to the owner's guarded one-time injection.
 */
public final class InjectionCallback implements b.b_2 {
    public final SplitPdfActivityBase owner;

    public InjectionCallback(SplitPdfActivityBase splitPdfActivityBase) {
        this.owner = splitPdfActivityBase;
    }

    @Override
    public final void a() {
        this.owner.injectOnce();
    }
}
