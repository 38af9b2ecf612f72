/*
 * Handles a tap on a page thumbnail by opening a dialog that asks for the page's new position. The
 * holder's adapter position is read at tap time and handed, with the activity, the adapter's
 * bitmap list and the dialog, to a PageMoveClickListener that performs the move when the move
 * button is pressed. The dialog's background and text colours follow the adapter's theme source,
 * night or day, and the dialog is shown only while the activity is still alive.
 */
package app.browse2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import app.binding.FindImageToPdfDialogBinding;
import app.ui.SwitchClickListener;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MovePageDialogListener implements View.OnClickListener {




    public final PageThumbnailAdapter.PageViewHolder holder;
    public final PageThumbnailAdapter adapter;

    @Override
    public final void onClick(View view) {
        PageThumbnailAdapter.PageViewHolder holder = this.holder;
        PageThumbnailAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // Only a bound holder yields a usable index; taps on a row that is being removed or
        // rebound are ignored.
        int position = holder.getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to a position
        if (position != RecyclerView.NO_POSITION) {
            OrganizePageActivity activity = adapter.getActivity();
            ArrayList<Bitmap> bitmaps = adapter.getBitmaps();


            FindImageToPdfDialogBinding binding = FindImageToPdfDialogBinding.inflate(activity.getLayoutInflater());
            // Width is 90% of the display; for a 1080-pixel-wide screen that is (int) 972.0, which
            // is 972 pixels, with height wrapping the content.
            int screenWidth = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();
            // setContentView and the window size are applied only when getWindow() returns a
            // window.
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(binding.getRoot());
                window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Shows the valid range in 1-based form, for example "(1-12)" for twelve bitmaps,
            // which matches the numbering that PageMoveClickListener expects.
            binding.rangeText.setText(new StringBuilder("(1-").append(bitmaps.size()).append(')').toString());
            // Night mode uses white title, input and button text on the night background; day mode
            // uses red title and button text with black input.
            if (adapter.getThemeSource().isNightMode()) {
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

            binding.cancelButton.setOnClickListener(new SwitchClickListener(1, dialog));
            // The tap-time position becomes the fixed source index of the later swap, and the same
            // bitmap list bounds the accepted page numbers.
            binding.moveButton.setOnClickListener(new PageMoveClickListener(binding, activity, bitmaps, dialog, position, adapter));
            // Showing is skipped when the activity is finishing or destroyed, because a dialog
            // window cannot attach to a dead activity, and also skipped when the dialog is already
            // visible.
            if (!activity.isFinishing() && !activity.isDestroyed() && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }




    public MovePageDialogListener(PageThumbnailAdapter.PageViewHolder holder, PageThumbnailAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }



}
