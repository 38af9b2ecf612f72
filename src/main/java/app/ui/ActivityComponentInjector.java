package app.ui;

/**
 * Cast target of generatedComponent in BaseInjectableActivity.injectOnce.
 */
public interface ActivityComponentInjector {
    void inject(BasePdfActivity basePdfActivity);
}
