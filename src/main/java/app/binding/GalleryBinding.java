/*
 * Holds the gallery screen's views under a LinearLayout root: a recycler view, a search view, a
 * background layout and a nested ToolbarBinding. They are supplied to the constructor, since there
 * is no inflate or bind.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;

public final class GalleryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout background;

    public final RecyclerView recyclerView;

    public final SimpleSearchView searchView;

    public final ToolbarBinding toolbarBinding;

    /**
     * The first parameter precedes the root here, so callers must pass arguments in this exact
     * order.
     */
    public GalleryBinding(
            FrameLayout toolbarContainer,
            LinearLayout rootView,
            LinearLayout background,
            RecyclerView recyclerView,
            SimpleSearchView searchView,
            ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.background = background;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
