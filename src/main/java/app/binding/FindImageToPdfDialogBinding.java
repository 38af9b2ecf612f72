/*
 * Binds the dialog layout holding a page number input, a range text, a title, and cancel and move
 * buttons. inflate creates the layout detached, and bind finds the six required children in order.
 * It builds the binding only when every one exists and otherwise throws a NullPointerException
 * that names the missing id.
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

public final class FindImageToPdfDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView cancelButton;

    public final LinearLayout dialogContainer;

    public final TextView moveButton;

    /**
     * Editable input for the page number. The binding only exposes the view; reading or checking
     * its text is left to the caller.
     */
    public final EditText pageNumberEditText;

    public final TextView rangeText;

    public final TextView titleText;

    public FindImageToPdfDialogBinding(
            LinearLayout rootView,
            TextView cancelButton,
            LinearLayout dialogContainer,
            TextView moveButton,
            EditText pageNumberEditText,
            TextView rangeText,
            TextView titleText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.dialogContainer = dialogContainer;
        this.moveButton = moveButton;
        this.pageNumberEditText = pageNumberEditText;
        this.rangeText = rangeText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FindImageToPdfDialogBinding inflate(LayoutInflater inflater) {
        // Passing null as the parent means the caller must attach the returned root, for example
        // as a dialog's view, before it is shown.
        return bind(inflater.inflate(R.layout.find_image_to_pdf_dialog, null, false));
    }

    public static FindImageToPdfDialogBinding bind(View rootView) {
        int id;
        // Each step assigns id first, then searches. On a null result the break keeps that id, so
        // the error reports pageNumberEditText when the input is absent, and the remaining lookups
        // are skipped.
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.dialogContainer;
            LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }
            id = R.id.moveButton;
            TextView moveButton = ViewBindings.findChildViewById(rootView, id);
            if (moveButton == null) {
                break missingId;
            }
            id = R.id.pageNumberEditText;
            EditText pageNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (pageNumberEditText == null) {
                break missingId;
            }
            id = R.id.rangeText;
            TextView rangeText = ViewBindings.findChildViewById(rootView, id);
            if (rangeText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // All six views were found. The root is cast to LinearLayout, which throws if the
            // layout's root has another type.
            return new FindImageToPdfDialogBinding((LinearLayout) rootView, cancelButton, dialogContainer, moveButton, pageNumberEditText, rangeText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
