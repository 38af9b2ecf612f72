/*
 * Holds a LinearLayout root, an inner LinearLayout, a ProgressBar and three TextViews, all fixed
 * at construction, so a caller can update the bar and its texts without repeated lookups.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Kept apart from rootView because the two may be different LinearLayouts, and getRoot returns
     * only rootView.
     */
    public final LinearLayout container;

    public final TextView cancel;

    public final TextView name;

    public final ProgressBar progress;

    public final TextView progressText;

    public ProgressBinding(
            LinearLayout rootView,
            LinearLayout container,
            TextView cancel,
            TextView name,
            ProgressBar progress,
            TextView progressText) {
        this.rootView = rootView;
        this.container = container;
        this.cancel = cancel;
        this.name = name;
        this.progress = progress;
        this.progressText = progressText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
