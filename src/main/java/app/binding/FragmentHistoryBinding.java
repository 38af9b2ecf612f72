/*
 * Groups the views of the history screen under a ConstraintLayout root: a recycler view and an
 * empty-state message with image and title. All are passed in already found, because there is no
 * inflate or bind here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHistoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView emptyImage;

    public final LinearLayout emptyMessage;

    public final TextView emptyTitle;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    /**
     * The root is the fourth parameter, after the three empty-state views and before the separate
     * container, so arguments must follow that order.
     */
    public FragmentHistoryBinding(
            ImageView emptyImage,
            LinearLayout emptyMessage,
            TextView emptyTitle,
            ConstraintLayout rootView,
            ConstraintLayout container,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.emptyMessage = emptyMessage;
        this.emptyTitle = emptyTitle;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
