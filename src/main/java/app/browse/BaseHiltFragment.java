/*
 * Hilt base fragment that supplies its own component. On attach it wraps the host context in a
 * fragment context wrapper and then injects once through the FragmentInjector returned by
 * generatedComponent. getContext and onGetLayoutInflater hand out wrapped contexts, and the
 * ViewModel factory is wrapped the same way. The component manager is created lazily under
 * componentLock. The wrapper and both flags are set on first attach and are never reset in this
 * class.
 */
package app.browse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import java.util.Objects;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built once from the host context by ensureContext; getContext returns it in place of the raw
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper even after the host context has
     * become null.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected;

    public BaseHiltFragment() {
        this.injected = false;
    }

    @Override
    public Context getContext() {
        // Before attach there is no host context and no wrapper, so this returns null unless the
        // flag was set on an earlier attach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // requireNonNull fails fast if the superclass gives no factory; otherwise Hilt's fragment
        // factory wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, Objects.requireNonNull(defaultFactory));
    }

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with creating the wrapper, from the context present at first
            // attach.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both attach callbacks call inject, so this flag limits injection to one run per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectBaseFragment((PdfBaseFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer read skips the lock once the manager exists, and the inner read stops two
        // threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The superclass inflater is cloned around a wrapper so that inflated views can reach this
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity2) {
        super.onAttach(activity2);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // This check passes only on the first attach, or when the activity of the existing wrapper is
        // this activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so the wrapper is built from the context of this attach.
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context local) {
        // Same steps as the Activity overload but without the single-activity check; the flags
        // make repeated calls do nothing extra.
        super.onAttach(local);
        ensureContext();
        inject();
    }
}
