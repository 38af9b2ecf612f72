/*
 * Groups a LinearLayout root, an inner LinearLayout, a RecyclerView and a nested ToolbarBinding.
 * The toolbar's views are reached through toolbar, not as direct fields.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding {

    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;
    public final LinearLayout rootLayout;

    /**
     * Expects a ToolbarBinding built beforehand, for example by ToolbarBinding.bind, and keeps
     * that reference rather than binding the toolbar itself.
     */
    public ToolbarListBinding(
        LinearLayout rootLayout,
        LinearLayout contentLayout,
        RecyclerView recyclerView,
        ToolbarBinding toolbar
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
