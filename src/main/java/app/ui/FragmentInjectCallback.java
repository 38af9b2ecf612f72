package app.ui;

public final class FragmentInjectCallback implements b.b_2 {
    public final BaseHiltFragmentOwner owner;

    /**
     * Keeps the owner so each a() call can reach its injectOnce().
     */
    public FragmentInjectCallback(BaseHiltFragmentOwner baseHiltFragmentOwner) {
        this.owner = baseHiltFragmentOwner;
    }

    @Override
    public final void a() {
        this.owner.injectOnce();
    }
}
