/*
 * Holds the views of a LinearLayout dialog with an EditText, a clear icon, a second LinearLayout
 * and three TextViews. The constructor takes them by position.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class EditTextAppIconBinding {
    public final EditText searchInput;

    public final LinearLayout root;

    public final TextView cancel;

    public final TextView ok;

    public final AppCompatImageView clear;

    public final EditText nameInput;

    public final LinearLayout container;

    public final TextView rename;

    /**
     * Arguments are positional: the first LinearLayout becomes root and the second becomes
     * container. The three TextViews become cancel, ok and rename, in that order.
     */
    public EditTextAppIconBinding(LinearLayout linearLayout,
                                   TextView textView,
                                   TextView textView2,
                                   AppCompatImageView appCompatImageView,
                                   EditText editText,
                                   LinearLayout linearLayout2,
                                   TextView textView3) {
        // searchInput and nameInput are both set from the one EditText argument, so they refer to
        // the same field.
        this.searchInput = editText;
        this.root = linearLayout;
        this.cancel = textView;
        this.ok = textView2;
        this.clear = appCompatImageView;
        this.nameInput = editText;
        this.container = linearLayout2;
        this.rename = textView3;
    }
}
