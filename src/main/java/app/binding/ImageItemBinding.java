/*
 * Holds the views of one image list item, an image, a title, a file size text and a delete button,
 * under a LinearLayout root. The constructor takes them already found, as there is no inflate or
 * bind to look them up.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView deleteButton;

    public final TextView fileSizeText;

    public final AppCompatImageView itemImage;

    public final TextView itemTitleText;

    public ImageItemBinding(
            LinearLayout rootView,
            AppCompatImageView deleteButton,
            TextView fileSizeText,
            AppCompatImageView itemImage,
            TextView itemTitleText) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.fileSizeText = fileSizeText;
        this.itemImage = itemImage;
        this.itemTitleText = itemTitleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
