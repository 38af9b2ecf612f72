/*
 * View binding holding direct references to the views of one row in a page-range split list, all
 * found once under the row's root LinearLayout. bind looks each view up by id in turn. On the
 * first absent view it throws with that id's resource name, so a layout change that drops or
 * renames an id fails on the first bind rather than later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ActivitySplitPdfByRangeSingleRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView delete;

    public final TextView fromPage;

    public final TextView range;

    public final EditText rangeEnd;

    public final EditText rangeStart;

    public final TextView toPage;

    /**
     * Only stores the given references, with no lookup or null check.
     */
    public ActivitySplitPdfByRangeSingleRowBinding(
            LinearLayout rootView,
            ImageView delete,
            TextView fromPage,
            TextView range,
            EditText rangeEnd,
            EditText rangeStart,
            TextView toPage) {
        this.rootView = rootView;
        this.delete = delete;
        this.fromPage = fromPage;
        this.range = range;
        this.rangeEnd = rangeEnd;
        this.rangeStart = rangeStart;
        this.toPage = toPage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySplitPdfByRangeSingleRowBinding bind(View rootView) {
        int id;
        // Each id is assigned before its lookup, so a break leaves id naming the first missing
        // view; for example, with from_page absent, id is R.id.from_page and only delete had been
        // found.
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.from_page;
            TextView fromPage = ViewBindings.findChildViewById(rootView, id);
            if (fromPage == null) {
                break missingId;
            }
            id = R.id.range;
            TextView range = ViewBindings.findChildViewById(rootView, id);
            if (range == null) {
                break missingId;
            }
            id = R.id.rangeEnd;
            EditText rangeEnd = ViewBindings.findChildViewById(rootView, id);
            if (rangeEnd == null) {
                break missingId;
            }
            id = R.id.rangeStart;
            EditText rangeStart = ViewBindings.findChildViewById(rootView, id);
            if (rangeStart == null) {
                break missingId;
            }
            id = R.id.to_page;
            TextView toPage = ViewBindings.findChildViewById(rootView, id);
            if (toPage == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivitySplitPdfByRangeSingleRowBinding((LinearLayout) rootView, delete, fromPage, range, rangeEnd, rangeStart, toPage);
        }
        // Turns the numeric id into its resource name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
