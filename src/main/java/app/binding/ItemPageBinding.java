/*
 * Holds one page item's views, an image, a page number text, a file size text and a delete button,
 * under a LinearLayout root, with every view passed in already found.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemPageBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, this root field is public, so callers can read it directly
     * as well as through getRoot; both give the same view.
     */
    public final LinearLayout rootView;

    public final ImageView deleteButton;

    public final TextView fileSizeText;

    public final ImageView itemImage;

    public final TextView pageNumber;

    public ItemPageBinding(
            LinearLayout rootView,
            ImageView deleteButton,
            TextView fileSizeText,
            ImageView itemImage,
            TextView pageNumber) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.fileSizeText = fileSizeText;
        this.itemImage = itemImage;
        this.pageNumber = pageNumber;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
