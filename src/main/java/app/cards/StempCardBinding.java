/*
 * View binding for a card layout whose LinearLayout root holds one ImageView, tools_image; bind
 * finds that child and wraps it together with the root.
 */
package app.cards;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class StempCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView toolsImage;

    public StempCardBinding(LinearLayout rootView, ImageView toolsImage) {
        this.rootView = rootView;
        this.toolsImage = toolsImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static StempCardBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it searches, so breaking out of the labeled block leaves id
        // naming the missing view for the exception, while a successful lookup returns from inside
        // the block.
        missingId: {
            id = R.id.tools_image;
            ImageView toolsImage = ViewBindings.findChildViewById(rootView, id);
            if (toolsImage == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new StempCardBinding((LinearLayout) rootView, toolsImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
