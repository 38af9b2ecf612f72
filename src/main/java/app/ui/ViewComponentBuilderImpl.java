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
    public final ActivityRetainedComponentImpl scope;
    public final ActivityInjectorImpl activity;
    public View view;

    public ViewComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponentImpl scopeVar, ActivityInjectorImpl activityInjectorVar) {
        this.component = appComponent;
        this.scope = scopeVar;
        this.activity = activityInjectorVar;
    }

    @Override
    public ViewComponentBuilderImpl view(View view) {
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        return new ViewComponent() {
        };
    }
}
