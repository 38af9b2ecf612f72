/*
 * Binds the views of the exit dialog layout to typed fields so callers reach them without repeated
 * lookups. inflate builds the layout detached and passes its root to bind. bind looks up each
 * required child by id in a fixed order and either constructs the binding or throws, naming the
 * first id that was not found. The root view doubles as the container field, and two fields are
 * aliases of others, so the binding holds ten fields for eight distinct views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ExitDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View divider;

    public final View rateDivider;

    public final LinearLayout nativeAd;

    public final MaterialTextView cancelButton;

    public final ConstraintLayout container;

    public final MaterialTextView rateTitle;

    public final AppCompatRatingBar ratingBar;

    public final MaterialTextView thankuRating;

    public final MaterialTextView rateSubtitle;

    public final MaterialTextView exitButton;

    public ExitDialogBinding(
            ConstraintLayout rootView,
            View divider,
            LinearLayout nativeAd,
            MaterialTextView cancelButton,
            ConstraintLayout container,
            MaterialTextView rateTitle,
            AppCompatRatingBar ratingBar,
            MaterialTextView thankuRating,
            MaterialTextView exitButton) {
        this.rootView = rootView;
        this.divider = divider;
        // rateDivider is given the same divider argument, so both fields refer to one view and a
        // change made through either affects the other.
        this.rateDivider = divider;
        this.nativeAd = nativeAd;
        this.cancelButton = cancelButton;
        this.container = container;
        this.rateTitle = rateTitle;
        this.ratingBar = ratingBar;
        this.thankuRating = thankuRating;
        // rateSubtitle likewise receives the thankuRating argument, since there is no separate
        // subtitle parameter.
        this.rateSubtitle = thankuRating;
        this.exitButton = exitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns an unattached root. The
        // caller must attach it, for example as a dialog's content, and the root's layout params
        // are not resolved against any parent.
        return bind(inflater.inflate(R.layout.exit_dilog, null, false));
    }

    public static ExitDialogBinding bind(View rootView) {
        int id;
        // Each lookup stores its id before searching, so when a lookup returns null the break
        // leaves id holding exactly that missing id for the error below. Lookups after the first
        // failure never run.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.nativeAd;
            LinearLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
            if (nativeAd == null) {
                break missingId;
            }
            id = R.id.no;
            MaterialTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.rateus;
            MaterialTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
            if (rateTitle == null) {
                break missingId;
            }
            id = R.id.rating;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }
            id = R.id.thanku_rating;
            MaterialTextView thankuRating = ViewBindings.findChildViewById(rootView, id);
            if (thankuRating == null) {
                break missingId;
            }
            id = R.id.yes;
            MaterialTextView exitButton = ViewBindings.findChildViewById(rootView, id);
            if (exitButton == null) {
                break missingId;
            }
            // The root is passed twice, as rootView and as container. The cast throws
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new ExitDialogBinding((ConstraintLayout) rootView, divider, nativeAd, cancelButton, (ConstraintLayout) rootView, rateTitle, ratingBar, thankuRating, exitButton);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the exception
        // message names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
