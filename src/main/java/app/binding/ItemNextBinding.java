/*
 * Holds one list row's views, title, date and file size texts and an ImageView named delete, under
 * a LinearLayout root. They are supplied to the constructor because no inflate or bind exists
 * here.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemNextBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView date;

    public final ImageView delete;

    public final TextView fileSize;

    public final TextView itemTitle;

    public ItemNextBinding(
            LinearLayout rootView,
            TextView date,
            ImageView delete,
            TextView fileSize,
            TextView itemTitle) {
        this.rootView = rootView;
        this.date = date;
        this.delete = delete;
        this.fileSize = fileSize;
        this.itemTitle = itemTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
