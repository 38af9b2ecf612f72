/*
 * Switch listener for the settings screen that stores the night-mode choice, raises the shared
 * processing flag and then recolors the owning fragment.
 */
package app.browse;

import android.widget.CompoundButton;

import app.ui.SharedLiveFlags;
import kotlin.jvm.internal.Intrinsics;

public final class NightModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment owner;

    public NightModeToggleListener(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the listener does not block on storage.
        owner.getSaveValues().getEditor().putBoolean("is_night_mode", isChecked).apply();
        SharedLiveFlags.INSTANCE.getProcessing().setValue(Boolean.TRUE);
        owner.applyThemeColors();
    }
}
