package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.PageNumberDialogHolder;
import app.browse2.ImageGalleryAdapter;
import app.browse2.ItemPositionListener;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Serves two unrelated clicks chosen by kind, and target and host are cast to different types per
 * kind. A mismatched pair throws ClassCastException on the first click.
 */
public final class ColorSelectListener implements View.OnClickListener {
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
                colorSelection.element = R.color.red;
                // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the five check marks
                // stays shown.
                pageNumberDialogHolder.redCheck.setVisibility(0);
                pageNumberDialogHolder.blackCheck.setVisibility(8);
                pageNumberDialogHolder.blueCheck.setVisibility(8);
                pageNumberDialogHolder.greenCheck.setVisibility(8);
                pageNumberDialogHolder.yellowCheck.setVisibility(8);
                return;
            }
            default: {
                // Toggle the tapped image and report the new selection count
                RecyclerView.ViewHolder viewHolder = (ImageGalleryAdapter.ImageViewHolder) target;
                ImageGalleryAdapter imageGalleryAdapter = (ImageGalleryAdapter) host;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(imageGalleryAdapter, "this$1");
                int adapterPosition = viewHolder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, meaning the holder is not bound to an item;
                // indexing images with it would throw.
                if (adapterPosition != -1) {
                    imageGalleryAdapter.getImages().get(adapterPosition).setSelected(!imageGalleryAdapter.getImages().get(adapterPosition).isSelected());
                    imageGalleryAdapter.notifyItemChanged(adapterPosition);
                    ItemPositionListener listener = imageGalleryAdapter.getOwner();
                    // The count is read after the toggle, so the listener receives the new total.
                    int size = imageGalleryAdapter.getSelectedPaths().size();
                    listener.onPositionChanged(size);
                }
                return;
            }
        }
    }
}
