/*
 * View binding for the PDF-to-image screen: a RecyclerView, the root RelativeLayout and the
 * toolbar as its own nested binding. bind requires both the list and the toolbar root by id. If
 * either is absent, it throws with that one's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ConvertPdfBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * The same view as rootView; bind passes the root for both.
     */
    public final RelativeLayout background;

    public final ToolbarBinding toolbar;

    public ConvertPdfBinding(
            RelativeLayout rootView,
            RecyclerView recyclerView,
            RelativeLayout background,
            ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.background = background;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ConvertPdfBinding inflate(LayoutInflater inflater) {
        // No parent, so the root's layout size attributes are ignored until the view is set as
        // content.
        return bind(inflater.inflate(R.layout.activity_convert_pdf_to_img, null, false));
    }

    public static ConvertPdfBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imggalryRecycle;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.myToolbar;
            // Found as a plain View and handed to ToolbarBinding.bind; anything that call throws
            // reaches the caller uncaught.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            // Both RelativeLayout casts throw ClassCastException if the root is of another type.
            return new ConvertPdfBinding((RelativeLayout) rootView, recyclerView, (RelativeLayout) rootView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
