/*
 * Finds the go-to-page dialog's views once by id and keeps them in public fields. inflate builds
 * the layout without a parent and passes its root to bind. bind looks up each child in turn and
 * either returns a complete binding or throws, naming the first missing id.
 * ViewGeneratedPDFActivity calls inflate and hands the binding to its click listeners.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class GoToPageBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView cancelButton;

    public final LinearLayout container;

    public final EditText enterPage;

    public final TextView okButton;

    public final TextView rangeText;

    public final TextView titleText;

    public GoToPageBinding(
            LinearLayout root,
            TextView cancelButton,
            LinearLayout container,
            EditText enterPage,
            TextView okButton,
            TextView rangeText,
            TextView titleText) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.container = container;
        this.enterPage = enterPage;
        this.okButton = okButton;
        this.rangeText = rangeText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static GoToPageBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no parent layout params; the
        // dialog that receives getRoot places it.
        return bind(inflater.inflate(R.layout.go_to_page, null, false));
    }

    public static GoToPageBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break out of this block leaves id naming the
        // view that was not found.
        missingId: {
            id = R.id.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.enterPage;
            EditText enterPage = ViewBindings.findChildViewById(rootView, id);
            if (enterPage == null) {
                break missingId;
            }
            id = R.id.okButton;
            TextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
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
            // Reached only when all six children exist; rootView must itself be a LinearLayout or
            // the cast throws ClassCastException.
            return new GoToPageBinding((LinearLayout) rootView, cancelButton, container, enterPage, okButton, rangeText, titleText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message,
        // for example one ending in id/rangeText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
