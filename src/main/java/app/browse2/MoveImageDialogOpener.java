/*
 * Click handler on an image row that builds and shows a dialog asking where to move that image. It
 * reads the holder's current position, inflates the dialog binding, then sizes and themes the
 * window from the adapter's settings. It wires the cancel button and an ImageMoveClickListener
 * that carries the position and filteredImages. The swap itself happens only when the move
 * button's checks pass.
 */
package app.browse2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import app.binding.FindImageToPdfDialogBinding;
import app.ui.FileItem;
import app.ui.ImageToPdfClickListener;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a dialog that asks where to move the tapped image. ImageMoveClickListener performs the
 * swap.
 */
public final class MoveImageDialogOpener implements View.OnClickListener {


    /**
     * Holder of the tapped row. Its position is read on each click, not when this listener is
     * created.
     */
    public final ImageListAdapter.ImageViewHolder holder;


    public final ImageListAdapter adapter;



    @Override
    public final void onClick(View view) {
        ImageListAdapter.ImageViewHolder holder = this.holder;
        ImageListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // Read at click time, so the index reflects the row's place when tapped, including earlier
        // swaps.
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to a position
        if (position != RecyclerView.NO_POSITION) {
            Activity activity = adapter.activity;
            ArrayList<FileItem> filteredImages = adapter.getFilteredImages();


            // Every tap creates a new binding and a new dialog; nothing is reused between
            // openings.
            FindImageToPdfDialogBinding binding = FindImageToPdfDialogBinding.inflate(activity.getLayoutInflater());
            // Dialog width is 90% of the screen, truncated: 720 px gives 648 px. The height (-2)
            // wraps its content.
            int dialogWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            if (window != null) {
                // With a transparent window background, only the container's own day or night
                // drawable is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(binding.getRoot());
                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // The range label counts filteredImages, the same list the move handler uses as its
            // upper bound.
            binding.rangeText.setText(new StringBuilder("(1-").append(filteredImages.size()).append(')').toString());
            // Both branches set the same four views, so each opening gets one consistent theme.
            if (adapter.settings.isNightMode()) {
                binding.dialogContainer.setBackgroundResource(R.drawable.dilog_bg_in_night_mood);
                binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.white));
                ((EditText) binding.pageNumberEditText).setTextColor(ContextCompat.getColor(activity, R.color.white));
                binding.moveButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
            } else {
                binding.dialogContainer.setBackgroundResource(R.drawable.dilog_bg_in_day_mood);
                binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.red));
                ((EditText) binding.pageNumberEditText).setTextColor(ContextCompat.getColor(activity, R.color.black));
                binding.moveButton.setTextColor(ContextCompat.getColor(activity, R.color.red));
            }

            binding.cancelButton.setOnClickListener(new ImageToPdfClickListener(2, dialog));
            // position is taken now. The swap uses this index even if the list changes while the
            // dialog is open.
            binding.moveButton.setOnClickListener(new ImageMoveClickListener(binding, activity, filteredImages, dialog, position, adapter));
            // Showing a dialog on a finishing or destroyed activity fails, so in that case it is
            // skipped.
            if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }




    public MoveImageDialogOpener(ImageListAdapter.ImageViewHolder holder, ImageListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }



}
