/*
 * Exposes one icon and one label out of a larger set of image, text and layout views passed to its
 * constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class IconLabelBinding {
    public final AppCompatImageView icon;

    public final TextView label;

    /**
     * Sixteen views are passed in order. icon comes from the second AppCompatImageView argument
     * and label from the second TextView argument, not the first of either.
     */
    public IconLabelBinding(AppCompatImageView appCompatImageView, LinearLayout linearLayout,
                             TextView textView,
                             AppCompatImageView appCompatImageView2, LinearLayout linearLayout2, TextView textView2,
                             TextView textView3, TextView textView4, TextView textView5, AppCompatImageView appCompatImageView3,
                             LinearLayout linearLayout3, TextView textView6, LinearLayout linearLayout4,
                             AppCompatImageView appCompatImageView4, LinearLayout linearLayout5, TextView textView7) {
        this.icon = appCompatImageView2;
        this.label = textView2;
    }
}
