/*
 * Keeps the single EditText of a dialog layout as searchInput, taken from the fifth constructor
 * argument.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class EditTextImageBinding {
    public final EditText searchInput;

    /**
     * The argument order matches EditTextAppIconBinding, except that the icon is a plain
     * ImageView.
     */
    public EditTextImageBinding(LinearLayout linearLayout, TextView textView, TextView textView2,
                                 ImageView imageView, EditText editText, LinearLayout linearLayout2, TextView textView3) {
        this.searchInput = editText;
    }
}
