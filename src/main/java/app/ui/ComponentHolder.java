package app.ui;

/**
 * Holds one AppComponent reference, which the constructor sets once.
 */
public final class ComponentHolder {
    public final AppComponent component;

    public ComponentHolder(AppComponent appComponent) {
        this.component = appComponent;
    }
}
