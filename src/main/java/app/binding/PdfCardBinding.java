/*
 * Groups a card's ConstraintLayout root with three image views and three text views, so callers
 * can reach each view as a final field. Every reference is fixed at construction, and getRoot
 * returns the root to meet the ViewBinding contract.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PdfCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeableImageView cardMenu;

    public final ShapeableImageView checkImage;

    public final MaterialTextView date;

    public final MaterialTextView fileSize;

    public final ShapeableImageView lock;

    public final MaterialTextView title;

    /**
     * The constructor does no lookup and no null check, so a null argument is stored as given and
     * fails only when that field is used.
     */
    public PdfCardBinding(
            ConstraintLayout rootView,
            ShapeableImageView cardMenu,
            ShapeableImageView checkImage,
            MaterialTextView date,
            MaterialTextView fileSize,
            ShapeableImageView lock,
            MaterialTextView title) {
        this.rootView = rootView;
        this.cardMenu = cardMenu;
        this.checkImage = checkImage;
        this.date = date;
        this.fileSize = fileSize;
        this.lock = lock;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
