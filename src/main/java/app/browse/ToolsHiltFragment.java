/*
 * Hilt-style base class that wraps a ToolsFragment's context and runs member injection once the
 * fragment is attached. Both onAttach overloads build the wrapper through ensureContext6 and then
 * call inject. inject casts the generated component to ToolsFragmentInjector and passes this
 * fragment to it. Once the wrapper exists, getContext hands it out in place of the host context,
 * and onGetLayoutInflater clones its inflater onto a wrapper as well.
 */
package app.browse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Injection layer for ToolsFragment; only ToolsFragment may extend it, because inject casts this
 * to that type.
 */
public abstract class ToolsHiltFragment extends PdfBaseFragment {

    /**
     * Created lazily by ensureContext6 and kept for the fragment's lifetime. The activity check in
     * onAttach(Activity) compares against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper6;
    public boolean contextInjected6;
    /**
     * Starts false in the constructor. The first inject call sets it true before injecting.
     */
    public boolean injected31;

    public ToolsHiltFragment() {
        this.injected31 = false;
    }

    /**
     * Builds the wrapper only on the first call. Later calls keep it, so contextInjected6 is also
     * read only once.
     */
    private void ensureContext6() {
        if (this.contextWrapper6 == null) {
            this.contextWrapper6 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the base context right when the wrapper is built. getContext
            // later uses it to decide whether to return the wrapper while super.getContext() is
            // null.
            this.contextInjected6 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag limits injection to a single run.
        if (!this.injected31) {
            this.injected31 = true;
            ((ToolsFragmentInjector) generatedComponent()).inject((ToolsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected6 is set; otherwise it always returns
        // the wrapper.
        if (super.getContext() == null && !this.contextInjected6) {
            return null;
        }
        ensureContext6();
        return this.contextWrapper6;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The inflater from super is cloned onto a wrapper built around that inflater, so views
        // inflated here resolve their context through the wrapper.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity2) {
        super.onAttach(activity2);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper6;
        // Rejects a second attach when the activity of the existing wrapper is not this activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext6();
        inject();
    }

    /**
     * Unlike the Activity overload, this one makes no same-activity check before it builds the
     * wrapper and injects.
     */
    @Override
    public final void onAttach(Context local) {
        super.onAttach(local);
        ensureContext6();
        inject();
    }
}
