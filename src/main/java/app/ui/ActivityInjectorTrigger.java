package app.ui;

/**
 * Forwards the callback to the owner's guarded one-time injection.
 */
public final class ActivityInjectorTrigger implements b.b_2 {
    public final LanguageBaseActivity owner;

    public ActivityInjectorTrigger(LanguageBaseActivity languageBaseActivity) {
        this.owner = languageBaseActivity;
    }

    @Override
    public final void a() {
        this.owner.injectOnce();
    }
}
