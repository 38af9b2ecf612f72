/*
 * Builder for view components: the constructor fixes the app, retained and activity components,
 * and view(...) records a View and returns this for chaining. build() can be called whether or not
 * a view was given.
 */
package app.ui;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/**
 * Builds the view component of an activity. No view of the app is injected, so the component
 * it builds has no members.
 */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public final AppComponent component;
    public final ActivityRetainedComponentImpl retainedComponent;
    public final ActivityInjectorImpl activityComponent;
    public View view;

    public ViewComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityInjectorImpl activityComponent) {
        this.component = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        // Each call returns a new, empty anonymous ViewComponent.
        return new ViewComponent() {
        };
    }
}
