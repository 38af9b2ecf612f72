/*
 * One click listener class serves three unrelated buttons, and kind picks which one runs. Kind 0
 * leaves image-selection mode in ConvertPdfToImgActivity, or closes the screen when nothing is
 * selected. Kind 1 removes a page-range row from PageRangeAdapter. Any other kind runs a cancel
 * callback and then dismisses a ProgressDialog. target and extra hold the two objects that the
 * chosen case casts to, so the constructor arguments must match the kind or onClick throws a
 * ClassCastException.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.binding.ToolbarBinding;
import app.browse2.PageRangeAdapter;
import app.browse2.PdfImageAdapter;
import app.dialog.ProgressDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConvertClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    /**
     * Cast in onClick to the activity, the range adapter or the cancel callback, depending on
     * kind.
     */
    public final Object target;
    /**
     * Second object for the chosen case: the toolbar binding, the row's view holder or the
     * ProgressDialog.
     */
    public final Object extra;

    public ConvertClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ConvertPdfToImgActivity this$0 = (ConvertPdfToImgActivity) this.target;
                ToolbarBinding toolbarBinding = (ToolbarBinding) this.extra;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(toolbarBinding, "$this_apply");
                // With nothing selected the button acts as a plain back button and closes the
                // screen; otherwise it only clears the selection and stays open.
                if (this$0.selectedCount == 0) {
                    this$0.finish();
                    return;
                }
                PdfImageAdapter adapter = this$0.getAdapter();
                Iterator<FileItem> it = adapter.getItems().iterator();
                while (it.hasNext()) {
                    it.next().setSelected(false);
                }
                // A full refresh is used because every item's selected flag may have just changed.
                adapter.notifyDataSetChanged();
                toolbarBinding.titleText.setText(this$0.getResources().getString(R.string.select_images));
                toolbarBinding.backImage.setImageResource(R.drawable.ic_back);
                // Resetting the count makes the next click on this button take the finish() branch
                // above.
                this$0.selectedCount = 0;
                MenuItem selectAllItem = this$0.getSelectAllItem();
                AppCompatActivity activity = this$0.getActivity();
                selectAllItem.setIcon(ContextCompat.getDrawable(activity, R.drawable.unselect_all));
                this$0.allSelected = false;
                return;
            case 1:
                PageRangeAdapter pageRangeAdapter = (PageRangeAdapter) this.target;
                PageRangeAdapter.RangeViewHolder rangeViewHolder = (PageRangeAdapter.RangeViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(pageRangeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(rangeViewHolder, "this$1");
                // The holder's current adapter position picks the entry to remove;
                // notifyDataSetChanged then redraws all rows, since every later row moves up by
                // one.
                pageRangeAdapter.getRangeList().remove(rangeViewHolder.getAdapterPosition());
                pageRangeAdapter.notifyDataSetChanged();
                return;
            default:
                Function0 cancelClick = (Function0) this.target;
                ProgressDialog progressDialog = (ProgressDialog) this.extra;
                Intrinsics.checkNotNullParameter(cancelClick, "$cancelClick");
                Intrinsics.checkNotNullParameter(progressDialog, "this$0");
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                cancelClick.invoke();
                progressDialog.dismiss();
                return;
        }
    }
}
