/*
 * Holds views of one dialog layout that are already found, so callers can wire them without
 * looking them up. Unlike GoToPageBinding it has no inflate or bind, so whoever builds it must
 * pass every view, and each field keeps what the constructor was given.
 */
package app.views;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The file-name dialog of images to PDF (enter_file_name_imagetopdf): cancel, OK, clear, the name
 * field and the title.
 */
public final class DialogViews implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelButton;

    public final TextView okButton;

    public final AppCompatImageView clearButton;

    public final EditText enterName;

    public final LinearLayout container;

    public final TextView titleText;

    public DialogViews(
            LinearLayout rootView,
            TextView cancelButton,
            TextView okButton,
            AppCompatImageView clearButton,
            EditText enterName,
            LinearLayout container,
            TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.clearButton = clearButton;
        this.enterName = enterName;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * rootView has no public field, so getRoot is the only way to reach the whole dialog;
     * container is a separate inner layout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
