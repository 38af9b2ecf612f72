/*
 * Holds the language screen's views, a back button, a background layout, a recycler view, a search
 * view and a plain Toolbar, under a LinearLayout root. The toolbar is kept as the view itself
 * rather than through a nested ToolbarBinding as other screens here do, and all views arrive
 * through the constructor.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ferfalk.simplesearchview.SimpleSearchView;

public final class LanguageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView backButton;

    public final LinearLayout bgLayout;

    public final RecyclerView recyclerView;

    public final SimpleSearchView searchView;

    public final Toolbar toolbar;

    /**
     * The last parameter follows the toolbar, so callers must keep this argument order.
     */
    public LanguageBinding(
            LinearLayout rootView,
            ImageView backButton,
            LinearLayout bgLayout,
            RecyclerView recyclerView,
            SimpleSearchView searchView,
            Toolbar toolbar,
            FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.bgLayout = bgLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
