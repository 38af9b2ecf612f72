/*
 * Binds the extract-text screen layout: a label, a content text view and a toolbar whose own views
 * are bound through a nested ToolbarBinding. inflate creates the detached layout, and bind
 * resolves the children in order, failing fast with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ExtractTextBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout background;

    public final TextView labelText;

    public final ToolbarBinding toolbar;

    public final TextView contentText;

    public ExtractTextBinding(
            LinearLayout rootView,
            LinearLayout background,
            TextView labelText,
            ToolbarBinding toolbar,
            TextView contentText) {
        this.rootView = rootView;
        this.background = background;
        this.labelText = labelText;
        this.toolbar = toolbar;
        this.contentText = contentText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExtractTextBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_extrect_text_new, null, false));
    }

    public static ExtractTextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.message;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.myToolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar child is handed to ToolbarBinding.bind only after the null check, so
            // that call always receives a view. Its binding runs before the content text is looked
            // up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            // The root layout is reused as the background field, so background and getRoot return
            // the same LinearLayout. The cast requires the layout's root to be a LinearLayout.
            return new ExtractTextBinding((LinearLayout) rootView, (LinearLayout) rootView, labelText, toolbar, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
