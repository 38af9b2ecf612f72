/*
 * Handles a tap on an image row by toggling that item's selected flag in the PdfImageAdapter,
 * redrawing the row and reporting the new total of selected paths to the adapter's count listener.
 */
package app.browse2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemCheckClickListener implements View.OnClickListener {


    public final PdfImageAdapter.ImageViewHolder holder;


    public final PdfImageAdapter adapter;



    @Override
    public final void onClick(View view) {
        PdfImageAdapter.ImageViewHolder holder = this.holder;
        PdfImageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to a position
        if (position != RecyclerView.NO_POSITION) {
            // The flag is read and written on the same list entry, so a second tap on the same row
            // clears it again.
            adapter.getItems().get(position).setSelected(!adapter.getItems().get(position).isSelected());
            adapter.notifyItemChanged(position);
            // The count is read after the toggle, so the listener receives the updated total, for
            // example 3 after selecting a third image.
            adapter.getOnItemCountListener().updateSelectedCount(adapter.getSelectedPaths().size());
        }


    }



    public ItemCheckClickListener(PdfImageAdapter.ImageViewHolder holder, PdfImageAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }



}
