package app.browse2;

import android.content.Intent;
import android.view.View;

import com.pelvivik.read.all.document.pdfeditor.ela.StampSelectImageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens StampSelectImageActivity for the tapped tool.
 */
public final class StampSelectClickListener implements View.OnClickListener {


    public final ToolsAdapter.ToolViewHolder holder;


    public final ToolsAdapter adapter;



    @Override
    public final void onClick(View view) {
        ToolsAdapter.ToolViewHolder holder = this.holder;
        ToolsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        int position = holder.getAdapterPosition();
        // -1 means the holder is no longer bound to a position
        if (position != -1) {
            Intent intent = new Intent(adapter.activity, StampSelectImageActivity.class);
            // The extras "selected_stamp" (tool name) and "path" (adapter basePath) must match the
            // keys the receiving activity reads.
            intent.putExtra("selected_stamp", adapter.tools.get(position).name);
            intent.putExtra("path", adapter.basePath);
            adapter.activity.startActivity(intent);
        }
    }



    public StampSelectClickListener(ToolsAdapter.ToolViewHolder holder, ToolsAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }



}
