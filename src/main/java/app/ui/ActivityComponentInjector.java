package app.ui;

/**
 * Cast target of getComponent in BaseInjectableActivity.injectOnce.
 */
public interface ActivityComponentInjector {
    void inject(BasePdfActivity basePdfActivity);
}
