/*
 * The constructor fixes the app component and the retained parent. savedStateHandle(...) and
 * viewModelLifecycle(...) only return this so calls can chain, and build() turns the two stored
 * components into a PdfViewModelProvider.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the app-level and activity-retained components together and adds no behaviour.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final AppComponent owner;
    public final ActivityRetainedComponent parent;

    public ViewModelComponentBuilderImpl(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.owner = appComponent;
        this.parent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public PdfViewModelProvider build() {
        // Each build() call creates a new provider sharing the same two components, so building
        // twice gives two providers.
        return new PdfViewModelProvider(owner, parent);
    }
}
