/*
 * Searches below rootView but never matches rootView itself. It returns null if rootView is not a
 * ViewGroup or no descendant has the id.
 */
package app.util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a child view of an inflated layout by id, or null (ViewBindings.findChildViewById).
 */
public final class ViewFinder {
    public static View findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
