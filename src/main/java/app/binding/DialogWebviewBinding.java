/*
 * View binding for the dialog_webview layout: a message text, action and cancel texts and an inner
 * layout under a root LinearLayout. inflate creates it without a parent. bind resolves each view
 * by id and fails on the first absent one, naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class DialogWebviewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView actionButton;

    public final TextView cancelButton;

    public final LinearLayout dialogLayout;

    public final TextView messageText;

    public DialogWebviewBinding(
            LinearLayout rootView,
            TextView actionButton,
            TextView cancelButton,
            LinearLayout dialogLayout,
            TextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cancelButton = cancelButton;
        this.dialogLayout = dialogLayout;
        this.messageText = messageText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogWebviewBinding inflate(LayoutInflater inflater) {
        // The null parent means the root's layout size attributes are ignored; whoever shows the
        // view decides its size.
        return bind(inflater.inflate(R.layout.dialog_webview, null, false));
    }

    public static DialogWebviewBinding bind(View rootView) {
        int id;
        // Lookups go actionButton, cancelButton, dialogLayout, messageText; a break leaves id set
        // to the one just tried.
        missingId: {
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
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
            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }
            // Only reached when all four were found; the cast fails with ClassCastException for a
            // root that is not a LinearLayout.
            return new DialogWebviewBinding((LinearLayout) rootView, actionButton, cancelButton, dialogLayout, messageText);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
