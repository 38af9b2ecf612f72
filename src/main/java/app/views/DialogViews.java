package app.views;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The views of the file-name dialog of the image-to-PDF screen (enter_file_name_imagetopdf): the
 * listeners read the name field.
 */
public final class DialogViews {
    public final LinearLayout root;
    public final EditText enterName;

    public DialogViews(LinearLayout root, TextView cancelButton, TextView okButton, AppCompatImageView clearButton, EditText enterName, LinearLayout container, TextView titleText) {
        this.root = root;
        this.enterName = enterName;
    }
}
