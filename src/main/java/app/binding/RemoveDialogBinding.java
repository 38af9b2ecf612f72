/*
 * Binds a dialog layout to a root LinearLayout, an inner LinearLayout and four TextViews. inflate
 * creates the tree from remove_dialog and passes it to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all five exist. The first id that is not found
 * stops the search and becomes the NullPointerException message, so a layout that loses a view
 * fails at bind time, not on first use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class RemoveDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final LinearLayout container;

    public final TextView messageText;

    public final TextView titleText;

    public RemoveDialogBinding(
            LinearLayout rootView,
            TextView cancelButton,
            TextView confirmButton,
            LinearLayout container,
            TextView messageText,
            TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.container = container;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RemoveDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the tree comes back detached and the caller attaches it.
        return bind(inflater.inflate(R.layout.remove_dialog, null, false));
    }

    public static RemoveDialogBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id on the missing view; with cancelButton
        // found and confirmButton absent, the error names confirmButton.
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new RemoveDialogBinding((LinearLayout) rootView, cancelButton, confirmButton, container, messageText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
