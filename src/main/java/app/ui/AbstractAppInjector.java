package app.ui;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import retained.RetainedComponentEntry;

/**
 * Gathers the Hilt entry points for the activity-retained component. It declares no methods of its
 * own.
 */
public abstract class AbstractAppInjector implements RetainedComponentEntry,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
}
