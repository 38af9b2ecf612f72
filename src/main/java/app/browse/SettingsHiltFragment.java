/*
 * Settings fragment base that repeats the attach-time Hilt setup with its own wrapper and flags,
 * and injects a SettingsFragment once through SettingsFragmentInjector. Its final inject replaces
 * the inherited one, so any call to inject uses the settings injector together with the component
 * from generatedComponent. getContext and onGetLayoutInflater return contexts wrapped around this
 * fragment.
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

public abstract class SettingsHiltFragment extends PdfBaseFragment {

    /**
     * Kept apart from any wrapper the superclass holds and created lazily by ensureContext4.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper4;
    public boolean contextInjected4;
    public boolean injected29;

    public SettingsHiltFragment() {
        this.injected29 = false;
    }

    private void ensureContext4() {
        if (this.contextWrapper4 == null) {
            this.contextWrapper4 = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected4 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        // Stops a second injection when both attach callbacks reach inject.
        if (!this.injected29) {
            this.injected29 = true;
            ((SettingsFragmentInjector) generatedComponent()).inject((SettingsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag was recorded on an earlier attach; in that
        // case the cached wrapper is still returned.
        if (super.getContext() == null && !this.contextInjected4) {
            return null;
        }
        ensureContext4();
        return this.contextWrapper4;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final void onAttach(Activity activity2) {
        super.onAttach(activity2);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper4;
        // Rejects a second attach when the activity of the existing wrapper is not this activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Built after super.onAttach so the wrapper wraps the context of this attach.
        ensureContext4();
        inject();
    }

    @Override
    public final void onAttach(Context local) {
        super.onAttach(local);
        ensureContext4();
        inject();
    }
}
