/*
 * Gives FavoritesFragment a Hilt context wrapper and runs its member injection once per instance.
 * Either onAttach overload lets the superclass attach first. Then ensureContext3 builds the
 * wrapper from the attached context, and inject casts generatedComponent() to
 * FavoritesFragmentInjector. getContext hands out that same wrapper, while onGetLayoutInflater
 * wraps the inflater separately, so views this fragment inflates also see a wrapped context.
 * contextWrapper3, contextInjected3 and injected28 are the state these methods share, and none of
 * them is reset here.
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
 * Injection layer for FavoritesFragment; only FavoritesFragment may extend it, because inject
 * casts this to that type.
 */
public abstract class FavoritesHiltFragment extends PdfBaseFragment {

    /**
     * Built once from super.getContext() and reused by getContext and by the attach check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper3;
    public boolean contextInjected3;
    public boolean injected28;

    public FavoritesHiltFragment() {
        this.injected28 = false;
    }

    /**
     * Must follow super.onAttach, since it reads super.getContext(); later calls keep the first
     * wrapper and flag.
     */
    private void ensureContext3() {
        if (this.contextWrapper3 == null) {
            this.contextWrapper3 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected3 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag limits injection to a single run.
        if (!this.injected28) {
            this.injected28 = true;
            ((FavoritesFragmentInjector) generatedComponent()).inject((FavoritesFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless contextInjected3 is set; otherwise it always returns
        // the wrapper.
        if (super.getContext() == null && !this.contextInjected3) {
            return null;
        }
        ensureContext3();
        return this.contextWrapper3;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the superclass inflater onto a new wrapper on each call, leaving that inflater
        // unchanged.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity2) {
        super.onAttach(activity2);
        // Read before ensureContext3 so the check compares the wrapper from an earlier attach, not
        // one made now.
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper3;
        // Rejects a second attach when the activity of the existing wrapper is not this activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext3();
        inject();
    }

    @Override
    public final void onAttach(Context local) {
        super.onAttach(local);
        ensureContext3();
        inject();
    }
}
