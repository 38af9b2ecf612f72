/*
 * Holds already-found views of the favorites list screen under a ConstraintLayout root: a recycler
 * view plus an empty-state hint with icon and text. There is no inflate or bind here, so whoever
 * constructs it supplies every view.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FavoritesFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView emptyIcon;

    public final LinearLayout emptyHint;

    public final TextView emptyText;

    public final ConstraintLayout mainLayout;

    public final RecyclerView recyclerView;

    /**
     * The root comes fourth among the parameters, after the three empty-state views, so positional
     * calls must keep that order.
     */
    public FavoritesFragmentBinding(
            ImageView emptyIcon,
            LinearLayout emptyHint,
            TextView emptyText,
            ConstraintLayout rootView,
            ConstraintLayout mainLayout,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.emptyHint = emptyHint;
        this.emptyText = emptyText;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
