/*
 * Holds references to a screen's recycler list, its empty-state layout and the image named
 * splitButton, under a ConstraintLayout root. It has no inflate or bind method, so the caller
 * passes each view to the constructor.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class NewSplitBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout emptyView;

    public final ImageView splitButton;

    public final RecyclerView recyclerView;

    /**
     * rootLayout is a separate argument from rootView; nothing here stops a caller from passing
     * the same object for both.
     */
    public NewSplitBinding(
            ConstraintLayout rootView,
            ConstraintLayout rootLayout,
            ConstraintLayout emptyView,
            ImageView splitButton,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.splitButton = splitButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
