/*
 * View binding for an image grid item whose RelativeLayout root holds a check mark, the image and
 * a number label. Both inflate methods inflate image_item unattached, then bind looks up the three
 * children by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ImageItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView check;

    public final ImageView images;

    public final TextView number;

    public ImageItemBinding(RelativeLayout rootView, ImageView check, ImageView images, TextView number) {
        this.rootView = rootView;
        this.check = check;
        this.images = images;
        this.number = number;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Behaves like the three-argument form with attachToParent false.
     */
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.image_item, parent, false));
    }

    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached, so its layout params come from parent; it is
        // added by hand only when asked, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageItemBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id still names the view that was
        // not found, checked in the order check, images, number.
        missingId: {
            id = R.id.check;
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }
            id = R.id.images;
            ImageView images = ViewBindings.findChildViewById(rootView, id);
            if (images == null) {
                break missingId;
            }
            id = R.id.number;
            TextView number = ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }
            // The cast assumes image_item's root is a RelativeLayout.
            return new ImageItemBinding((RelativeLayout) rootView, check, images, number);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
