/*
 * Binds the views of layout activity_merge_pdfnext: a container, a recycler list, a merge button,
 * a toolbar sub-binding and a search view. inflate creates the tree detached, and bind resolves
 * each required ID in turn, throwing a NullPointerException that names the first ID not found. A
 * binding that is constructed therefore never has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class MergePdfNextBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final TextView mergeButton;

    public final ToolbarBinding toolbar;

    public final SimpleSearchView searchView;

    /**
     * toolbarContainer must be present for bind to succeed, but it is not kept after construction.
     */
    public MergePdfNextBinding(
            RelativeLayout rootView,
            LinearLayout container,
            RecyclerView recyclerView,
            TextView mergeButton,
            ToolbarBinding toolbar,
            SimpleSearchView searchView,
            FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.mergeButton = mergeButton;
        this.toolbar = toolbar;
        this.searchView = searchView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MergePdfNextBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_merge_pdfnext, null, false));
    }

    /**
     * id is set before every lookup so the error path after the labelled block can report the
     * failing view. Lookups stop at the first miss.
     */
    public static MergePdfNextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.mainView;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // The list uses the ID merge_next_recyclerview, not the merge_recyclerview ID that
            // MergeBinding looks up.
            id = R.id.merge_next_recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.mergepdf;
            TextView mergeButton = ViewBindings.findChildViewById(rootView, id);
            if (mergeButton == null) {
                break missingId;
            }
            id = R.id.myToolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar view is wrapped in its own binding only once its lookup has succeeded.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.searchView;
            SimpleSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.toolbar_container;
            FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }
            // Throws ClassCastException instead if the layout root is not a RelativeLayout.
            return new MergePdfNextBinding((RelativeLayout) rootView, container, recyclerView, mergeButton, toolbar, searchView, toolbarContainer);
        }
        // Converts the numeric ID to its resource name, so the message names the resource rather
        // than printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
