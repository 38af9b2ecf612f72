/*
 * A single static helper that inflates UpgradeBinding with the activity's layout inflater, without
 * a parent view.
 */
package app.factory;

import android.app.Activity;

import app.binding.UpgradeBinding;

/**
 * Inflates the upgrade screen's binding for the activity component.
 */
public final class UpgradeBindingFactory {
    public static UpgradeBinding create(Activity activity) {
        return UpgradeBinding.inflate(activity.getLayoutInflater());
    }
}
