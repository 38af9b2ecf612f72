/*
 * A single static helper that inflates GeneratedPdfBinding with the activity's own layout
 * inflater, without a parent view.
 */
package app.factory;

import android.app.Activity;

import app.binding.GeneratedPdfBinding;

/**
 * Inflates the generated-PDF screen's binding for the activity component.
 */
public final class GeneratedPdfBindingFactory {
    public static GeneratedPdfBinding create(Activity activity) {
        return GeneratedPdfBinding.inflate(activity.getLayoutInflater());
    }
}
