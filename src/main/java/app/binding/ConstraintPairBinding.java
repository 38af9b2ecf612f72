/*
 * Holds the views of a ConstraintLayout screen: one inner ConstraintLayout and one
 * MaterialTextView, each exposed under two names.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class ConstraintPairBinding {

    public final ConstraintLayout contentLayout;
    public final MaterialTextView messageText;

    public final ConstraintLayout rootLayout;

    public final ConstraintLayout splashLayout;

    public final MaterialTextView appNameText;

    public ConstraintPairBinding(
        ConstraintLayout rootLayout,
        ConstraintLayout contentLayout,
        MaterialTextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        // splashLayout and appNameText are the same objects as contentLayout and messageText, so a
        // change made through one name shows through the other.
        this.splashLayout = contentLayout;
        this.appNameText = messageText;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
