/*
 * Handles clicks for two unrelated views, chosen by kind. Kind 0 marks red as the chosen colour in
 * a page-number dialog; any other kind toggles selection of an image in a gallery adapter. What
 * target and host are depends on kind, so a mismatched pair fails with a ClassCastException on
 * click. The colour choice is written into a shared IntRef that other holders of it can read, and
 * gallery changes are reported to the adapter's owner as a count.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PageNumberDialogHolder;
import app.browse2.ImageGalleryAdapter;
import app.browse2.ItemPositionListener;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ColorSelectListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the colour dialog, and every other value for the gallery
     * toggle.
     */
    public final int kind;
    public final Object target;
    public final Object host;

    public ColorSelectListener(int kind, Object target, Object host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Red picked: show only the red check mark
                Ref.IntRef colorSelection = (Ref.IntRef) target;
                PageNumberDialogHolder pageNumberDialogHolder = (PageNumberDialogHolder) host;
                Intrinsics.checkNotNullParameter(colorSelection, "$color");
                Intrinsics.checkNotNullParameter(pageNumberDialogHolder, "$this_apply");
                // Stores the colour resource id, not a resolved colour value, into the shared
                // reference.
                colorSelection.element = R.color.red;
                // Exactly one of the five check marks stays shown.
                pageNumberDialogHolder.redCheck.setVisibility(View.VISIBLE);
                pageNumberDialogHolder.blackCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.blueCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.greenCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.yellowCheck.setVisibility(View.GONE);
                return;
            }
            default: {
                // Toggle the tapped image and report the new selection count
                RecyclerView.ViewHolder viewHolder = (ImageGalleryAdapter.ImageViewHolder) target;
                ImageGalleryAdapter imageGalleryAdapter = (ImageGalleryAdapter) host;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(imageGalleryAdapter, "this$1");
                int adapterPosition = viewHolder.getAdapterPosition();
                // NO_POSITION means the holder is not bound to an item;
                // indexing images with it would throw.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    imageGalleryAdapter.getImages().get(adapterPosition).setSelected(!imageGalleryAdapter.getImages().get(adapterPosition).isSelected());
                    // Rebinds only the tapped row so its selected look updates.
                    imageGalleryAdapter.notifyItemChanged(adapterPosition);
                    ItemPositionListener listener = imageGalleryAdapter.getOwner();
                    // The size is read after the toggle, so the count passed to the owner already
                    // includes this tap's change.
                    int size = imageGalleryAdapter.getSelectedPaths().size();
                    listener.onPositionChanged(size);
                }
                return;
            }
        }
    }
}
