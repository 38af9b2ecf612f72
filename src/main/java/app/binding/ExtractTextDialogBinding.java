/*
 * Binds the five required children of the extract-text dialog layout, an editable name field,
 * cancel and OK buttons and a title, to typed fields. inflate produces an unattached view
 * hierarchy. bind checks each child in the order cancel, dialog layout, name, OK, title, so a
 * layout missing several of them reports only the first in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ExtractTextDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelButton;

    public final LinearLayout dialogLayout;

    public final EditText name;

    public final TextView okButton;

    public final TextView titleText;

    public ExtractTextDialogBinding(
            LinearLayout rootView,
            TextView cancelButton,
            LinearLayout dialogLayout,
            EditText name,
            TextView okButton,
            TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.dialogLayout = dialogLayout;
        this.name = name;
        this.okButton = okButton;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is supplied, so the returned root is not attached anywhere until the caller places
     * it.
     */
    public static ExtractTextDialogBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.extract_text_dialog, null, false));
    }

    public static ExtractTextDialogBinding bind(View rootView) {
        int id;
        // The labeled block acts as a single exit: any null lookup breaks out with id still set to
        // the view that was missing. Only a complete set of views reaches the constructor.
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.dialogLayout;
            LinearLayout dialogLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialogLayout == null) {
                break missingId;
            }
            id = R.id.name;
            EditText name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.okButton;
            TextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new ExtractTextDialogBinding((LinearLayout) rootView, cancelButton, dialogLayout, name, okButton, titleText);
        }
        // Reaching here means a required view is absent. The thrown NullPointerException carries
        // the resource name, so a layout without its OK button reports the entry name okButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
