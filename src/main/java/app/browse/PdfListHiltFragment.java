/*
 * Gives PdfListFragment a Hilt context wrapper and injects it exactly once. Both onAttach
 * overloads attach through the superclass first. Then ensureContext2 wraps the attached context,
 * and inject casts generatedComponent() to HomeFragmentInjector and hands it this as
 * PdfListFragment. getContext returns that one wrapper, while onGetLayoutInflater builds its own
 * wrapper around the inflater, so inflated views see a wrapped context as well. contextWrapper2,
 * contextInjected2 and injected27 hold the shared state, and none is cleared here.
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
 * Injection layer for PdfListFragment; only PdfListFragment may extend it, because inject casts
 * this to that type.
 */
public abstract class PdfListHiltFragment extends PdfBaseFragment {

    /**
     * Made a single time from super.getContext(), then reused by getContext and by the attach
     * check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper2;
    public boolean contextInjected2;
    public boolean injected27;

    public PdfListHiltFragment() {
        this.injected27 = false;
    }

    /**
     * Reads super.getContext(), so it must come after super.onAttach; further calls keep the first
     * wrapper and flag.
     */
    private void ensureContext2() {
        if (this.contextWrapper2 == null) {
            this.contextWrapper2 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag limits injection to a single run.
        if (!this.injected27) {
            this.injected27 = true;
            ((HomeFragmentInjector) generatedComponent()).inject((PdfListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected2 is set; otherwise it always returns
        // the wrapper.
        if (super.getContext() == null && !this.contextInjected2) {
            return null;
        }
        ensureContext2();
        return this.contextWrapper2;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Every call builds a new wrapper and clones the superclass inflater into it, leaving the
        // original untouched.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity2) {
        super.onAttach(activity2);
        // Taken before ensureContext2, so the check looks at a wrapper from a previous attach, not
        // one created now.
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper2;
        // Rejects a second attach when the activity of the existing wrapper is not this activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext2();
        inject();
    }

    @Override
    public final void onAttach(Context local) {
        super.onAttach(local);
        ensureContext2();
        inject();
    }
}
