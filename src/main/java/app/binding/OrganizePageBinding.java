/*
 * Holds a LinearLayout screen's recycler list, search view and toolbar sub-binding, plus a second
 * LinearLayout. There is no bind method; the caller supplies each view.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;

public final class OrganizePageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    public final SimpleSearchView searchView;

    public final ToolbarBinding toolbar;

    /**
     * toolbarContainer comes first, ahead of rootView, unlike the other bindings here, and it is
     * not stored. A call written by analogy with those bindings would put the arguments in the
     * wrong slots.
     */
    public OrganizePageBinding(
            FrameLayout toolbarContainer,
            LinearLayout rootView,
            LinearLayout rootLayout,
            RecyclerView recyclerView,
            SimpleSearchView searchView,
            ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
