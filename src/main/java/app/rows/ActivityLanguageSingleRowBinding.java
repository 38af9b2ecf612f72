/*
 * View binding for one language row. bind finds the three required children of a LinearLayout root
 * and keeps them as fields, and getRoot returns that root. The constructor takes ready views, so
 * only bind checks that the views exist.
 */
package app.rows;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ActivityLanguageSingleRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView checkBox;

    public final ImageView image;

    public final TextView name;

    public ActivityLanguageSingleRowBinding(LinearLayout rootView, ImageView checkBox, ImageView image, TextView name) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.image = image;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLanguageSingleRowBinding bind(View rootView) {
        int id;
        // Each lookup sets id before trying it, so when a child is missing the break leaves id
        // naming that child; if the image is absent, id is R.id.image.
        missingId: {
            id = R.id.checkBox;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            // rootView must be a LinearLayout; any other root fails here with ClassCastException.
            return new ActivityLanguageSingleRowBinding((LinearLayout) rootView, checkBox, image, name);
        }
        // getResourceName gives the full package:id/entry name, so the message names the exact
        // view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
