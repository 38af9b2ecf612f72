package app.ui;

/**
 * Asks the given PasswordActivityBase to run its one-time injection.
 */
public final class PasswordInjectCallback implements b.b_2 {
    public final /* synthetic */ PasswordActivityBase f$0;

    public /* synthetic */ PasswordInjectCallback(PasswordActivityBase passwordActivityBase) {
        this.f$0 = passwordActivityBase;
    }

    @Override
    public final void a() {
        this.f$0.injectOnce();
    }
}
