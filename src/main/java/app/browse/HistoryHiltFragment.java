/*
 * Gives HistoryFragment a Hilt context wrapper and injects its members a single time. Each
 * onAttach overload calls the superclass first. Then ensureContext5 wraps the now-attached
 * context, and inject casts generatedComponent() to HistoryFragmentInjector and passes this as
 * HistoryFragment. getContext returns the stored wrapper, and onGetLayoutInflater wraps the
 * inflater on its own, so inflated views also get a wrapped context. The three fields
 * contextWrapper5, contextInjected5 and injected30 carry state between these calls, and nothing
 * here clears them.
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
 * Injection layer for HistoryFragment; only HistoryFragment may extend it, because inject casts
 * this to that type.
 */
public abstract class HistoryHiltFragment extends PdfBaseFragment {

    /**
     * Created once from super.getContext() and then shared by getContext and the onAttach check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper5;
    public boolean contextInjected5;
    public boolean injected30;

    public HistoryHiltFragment() {
        this.injected30 = false;
    }

    /**
     * Needs an attached context, so it runs only after super.onAttach; repeat calls leave the
     * first wrapper and flag in place.
     */
    private void ensureContext5() {
        if (this.contextWrapper5 == null) {
            this.contextWrapper5 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag limits injection to a single run.
        if (!this.injected30) {
            this.injected30 = true;
            ((HistoryFragmentInjector) generatedComponent()).inject((HistoryFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected5 is set; otherwise it always returns
        // the wrapper.
        if (super.getContext() == null && !this.contextInjected5) {
            return null;
        }
        ensureContext5();
        return this.contextWrapper5;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Makes a fresh wrapper per call and clones the superclass inflater into it, without
        // altering that inflater.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity2) {
        super.onAttach(activity2);
        // Captured before ensureContext5 runs, so the check sees a wrapper left from an earlier
        // attach rather than a new one.
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper5;
        // Rejects a second attach when the activity of the existing wrapper is not this activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext5();
        inject();
    }

    @Override
    public final void onAttach(Context local) {
        super.onAttach(local);
        ensureContext5();
        inject();
    }
}
