/*
 * Holds a LinearLayout root, a bottom LinearLayout, a RecyclerView and a nested ToolbarBinding,
 * each stored as passed.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarRecyclerBinding {

    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;

    public final ToolbarBinding toolbar;
    public final LinearLayout rootLayout;

    /**
     * The second argument becomes bottomLayout. The order matches ToolbarListBinding, whose second
     * slot is contentLayout instead.
     */
    public ToolbarRecyclerBinding(
        LinearLayout rootLayout,
        LinearLayout bottomLayout,
        RecyclerView recyclerView,
        ToolbarBinding toolbar
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
    }
}
