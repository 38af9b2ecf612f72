/*
 * Holds two LinearLayouts and a TextView for each, with the first layout serving as the root.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TwoItemBinding {
    public final LinearLayout firstLayout;

    public final TextView firstLabel;

    public final LinearLayout secondLayout;

    public final TextView secondLabel;

    /**
     * Both layouts come first, then both labels: for arguments (a, b, x, y), a and x form the
     * first pair and b and y the second. getRoot returns a.
     */
    public TwoItemBinding(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView,
                           TextView textView2) {
        this.firstLayout = linearLayout;
        this.firstLabel = textView;
        this.secondLayout = linearLayout2;
        this.secondLabel = textView2;
    }

    public LinearLayout getRoot() {
        return firstLayout;
    }
}
