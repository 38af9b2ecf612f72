/*
 * Binds the activity_suggestion layout: a root LinearLayout, an inner LinearLayout, five
 * CheckBoxes, an EditText, four TextViews and a nested ToolbarBinding. inflate creates the tree
 * and passes it to bind. bind checks twelve ids one by one and constructs the binding only when
 * every one is found. The toolbar is found as a plain View and then bound through
 * ToolbarBinding.bind, so that class resolves its children, not this one. A missing id stops the
 * search at once and is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class SuggestionBinding implements ViewBinding {
    /**
     * Public and also returned by getRoot; both refer to the same view.
     */
    public final LinearLayout rootLayout;

    public final TextView actionButton;

    public final LinearLayout contentLayout;

    public final CheckBox crashCheck;

    public final TextView highlightLabel;

    public final CheckBox mediaFileCheck;

    public final CheckBox otherCheck;

    public final EditText otherInput;

    public final CheckBox qualityCheck;

    public final CheckBox readingCheck;

    public final TextView redButton;

    public final TextView titleLabel;

    public final ToolbarBinding toolbar;

    public SuggestionBinding(
            LinearLayout rootLayout,
            TextView actionButton,
            LinearLayout contentLayout,
            CheckBox crashCheck,
            TextView highlightLabel,
            CheckBox mediaFileCheck,
            CheckBox otherCheck,
            EditText otherInput,
            CheckBox qualityCheck,
            CheckBox readingCheck,
            TextView redButton,
            TextView titleLabel,
            ToolbarBinding toolbar) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.crashCheck = crashCheck;
        this.highlightLabel = highlightLabel;
        this.mediaFileCheck = mediaFileCheck;
        this.otherCheck = otherCheck;
        this.otherInput = otherInput;
        this.qualityCheck = qualityCheck;
        this.readingCheck = readingCheck;
        this.redButton = redButton;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static SuggestionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the returned tree stays detached until the caller places it.
        return bind(inflater.inflate(R.layout.activity_suggestion, null, false));
    }

    public static SuggestionBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it names the view that failed. For
        // example, if the first six views are found and otherInput is not, the message names
        // otherInput and the later ids go unchecked.
        missingId: {
            id = R.id.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.crashCheck;
            CheckBox crashCheck = ViewBindings.findChildViewById(rootView, id);
            if (crashCheck == null) {
                break missingId;
            }
            id = R.id.highlightLabel;
            TextView highlightLabel = ViewBindings.findChildViewById(rootView, id);
            if (highlightLabel == null) {
                break missingId;
            }
            id = R.id.mediaFileCheck;
            CheckBox mediaFileCheck = ViewBindings.findChildViewById(rootView, id);
            if (mediaFileCheck == null) {
                break missingId;
            }
            id = R.id.otherCheck;
            CheckBox otherCheck = ViewBindings.findChildViewById(rootView, id);
            if (otherCheck == null) {
                break missingId;
            }
            id = R.id.otherInput;
            EditText otherInput = ViewBindings.findChildViewById(rootView, id);
            if (otherInput == null) {
                break missingId;
            }
            id = R.id.qualityCheck;
            CheckBox qualityCheck = ViewBindings.findChildViewById(rootView, id);
            if (qualityCheck == null) {
                break missingId;
            }
            id = R.id.readingCheck;
            CheckBox readingCheck = ViewBindings.findChildViewById(rootView, id);
            if (readingCheck == null) {
                break missingId;
            }
            id = R.id.redButton;
            TextView redButton = ViewBindings.findChildViewById(rootView, id);
            if (redButton == null) {
                break missingId;
            }
            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }
            // The id here is myToolbar while the field is toolbar, so renaming one does not rename
            // the other.
            id = R.id.myToolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Runs only after the other eleven views are found, and nothing here catches what
            // ToolbarBinding.bind throws, so any exception passes straight to the caller.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new SuggestionBinding((LinearLayout) rootView, actionButton, contentLayout, crashCheck, highlightLabel, mediaFileCheck, otherCheck, otherInput, qualityCheck, readingCheck, redButton, titleLabel, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
