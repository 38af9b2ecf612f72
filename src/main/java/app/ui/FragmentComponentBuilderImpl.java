package app.ui;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Groups one component, its provider module and an activity injector.
 */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public final ActivityInjectorImpl activity;
    public final AppComponent component;
    public final ActivityRetainedComponentImpl scope;

    public FragmentComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl scopeVar, ActivityInjectorImpl activityInjectorVar) {
        this.component = appComponent;
        this.scope = scopeVar;
        this.activity = activityInjectorVar;
    }

    public Fragment fragment;

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public ScreenInjector build() {
        return new ScreenInjector(component, scope, activity);
    }
}
