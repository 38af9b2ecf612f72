package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import app.component.GeneratedComponentOwner;
import app.entrypoint.EntryPointLookup;
import app.viewmodel.ViewModelComponentEntryPoint;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryConfig;
import dagger.hilt.android.internal.managers.a_2;

/**
 * Activity base that owns its component manager and injects itself once. The callback registered
 * in the constructor triggers the injection.
 */
public abstract class BaseInjectableActivity extends AppCompatActivity implements GeneratedComponentOwner {

    /**
     * Volatile, so the unlocked null check in getComponent sees a fully built instance.
     */
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseInjectableActivity() {
        // Registers the callback that later calls injectOnce.
        D(new BaseActivityInjector(this));
    }


    public void injectOnce() {
        // The flag is set before injecting, so a reentrant call cannot inject twice.
        if (!injected) {
            injected = true;
            ((ActivityComponentInjector) getComponent()).inject((BasePdfActivity) this);
        }
    }

    @Override
    public final Object getComponent() {
        // Lazily creates the component manager once, with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new a_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        ViewModelFactoryConfig factoryConfig = ((ViewModelComponentEntryPoint) EntryPointLookup.get(
                ViewModelComponentEntryPoint.class, this)
        ).getViewModelFactoryConfig();

        // The extras are read but not passed on to the factory
        if (getIntent() != null) {
            getIntent().getExtras();
        }

        return new ViewModelFactory(
                factoryConfig.keys,
                Objects.requireNonNull(defaultFactory),
                factoryConfig.componentBuilder
        );
    }
}
