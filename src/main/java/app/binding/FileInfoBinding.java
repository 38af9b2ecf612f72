/*
 * Binds the file info layout, with a title, name and size texts, a container, and close and
 * compress buttons, to typed fields. inflate builds it without a parent. bind looks each child up,
 * constructing the binding only when all six are found and otherwise throwing with the name of the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class FileInfoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView closeButton;

    public final TextView compressButton;

    public final LinearLayout container;

    public final TextView nameText;

    public final TextView sizeText;

    public final TextView titleText;

    public FileInfoBinding(
            LinearLayout rootView,
            TextView closeButton,
            TextView compressButton,
            LinearLayout container,
            TextView nameText,
            TextView sizeText,
            TextView titleText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.compressButton = compressButton;
        this.container = container;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FileInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, layout params declared on the root element
        // are not applied until the caller adds the view to a parent.
        return bind(inflater.inflate(R.layout.file_info, null, false));
    }

    public static FileInfoBinding bind(View rootView) {
        int id;
        // Lookup order is close, compress, container, name, size, title. The first null breaks out
        // of the block with id naming it, so later views are never searched.
        missingId: {
            id = R.id.closeButton;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.compressButton;
            TextView compressButton = ViewBindings.findChildViewById(rootView, id);
            if (compressButton == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.sizeText;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast. The container field is a separate
            // child found by its own id, not the root.
            return new FileInfoBinding((LinearLayout) rootView, closeButton, compressButton, container, nameText, sizeText, titleText);
        }
        // Converts the failing id to its resource name so the exception identifies the view; for
        // example, an absent size text yields a message ending in sizeText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
