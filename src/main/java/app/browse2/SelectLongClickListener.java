/*
 * Starts selection mode when a PDF list row is long-pressed while the adapter is not already
 * selecting. It toggles that row's checked flag, rebinds every row, and then runs the adapter's
 * two callbacks, the select callback first and the cancel callback second.
 */
package app.browse2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SelectLongClickListener implements View.OnLongClickListener {


    public final PdfListAdapter adapter;

    public final PdfListAdapter.PdfViewHolder holder;



    @Override
    public final boolean onLongClick(View view) {
        PdfListAdapter adapter = this.adapter;
        PdfListAdapter.PdfViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        // When selection mode is already on, the long press changes nothing but is still consumed.
        if (!adapter.getSelectionMode()) {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer bound to a position
            if (position != RecyclerView.NO_POSITION) {
                adapter.setSelectionMode(true);
                adapter.getVisibleList().get(position).setChecked(!adapter.getVisibleList().get(position).isChecked());
                // notifyDataSetChanged rebinds every row, not only the pressed one, after the mode
                // change.
                adapter.notifyDataSetChanged();
                Function0<Unit> longPre = adapter.onSelectCallback;
                if (longPre == null) {
                    // An unset callback throws UninitializedPropertyAccessException, but only
                    // after the mode and the checked flag have already been changed.
                    Intrinsics.throwUninitializedPropertyAccessException("longPre");
                    throw null;
                }
                longPre.invoke();
                Function0<Unit> refresh = adapter.onCancelCallback;
                if (refresh == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("refresh");
                    throw null;
                }
                refresh.invoke();
            }
        }
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }



    public SelectLongClickListener(PdfListAdapter adapter, PdfListAdapter.PdfViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }



}
