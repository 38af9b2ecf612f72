/*
 * Handles four dialog and toolbar clicks, chosen by kind. Kind 0 leaves the image gallery when
 * nothing is selected. Otherwise it clears the selection and resets the toolbar title, back icon
 * and select-all icon. Kind 1 closes the app from the exit dialog, showing an interstitial first
 * when enabled and loaded. Kind 2 appends an empty PageRange and tells the adapter about the new
 * row. Any other kind runs a delete action and then closes its dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.binding.ToolbarBinding;
import app.browse2.PageRange;
import app.browse2.PageRangeAdapter;
import config.AppConfig;
import kotlin.jvm.functions.Function0;
import com.pelvivik.read.all.document.pdfeditor.ela.ImageGalleryActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity.DismissAndDelay;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import java.util.ArrayList;

public final class DialogButtonClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Each kind casts both fields to its own types.
     */
    public DialogButtonClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageGalleryActivity imageGalleryActivity = (ImageGalleryActivity) this.target;
                ToolbarBinding toolbarBinding = (ToolbarBinding) this.extra;
                // With no selection the click acts as back. With a selection it only clears the
                // selection and stays in the gallery.
                if (imageGalleryActivity.getSelectedCount() == 0) {
                    imageGalleryActivity.onBackAction();
                    return;
                }
                imageGalleryActivity.getAdapter().restoreAll();
                imageGalleryActivity.setAllSelected(false);
                toolbarBinding.titleText.setText(imageGalleryActivity.getResources().getString(R.string.select_images));
                toolbarBinding.backImage.setImageResource(R.drawable.ic_back);
                // The count is reset after the adapter is restored, so the next click, with
                // nothing selected, goes back.
                imageGalleryActivity.setSelectedCount(0);
                MenuItem checkAllItem = imageGalleryActivity.getSelectAllItem();
                AppCompatActivity galleryContext = imageGalleryActivity.getActivity();
                checkAllItem.setIcon(ContextCompat.getDrawable(galleryContext, R.drawable.unselect_all));
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                Dialog dialog = (Dialog) this.extra;
                // Both the flag and a loaded ad are needed; otherwise the dialog closes and the
                // activity finishes at once.
                if (AppConfig.exitInterstitialEnabled && mainActivity.getInterstitialController().getInterstitialAd() != null) {
                    mainActivity.getInterstitialController().showIfAllowed(mainActivity.getActivity(), AppConfig.exitInterstitialEnabled, new DismissAndDelay(dialog, mainActivity), false, false);
                    return;
                } else {
                    dialog.dismiss();
                    mainActivity.finish();
                    return;
                }
            case 2:
                ArrayList rangeList = (ArrayList) this.target;
                PageRangeAdapter pageRangeAdapter = (PageRangeAdapter) this.extra;
                rangeList.add(new PageRange());
                // The new item is last, so its index is size minus one; for example, a third range
                // is inserted at position 2.
                int position = rangeList.size() - 1;
                pageRangeAdapter.notifyItemRangeInserted(position, 1);
                return;
            default:
                Function0 deleteAction = (Function0) this.target;
                Dialog deleteDialog = (Dialog) this.extra;
                // The action runs before dismiss, so the dialog is still open while it runs.
                deleteAction.invoke();
                deleteDialog.dismiss();
                return;
        }
    }
}
