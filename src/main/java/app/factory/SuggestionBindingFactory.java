/*
 * A single static helper that inflates SuggestionBinding with the activity's layout inflater,
 * without a parent view.
 */
package app.factory;

import android.app.Activity;

import app.binding.SuggestionBinding;

/**
 * Inflates the suggestion screen's binding for the activity component.
 */
public final class SuggestionBindingFactory {
    public static SuggestionBinding create(Activity activity) {
        return SuggestionBinding.inflate(activity.getLayoutInflater());
    }
}
