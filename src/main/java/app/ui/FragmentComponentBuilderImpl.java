/*
 * Builder for fragment components: the app, retained and activity components are fixed in the
 * constructor, fragment(...) records the Fragment and returns this for chaining, and build()
 * creates a ScreenInjector from the three components.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Groups one component, its provider module and an activity injector.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ActivityInjectorImpl activityComponent;
    public final AppComponent component;
    public final ActivityRetainedComponentImpl retainedComponent;

    public FragmentComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, ActivityInjectorImpl activityComponent) {
        this.component = appComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Null until fragment(...) is called; a later call replaces it.
     */
    public Fragment fragment;

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public ScreenInjector build() {
        // Each call returns a new ScreenInjector.
        return new ScreenInjector(component, retainedComponent, activityComponent);
    }
}
