/*
 * Gives typed access to the merge screen's views: a recycler list, an empty-state layout, a
 * toolbar sub-binding, a search view, an ad container and a next button. inflate builds
 * activity_merge_pdfactivity and passes it to bind, which checks every required ID in order and
 * throws at the first one missing. Two pairs of public fields point to the same object, so either
 * name reaches the same view.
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

public final class MergeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout emptyView;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    /**
     * toolbar and toolbarLayout both hold the one ToolbarBinding built from R.id.myToolbar.
     */
    public final ToolbarBinding toolbar;

    public final ToolbarBinding toolbarLayout;

    /**
     * Bound to the view with ID R.id.nativeAd.
     */
    public final LinearLayout emptyLabel;

    public final RelativeLayout adContainer;

    /**
     * next and mergeButton refer to the same TextView, found by R.id.next.
     */
    public final TextView next;

    public final TextView mergeButton;

    public final SimpleSearchView searchView;

    /**
     * toolbarContainer is required by bind but is not stored in any field.
     */
    public MergeBinding(
            RelativeLayout rootView,
            LinearLayout emptyView,
            LinearLayout container,
            RecyclerView recyclerView,
            ToolbarBinding toolbar,
            LinearLayout emptyLabel,
            RelativeLayout adContainer,
            TextView next,
            SimpleSearchView searchView,
            FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Assigned from the same argument as toolbar, so the two fields are identical.
        this.toolbarLayout = toolbar;
        this.emptyLabel = emptyLabel;
        this.adContainer = adContainer;
        this.next = next;
        // Same pairing as toolbarLayout: one TextView under two names.
        this.mergeButton = next;
        this.searchView = searchView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MergeBinding inflate(LayoutInflater inflater) {
        // Inflates detached (null parent, not attached), so the caller attaches getRoot().
        return bind(inflater.inflate(R.layout.activity_merge_pdfactivity, null, false));
    }

    /**
     * Each step sets id before its lookup, so the code after the labelled block knows which ID
     * failed. A missing R.id.liner_empty is reported before any later view is even searched.
     */
    public static MergeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.liner_empty;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.mainView;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.merge_recyclerview;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.myToolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Built after the null check, so ToolbarBinding.bind is never given null.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.nativeAd;
            LinearLayout emptyLabel = ViewBindings.findChildViewById(rootView, id);
            if (emptyLabel == null) {
                break missingId;
            }
            id = R.id.nativeAdLayout;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.next;
            TextView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }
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
            // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
            // of a different type.
            return new MergeBinding((RelativeLayout) rootView, emptyView, container, recyclerView, toolbar, emptyLabel, adContainer, next, searchView, toolbarContainer);
        }
        // Only reached by a break. It turns the failing ID into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
