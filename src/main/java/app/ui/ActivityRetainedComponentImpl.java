/*
 * Implements the activity-retained component. It keeps the app component, makes one
 * ActivityRetainedLifecycle on first request through a DoubleCheck-wrapped provider, and hands out
 * builders for per-activity components that carry both the app component and this one.
 */
package app.ui;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponent component;
    /**
     * self always refers to this instance and is what activityComponentBuilder passes on.
     */
    public final ActivityRetainedComponentImpl self;
    /**
     * Set once in the constructor; it is not final, but nothing here reassigns it.
     */
    public Provider<ActivityRetainedLifecycle> provider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.self = this;
        this.component = appComponent;
        // DoubleCheck keeps the first object created, so getActivityRetainedLifecycle() returns that same instance on every
        // call.
        this.provider = DoubleCheck.provider(new ObjectProvider<>());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.provider.get();
    }

    @Override
    public final ActivityComponentBuilderImpl activityComponentBuilder() {
        // Every call builds a new ActivityComponentBuilderImpl tied to this module and its component.
        return new ActivityComponentBuilderImpl(this.component, this.self);
    }

    /**
     * Each get() creates a new object, so any sharing comes only from the DoubleCheck wrapper.
     */
    public static final class ObjectProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
