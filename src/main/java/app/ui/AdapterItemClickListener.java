/*
 * Handles clicks for two different adapters, chosen by the action code given at construction. With
 * action 0 the adapter is a PlanAdapter and the holder is its PlanViewHolder, and the click makes
 * the clicked plan the only selected one. With any other code they are an ImageListAdapter and an
 * ImageViewHolder, and the click opens a themed confirm dialog whose confirm button gets a
 * RemoveImageAction for that holder. The casts tie the action code to the adapter and holder types
 * passed in, so a mismatch throws ClassCastException on click.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RemoveDialogBinding;
import app.browse2.ImageListAdapter;
import app.model.PlanItem;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for plan selection, any other value for the image-removal
     * dialog.
     */
    public final int action;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder viewHolder;

    public AdapterItemClickListener(RecyclerView.Adapter adapter2, RecyclerView.ViewHolder viewHolder2, int i) {
        this.action = i;
        this.adapter = adapter2;
        this.viewHolder = viewHolder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlanAdapter planAdapter = (PlanAdapter) this.adapter;
                PlanAdapter.PlanViewHolder planViewHolder = (PlanAdapter.PlanViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(planAdapter, "this$0");
                Intrinsics.checkNotNullParameter(planViewHolder, "this$1");
                // Clears the flag on every plan first, so that after the next step only the
                // clicked plan is selected.
                Iterator<PlanItem> it = planAdapter.getPlans().iterator();
                while (it.hasNext()) {
                    it.next().selected = false;
                }
                // The holder's current adapter position is used as the index into the plans list,
                // so that list's order must match the adapter's rows.
                planAdapter.getPlans().get(planViewHolder.getAdapterPosition()).selected = true;
                // A full refresh redraws every row, because the row that was selected before is
                // not tracked and could be any of them.
                planAdapter.notifyDataSetChanged();
                return;
            default:
                ImageListAdapter imageListAdapter = (ImageListAdapter) this.adapter;
                ImageListAdapter.ImageViewHolder imageViewHolder = (ImageListAdapter.ImageViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter(imageListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(imageViewHolder, "this$1");
                Activity activity = imageListAdapter.activity;
                // Created before the dialog so the confirm button's listener can be handed the
                // action that removes this holder's image.
                ImageListAdapter.ImageViewHolder.RemoveImageAction removeImageAction = imageViewHolder.new RemoveImageAction(imageViewHolder, imageListAdapter);
                RemoveDialogBinding binding = RemoveDialogBinding.inflate(activity.getLayoutInflater());
                // The dialog is 90% of the screen width, truncated to an int; for example, a width
                // of 1080 px gives 972.
                int i = (int) (((double) activity.getResources().getDisplayMetrics().widthPixels) * 0.9d);
                Dialog dialog = new Dialog(activity);
                // FEATURE_NO_TITLE must be requested before the content is
                // set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The background, content and size are set only when the window exists; the
                // transparent background lets the container's own drawable show instead of the
                // default dialog frame.
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(binding.getRoot());
                    // Runs after setContentView; the width is fixed to the computed value and the
                    // height wraps the content.
                    window.setLayout(i, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // Night mode uses white text. Day mode uses black, with light gray for the
                // message and red for the confirm button.
                if (imageListAdapter.settings.isNightMode()) {
                    binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                    ((TextView) binding.titleText).setTextColor(Color.WHITE);
                    binding.messageText.setTextColor(Color.WHITE);
                    binding.cancelButton.setTextColor(Color.WHITE);
                    binding.confirmButton.setTextColor(Color.WHITE);
                } else {
                    binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                    ((TextView) binding.titleText).setTextColor(Color.BLACK);
                    binding.messageText.setTextColor(Color.LTGRAY);
                    binding.cancelButton.setTextColor(Color.BLACK);
                    binding.confirmButton.setTextColor(Color.RED);
                }
                // Each button listener is given the dialog, and the confirm listener also gets the
                // remove action; both use action code 1 of their classes.
                binding.cancelButton.setOnClickListener(new DialogClickListener(dialog, 1));
                binding.confirmButton.setOnClickListener(new MultiActionClickListener3(1, removeImageAction, dialog));
                // Shown last, once the window layout, colors and both listeners are in place.
                dialog.show();
                return;
        }
    }
}
