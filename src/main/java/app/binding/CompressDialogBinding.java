/*
 * View binding for the compress result dialog, holding its texts, background layout and ok button.
 * Three fields are aliases: compressedSizeText, doneButton and fileNameText hold the same views as
 * compressText, okButton and titleText. Code using either name therefore touches one view. bind
 * finds the six distinct views by id and throws with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class CompressDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView compressText;

    public final TextView compressedSizeText;

    public final LinearLayout dialogBackground;

    public final TextView okButton;

    public final TextView doneButton;

    public final TextView previousSizeText;

    public final TextView reduceText;

    public final TextView titleText;

    public final TextView fileNameText;

    /**
     * Takes only the six distinct views; each alias is filled from its partner below.
     */
    public CompressDialogBinding(
            LinearLayout rootView,
            TextView compressText,
            LinearLayout dialogBackground,
            TextView okButton,
            TextView previousSizeText,
            TextView reduceText,
            TextView titleText) {
        this.rootView = rootView;
        this.compressText = compressText;
        // compressedSizeText is compressText itself, not a second view.
        this.compressedSizeText = compressText;
        this.dialogBackground = dialogBackground;
        this.okButton = okButton;
        // doneButton is okButton, so a click listener set through either replaces the other's.
        this.doneButton = okButton;
        this.previousSizeText = previousSizeText;
        this.reduceText = reduceText;
        this.titleText = titleText;
        // fileNameText is titleText, so setting a file name overwrites the title.
        this.fileNameText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CompressDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout size attributes are dropped and the dialog
        // host sets them.
        return bind(inflater.inflate(R.layout.compress_dialog, null, false));
    }

    public static CompressDialogBinding bind(View rootView) {
        int id;
        // Lookup order is compressText, dialogBackground, okButton, previousSizeText, reduceText,
        // titleText; the first absent one is reported.
        missingId: {
            id = R.id.compressText;
            TextView compressText = ViewBindings.findChildViewById(rootView, id);
            if (compressText == null) {
                break missingId;
            }
            id = R.id.dialogBackground;
            LinearLayout dialogBackground = ViewBindings.findChildViewById(rootView, id);
            if (dialogBackground == null) {
                break missingId;
            }
            id = R.id.okButton;
            TextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.previousSizeText;
            TextView previousSizeText = ViewBindings.findChildViewById(rootView, id);
            if (previousSizeText == null) {
                break missingId;
            }
            id = R.id.reduceText;
            TextView reduceText = ViewBindings.findChildViewById(rootView, id);
            if (reduceText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CompressDialogBinding((LinearLayout) rootView, compressText, dialogBackground, okButton, previousSizeText, reduceText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
