package app.ui;

/**
 * Passes each a() call to owner.injectOnce(), which injects only on the first call.
 */
public final class BaseInjectCallback implements b.b_2 {
    public final BaseSplashActivity owner;

    public BaseInjectCallback(BaseSplashActivity baseSplashActivity) {
        this.owner = baseSplashActivity;
    }

    @Override
    public final void a() {
        this.owner.injectOnce();
    }
}
