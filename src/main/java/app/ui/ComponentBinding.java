package app.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Holds the app-level and activity-retained components together and adds no behaviour.
 */
public final class ComponentBinding implements ViewModelComponentBuilder {
    public final AppComponent owner;
    public final ActivityRetainedComponent parent;

    public ComponentBinding(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.owner = appComponent;
        this.parent = activityRetainedComponent;
    }

    @Override
    public ComponentBinding savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public ComponentBinding viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public PdfViewModelProvider build() {
        return new PdfViewModelProvider(owner, parent);
    }
}
