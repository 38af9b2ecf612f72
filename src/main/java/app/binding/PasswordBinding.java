/*
 * Holds a password screen's views: two entry fields (password and confirmation), back and submit
 * image buttons, and title and helper text. No bind method exists; the caller passes each view to
 * the constructor.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PasswordBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final EditText confirmPasswordInput;

    public final EditText passwordInput;

    public final ImageView backButton;

    public final ImageView submitButton;

    public final LinearLayout backgroundLayout;

    public final TextView titleText;

    public final TextView helperText;

    /**
     * confirmPasswordInput comes before passwordInput. Both are EditTexts, so swapping the
     * arguments compiles and crosses the two fields.
     */
    public PasswordBinding(
            LinearLayout rootView,
            EditText confirmPasswordInput,
            EditText passwordInput,
            ImageView backButton,
            ImageView submitButton,
            LinearLayout backgroundLayout,
            TextView titleText,
            TextView helperText) {
        this.rootView = rootView;
        this.confirmPasswordInput = confirmPasswordInput;
        this.passwordInput = passwordInput;
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.backgroundLayout = backgroundLayout;
        this.titleText = titleText;
        this.helperText = helperText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
