/*
 * Provides Hilt field injection for the PDF activities. The constructor registers
 * BaseActivityInjectCallback to run once a context is available. injectOnce, guarded by the
 * injected flag, casts the activity component to ActivityComponentInjector and injects this
 * activity as a BasePdfActivity. generatedComponent creates one ActivityComponentManager under
 * componentLock and delegates to it. The view-model factory wraps the default factory with Hilt's
 * activity factory.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectableActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built instance.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * The flag is set before injecting, so a repeated call skips injection; subclasses override
     * injectOnce with their own flags.
     */
    public boolean injected = false;

    public BaseInjectableActivity() {
        addOnContextAvailableListener(new BaseActivityInjectCallback(this));
    }


    /**
     * The cast to BasePdfActivity throws ClassCastException if this instance is not one.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ActivityComponentInjector) generatedComponent()).inject((BasePdfActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        // The extras are read but not passed on to the factory
        if (getIntent() != null) {
            getIntent().getExtras();
        }

        // Hilt's activity factory wraps the default factory; requireNonNull throws if the
        // superclass returned null.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                Objects.requireNonNull(defaultFactory)
        );
    }
}
