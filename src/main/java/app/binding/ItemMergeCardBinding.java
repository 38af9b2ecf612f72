/*
 * Holds the views of one merge list card under a ConstraintLayout root: title, date and file size
 * texts, and a ShapeableImageView named homeCheck. The constructor receives them already found.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMergeCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView date;

    public final TextView fileSize;

    public final ShapeableImageView homeCheck;

    public final TextView itemTitle;

    /**
     * Arguments follow this order, with the date text third, after the root and another
     * ConstraintLayout.
     */
    public ItemMergeCardBinding(
            ConstraintLayout rootView,
            ConstraintLayout layout1,
            TextView date,
            TextView fileSize,
            ShapeableImageView homeCheck,
            ImageView itemImage,
            TextView itemTitle) {
        this.rootView = rootView;
        this.date = date;
        this.fileSize = fileSize;
        this.homeCheck = homeCheck;
        this.itemTitle = itemTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
