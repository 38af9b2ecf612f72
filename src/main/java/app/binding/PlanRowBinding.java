/*
 * Bundles a ConstraintLayout row with its four TextViews so code can set their text directly.
 * Unlike the other bindings here, the constructor takes the root last, so the argument order
 * matters when calling it.
 */
package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlanRowBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot, so both paths give the same view.
     */
    public final ConstraintLayout rootView;

    public final TextView dollerSign;

    public final TextView redpalnetext;

    public final TextView redrupee;

    public final TextView redyearplane;

    public PlanRowBinding(
            TextView dollerSign,
            TextView redpalnetext,
            TextView redrupee,
            TextView redyearplane,
            ConstraintLayout rootView) {
        this.rootView = rootView;
        this.dollerSign = dollerSign;
        this.redpalnetext = redpalnetext;
        this.redrupee = redrupee;
        this.redyearplane = redyearplane;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
