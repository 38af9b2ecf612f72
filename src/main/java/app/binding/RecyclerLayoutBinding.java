/*
 * Pairs a ConstraintLayout root with the RecyclerView it contains; both are given to the
 * constructor and kept as passed.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView;
    }
}
