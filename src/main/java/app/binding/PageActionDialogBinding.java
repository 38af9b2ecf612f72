/*
 * Binds the dialog layout page_action_dialog: a title, a message, and cancel and confirm buttons
 * inside a container. inflate creates the tree detached, and bind resolves the five IDs in order,
 * throwing a NullPointerException that names the first missing one. Callers therefore get either a
 * complete binding or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class PageActionDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final LinearLayout container;

    public final TextView messageView;

    public final TextView titleView;

    public PageActionDialogBinding(
            LinearLayout rootView,
            TextView cancelButton,
            TextView confirmButton,
            LinearLayout container,
            TextView messageView,
            TextView titleView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.container = container;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PageActionDialogBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and must be attached or set as
        // content by the caller.
        return bind(inflater.inflate(R.layout.page_action_dialog, null, false));
    }

    /**
     * id is updated before each lookup so that, after a break out of the labelled block, it names
     * the view that was not found. For example, a missing R.id.messageView leaves id equal to that
     * ID, and titleView is never looked up.
     */
    public static PageActionDialogBinding bind(View rootView) {
        int id;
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
            id = R.id.messageView;
            TextView messageView = ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new PageActionDialogBinding((LinearLayout) rootView, cancelButton, confirmButton, container, messageView, titleView);
        }
        // Reached only by a break. getResourceName turns the failing ID into a readable name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
