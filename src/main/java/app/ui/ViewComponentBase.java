package app.ui;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component type implementing a single injector interface.
 */
public abstract class ViewComponentBase implements CustomTextViewInjector,
        GeneratedComponent {
}
