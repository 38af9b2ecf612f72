/*
 * Turns the sheet_options layout into a binding with a root LinearLayout, an inner LinearLayout
 * and four TextViews. inflate builds the tree and hands it to bind. bind looks up cancel,
 * container, message, ok and title in that order and constructs the binding only if all five
 * exist. The first absent id ends the search, and its resource name goes into the
 * NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class SheetOptionsBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot, so both give the same LinearLayout.
     */
    public final LinearLayout rootView;

    public final TextView cancel;

    public final LinearLayout container;

    public final TextView message;

    public final TextView ok;

    public final TextView title;

    public SheetOptionsBinding(
            LinearLayout rootView,
            TextView cancel,
            LinearLayout container,
            TextView message,
            TextView ok,
            TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.container = container;
        this.message = message;
        this.ok = ok;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetOptionsBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root comes back detached and the caller decides where
        // it goes.
        return bind(inflater.inflate(R.layout.sheet_options, null, false));
    }

    public static SheetOptionsBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the failing view: with
        // cancel, container and message present but ok absent, the message ends with ok's resource
        // name.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new SheetOptionsBinding((LinearLayout) rootView, cancel, container, message, ok, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
