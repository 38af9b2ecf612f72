/*
 * Holds the views of an image gallery screen under a RelativeLayout root: a recycler view, a
 * search view, a nested ToolbarBinding, and two LinearLayouts, emptyView and emptyAds. There is no
 * inflate or bind here, so the constructor receives views that were already found.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;

public final class ImageGalleryBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout emptyView;

    public final RelativeLayout container;

    public final ToolbarBinding toolbarBinding;

    public final LinearLayout emptyAds;

    public final RecyclerView recyclerView;

    public final SimpleSearchView searchView;

    /**
     * container is a separate RelativeLayout from the root, and the last parameter comes after the
     * search view, so positional calls must follow this order.
     */
    public ImageGalleryBinding(
            RelativeLayout rootView,
            LinearLayout emptyView,
            RelativeLayout container,
            ToolbarBinding toolbarBinding,
            LinearLayout emptyAds,
            RecyclerView recyclerView,
            SimpleSearchView searchView,
            FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        this.emptyAds = emptyAds;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
