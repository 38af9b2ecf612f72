/*
 * Holds the image-to-PDF screen's views, a background layout, a nested ToolbarBinding, a recycler
 * view and a search view, under a LinearLayout root. They are passed in ready, since no inflate or
 * bind exists here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;

public final class ImageToPdfBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout background;

    public final ToolbarBinding toolbarBinding;

    public final RecyclerView recyclerView;

    public final SimpleSearchView searchView;

    /**
     * background is a distinct parameter from rootView, so the two fields may hold different
     * layouts. Arguments must follow this exact order.
     */
    public ImageToPdfBinding(
            LinearLayout rootView,
            View divider,
            LinearLayout background,
            ToolbarBinding toolbarBinding,
            RecyclerView recyclerView,
            SimpleSearchView searchView,
            FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.background = background;
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
