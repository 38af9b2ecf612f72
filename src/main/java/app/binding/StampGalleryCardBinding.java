/*
 * Keeps a RelativeLayout root with two AppCompatImageViews and one TextView as final fields, all
 * supplied at construction. Code can update the two images and the text without searching the view
 * tree each time.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class StampGalleryCardBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView images;

    public final TextView imgNumber;

    public final AppCompatImageView imgOk;

    public StampGalleryCardBinding(
            RelativeLayout rootView,
            AppCompatImageView images,
            TextView imgNumber,
            AppCompatImageView imgOk) {
        this.rootView = rootView;
        this.images = images;
        this.imgNumber = imgNumber;
        this.imgOk = imgOk;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
