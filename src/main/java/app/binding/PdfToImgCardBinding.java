/*
 * Inflates a file-card layout and binds its date, file-size and title texts, checking first that
 * each required child exists. inflate looks up five children by id in a fixed order. The first one
 * missing makes it throw a NullPointerException that names that id. Only when all five are found
 * does it call the constructor. getRoot returns the LinearLayout that the inflated layout must
 * have as its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class PdfToImgCardBinding {
    public final LinearLayout rootView;

    public final TextView dateText;

    public final TextView fileSizeText;

    public final TextView itemTitleText;

    public static PdfToImgCardBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent) {
        // Passing parent with attachToRoot false lets the layout's own size params apply while the
        // view is returned unattached, for the caller to add.
        View view = inflater.inflate(R.layout.pdf_toimg_card, parent, false);
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        LinearLayout rootView = (LinearLayout) view;
        // id always holds the id being checked, so when a lookup fails the message after the chain
        // names that one; for example, if item_image is absent, id is item_image.
        int id = R.id.date;
        TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.date);
        if (date != null) {
            id = R.id.file_siza;
            TextView fileSiza = (TextView) ViewBindings.findChildViewById(view, R.id.file_siza);
            if (fileSiza != null) {
                id = R.id.item_image;
                AppCompatImageView itemImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.item_image);
                if (itemImage != null) {
                    id = R.id.item_title;
                    TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, R.id.item_title);
                    if (thirdLabel != null) {
                        id = R.id.lock;
                        // item_image and lock are required: if either is absent, inflate throws,
                        // even though the binding stores only the three text views and the root.
                        AppCompatImageView lock = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.lock);
                        if (lock != null) {
                            // The value named thirdLabel here is the item_title view, and the
                            // constructor stores it in itemTitleText.
                            return new PdfToImgCardBinding(
                                rootView,
                                date,
                                fileSiza,
                                thirdLabel
                            );
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        var missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public PdfToImgCardBinding(
            LinearLayout rootView,
            TextView date,
            TextView fileSiza,
            TextView thirdLabel
    ) {
        this.rootView = rootView;
        this.dateText = date;
        this.fileSizeText = fileSiza;
        this.itemTitleText = thirdLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
