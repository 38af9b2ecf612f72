/*
 * Holds a ConstraintLayout root, a nested ToolbarBinding, an image view and a StickerView, all set
 * once by the constructor. The toolbar is kept as its own binding, so its views are reached
 * through toolbar rather than directly.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview.StickerView;

public final class StampBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ToolbarBinding toolbar;

    public final ShapeableImageView image;

    public final StickerView stickerView;

    public StampBinding(
            ConstraintLayout rootView,
            ToolbarBinding toolbar,
            ShapeableImageView image,
            StickerView stickerView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.image = image;
        this.stickerView = stickerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
