/*
 * Builder for the retained component; it needs only the app component.
 */
package app.ui;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Holds one AppComponent reference, which the constructor sets once.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public ActivityRetainedComponentBuilderImpl(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Every build() gives a separate component with its own lifecycle provider.
     */
    @Override
    public ActivityRetainedComponentImpl build() {
        return new ActivityRetainedComponentImpl(component);
    }
}
