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
    public final LinearLayout rootLayout;

    public final TextView actionButton;

    public final LinearLayout contentLayout;

    public final CheckBox label1;

    public final CheckBox crashCheck;

    public final TextView highlightLabel;

    public final CheckBox label2;

    public final CheckBox mediaFileCheck;

    public final CheckBox checkboxToggle;

    public final CheckBox otherCheck;

    public final EditText otherInput;

    public final CheckBox label3;

    public final CheckBox qualityCheck;

    public final CheckBox label4;

    public final CheckBox readingCheck;

    public final TextView redButton;

    public final TextView titleLabel;

    public final ToolbarBinding toolbar;

    public SuggestionBinding(
            LinearLayout rootLayout,
            TextView actionButton,
            LinearLayout contentLayout,
            CheckBox label1,
            TextView highlightLabel,
            CheckBox label2,
            CheckBox checkboxToggle,
            EditText otherInput,
            CheckBox label3,
            CheckBox label4,
            TextView redButton,
            TextView titleLabel,
            ToolbarBinding toolbar) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.label1 = label1;
        this.crashCheck = label1;
        this.highlightLabel = highlightLabel;
        this.label2 = label2;
        this.mediaFileCheck = label2;
        this.checkboxToggle = checkboxToggle;
        this.otherCheck = checkboxToggle;
        this.otherInput = otherInput;
        this.label3 = label3;
        this.qualityCheck = label3;
        this.label4 = label4;
        this.readingCheck = label4;
        this.redButton = redButton;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static SuggestionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_suggestion, null, false));
    }

    public static SuggestionBinding bind(View rootView) {
        int id;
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
            CheckBox label1 = ViewBindings.findChildViewById(rootView, id);
            if (label1 == null) {
                break missingId;
            }
            id = R.id.highlightLabel;
            TextView highlightLabel = ViewBindings.findChildViewById(rootView, id);
            if (highlightLabel == null) {
                break missingId;
            }
            id = R.id.mediaFileCheck;
            CheckBox label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }
            id = R.id.otherCheck;
            CheckBox checkboxToggle = ViewBindings.findChildViewById(rootView, id);
            if (checkboxToggle == null) {
                break missingId;
            }
            id = R.id.otherInput;
            EditText otherInput = ViewBindings.findChildViewById(rootView, id);
            if (otherInput == null) {
                break missingId;
            }
            id = R.id.qualityCheck;
            CheckBox label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }
            id = R.id.readingCheck;
            CheckBox label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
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
            id = R.id.myToolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new SuggestionBinding((LinearLayout) rootView, actionButton, contentLayout, label1, highlightLabel, label2, checkboxToggle, otherInput, label3, label4, redButton, titleLabel, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
