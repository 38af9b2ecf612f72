/*
 * Holds a list screen's views: a RecyclerView plus an icon and a text for the empty state, under a
 * ConstraintLayout root. It has no inflate or bind method, so the caller finds each view and
 * passes it to the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView emptyIcon;

    public final ConstraintLayout mainLayout;

    public final TextView emptyText;

    public final RecyclerView recyclerView;

    /**
     * mainLayout is a separate argument from rootView, and nothing here checks any argument for
     * null.
     */
    public ListFragmentBinding(
            ConstraintLayout rootView,
            ImageView emptyIcon,
            ConstraintLayout mainLayout,
            TextView emptyText,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyIcon = emptyIcon;
        this.mainLayout = mainLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
