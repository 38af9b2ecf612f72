package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a child view of a binding's root by id, or null (ViewBindings.findChildViewById).
 */
public final class NullChecks {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
