package app.ui;

/**
 * Holds the app-level and activity-retained components together and adds no behaviour.
 */
public final class ComponentBinding implements tb.a_2 {
    public final AppComponent owner;
    public final ActivityRetainedComponent parent;

    public ComponentBinding(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.owner = appComponent;
        this.parent = activityRetainedComponent;
    }
}
