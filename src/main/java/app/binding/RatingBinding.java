/*
 * Holds the divider, rating bar and rating text of a rating dialog laid out in a LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class RatingBinding {
    public final View divider;

    public final RatingBar ratingBar;

    public final TextView ratingText;

    /**
     * ratingText comes from the third and last TextView argument. Callers must keep this order,
     * since the three TextViews share a type.
     */
    public RatingBinding(LinearLayout linearLayout, ImageView imageView, View view,
                          TextView textView, MaterialButton materialButton, TextView textView2, RatingBar ratingBar,
                          TextView textView3) {
        this.divider = view;
        this.ratingBar = ratingBar;
        this.ratingText = textView3;
    }
}
