/*
 * Holds the views of a document-metadata form: labels and edit fields for author, creator,
 * keywords, dates, producer, subject and title, plus a toolbar sub-binding. There is no bind
 * method; the caller passes each view to the constructor, which stores several of them under two
 * or three field names.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class MetaDataBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView authorLabel;

    public final TextView creatorLabel;

    /**
     * authorInput and authorEdit are the same EditText.
     */
    public final EditText authorInput;

    public final EditText authorEdit;

    public final EditText creationDateText;

    public final EditText keywordsInput;

    public final EditText keywordsEdit;

    /**
     * dateInput and modificationDateText are the same EditText.
     */
    public final EditText dateInput;

    public final EditText modificationDateText;

    /**
     * producerInput, creatorInput and creatorEdit all hold the producerInput argument, and no
     * constructor parameter feeds a separate creator field. Setting text through any of the three
     * names changes the same view.
     */
    public final EditText producerInput;

    public final EditText creatorInput;

    public final EditText creatorEdit;

    public final EditText subjectInput;

    public final EditText subjectEdit;

    public final EditText titleInput;

    public final EditText titleEdit;

    public final TextView keywordsLabel;

    public final LinearLayout rootLayout;

    public final TextView dateLabel;

    /**
     * toolbar and myToolbar are the same ToolbarBinding.
     */
    public final ToolbarBinding toolbar;

    public final ToolbarBinding myToolbar;

    public final TextView producerLabel;

    public final TextView subjectLabel;

    public final TextView titleLabel;

    /**
     * Parameter order must match the caller. All eight EditText arguments share one type, so a
     * swapped pair still compiles and silently fills the wrong field.
     */
    public MetaDataBinding(
            LinearLayout rootView,
            TextView authorLabel,
            TextView creatorLabel,
            EditText authorInput,
            EditText creationDateText,
            EditText keywordsInput,
            EditText dateInput,
            EditText producerInput,
            EditText subjectInput,
            EditText titleInput,
            TextView keywordsLabel,
            LinearLayout rootLayout,
            TextView dateLabel,
            ToolbarBinding toolbar,
            TextView producerLabel,
            TextView subjectLabel,
            TextView titleLabel) {
        this.rootView = rootView;
        this.authorLabel = authorLabel;
        this.creatorLabel = creatorLabel;
        this.authorInput = authorInput;
        this.authorEdit = authorInput;
        this.creationDateText = creationDateText;
        this.keywordsInput = keywordsInput;
        this.keywordsEdit = keywordsInput;
        this.dateInput = dateInput;
        this.modificationDateText = dateInput;
        this.producerInput = producerInput;
        this.creatorInput = producerInput;
        this.creatorEdit = producerInput;
        this.subjectInput = subjectInput;
        this.subjectEdit = subjectInput;
        this.titleInput = titleInput;
        this.titleEdit = titleInput;
        this.keywordsLabel = keywordsLabel;
        this.rootLayout = rootLayout;
        this.dateLabel = dateLabel;
        this.toolbar = toolbar;
        this.myToolbar = toolbar;
        this.producerLabel = producerLabel;
        this.subjectLabel = subjectLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
