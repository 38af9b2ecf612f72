package app.ui;

/**
 * Groups one component, its provider module and an activity injector.
 */
public final class ModuleHolder {
    public final ActivityInjectorImpl activity;
    public final AppComponent component;
    public final ProviderModule scope;

    public ModuleHolder(AppComponent appComponent, ProviderModule scopeVar, ActivityInjectorImpl activityInjectorVar) {
        this.component = appComponent;
        this.scope = scopeVar;
        this.activity = activityInjectorVar;
    }
}
