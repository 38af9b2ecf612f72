/*
 * Keeps a LinearLayout root, one ShapeableImageView and one MaterialTextView as final fields, all
 * supplied by the caller at construction, so code can set the card's picture and label directly;
 * getRoot returns the root to satisfy ViewBinding.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ToolsCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ShapeableImageView toolsImage;

    public final MaterialTextView toolsText;

    public ToolsCardBinding(
            LinearLayout rootView,
            ShapeableImageView toolsImage,
            LinearLayout layout,
            MaterialTextView toolsText) {
        this.rootView = rootView;
        this.toolsImage = toolsImage;
        this.toolsText = toolsText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
