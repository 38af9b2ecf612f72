/*
 * Wraps a single ConstraintLayout, which getRoot returns as the screen's root view.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootBinding {

    public final ConstraintLayout rootLayout;

    public RootBinding(ConstraintLayout relativeLayout) {
        this.rootLayout = relativeLayout;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
