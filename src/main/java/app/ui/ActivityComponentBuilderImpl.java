/*
 * Collects the activity for a per-activity component. activity() stores it and returns the
 * builder. build() passes the stored activity, together with both components, to a new
 * ActivityInjectorImpl. The activity is read only in build(), so activity() must be called first.
 */
package app.ui;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Holds an AppComponent and an ActivityRetainedComponentImpl together; both references are final.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final AppComponent component;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentBuilderImpl(AppComponent component, ActivityRetainedComponentImpl retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Public and mutable; the last activity() call wins.
     */
    public Activity activity;

    /**
     * Returns this so the call can be chained into build().
     */
    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Each build() makes a new ActivityInjectorImpl, so the builder can be used again.
     */
    @Override
    public ActivityInjectorImpl build() {
        return new ActivityInjectorImpl(component, retainedComponent, activity);
    }
}
