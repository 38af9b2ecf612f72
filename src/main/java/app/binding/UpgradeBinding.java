/*
 * Binds the activity_upgrade_primium layout to a root LinearLayout, a RecyclerView and three
 * TextViews. inflate builds the tree and passes it to bind. bind looks up four ids in order and
 * constructs the binding only if all are present; otherwise it throws a NullPointerException
 * naming the first missing id. The RecyclerView is only located here, and its adapter and layout
 * manager are left for the caller to set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class UpgradeBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public final TextView buyButton;

    public final RecyclerView recyclerView;

    public final TextView restoreButton;

    public final TextView titleText;

    public UpgradeBinding(
            LinearLayout rootLayout,
            TextView buyButton,
            RecyclerView recyclerView,
            TextView restoreButton,
            TextView titleText) {
        this.rootLayout = rootLayout;
        this.buyButton = buyButton;
        this.recyclerView = recyclerView;
        this.restoreButton = restoreButton;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static UpgradeBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the tree comes back detached for the caller to attach.
        return bind(inflater.inflate(R.layout.activity_upgrade_primium, null, false));
    }

    public static UpgradeBinding bind(View rootView) {
        int id;
        // Because id is set before each lookup, a break leaves it on the failed view: with
        // buyButton found but recyclerView absent, the message names recyclerView.
        missingId: {
            id = R.id.buyButton;
            TextView buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.restoreButton;
            TextView restoreButton = ViewBindings.findChildViewById(rootView, id);
            if (restoreButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new UpgradeBinding((LinearLayout) rootView, buyButton, recyclerView, restoreButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
