package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Keeps only the EditText out of seven views.
 */
public final class EditTextAppIconBinding {
    public final EditText searchInput;

    /**
     * The fifth argument is the one stored. The AppCompatImageView in fourth place is what
     * distinguishes this signature from the ImageView variant.
     */
    public EditTextAppIconBinding(LinearLayout linearLayout,
                                   TextView textView,
                                   TextView textView2,
                                   AppCompatImageView appCompatImageView,
                                   EditText editText,
                                   LinearLayout linearLayout2,
                                   TextView textView3) {
        this.searchInput = editText;
    }
}
