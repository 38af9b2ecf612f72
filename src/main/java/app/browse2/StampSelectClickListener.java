package app.browse2;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.pelvivik.read.all.document.pdfeditor.ela.StampSelectImageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens StampSelectImageActivity for the tapped stamp.
 */
public final class StampSelectClickListener implements View.OnClickListener {


    public final StampAdapter.StampViewHolder holder;


    public final StampAdapter adapter;



    @Override
    public final void onClick(View view) {
        StampAdapter.StampViewHolder holder = this.holder;
        StampAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to a position
        if (position != RecyclerView.NO_POSITION) {
            Intent intent = new Intent(adapter.activity, StampSelectImageActivity.class);
            // The extras "selected_stamp" (stamp name) and "path" (adapter pdfPath) must match the
            // keys the receiving activity reads.
            intent.putExtra("selected_stamp", adapter.stamps.get(position).name);
            intent.putExtra("path", adapter.pdfPath);
            adapter.activity.startActivity(intent);
        }
    }



    public StampSelectClickListener(StampAdapter.StampViewHolder holder, StampAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }



}
