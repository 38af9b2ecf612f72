/*
 * A click listener that handles four merge and stamp actions, chosen by kind. Kind 0 checks the
 * PDFs selected in MergePDFActivity, then either returns them as an activity result or hands them
 * to MergePDFNext through a shared static list. Kind 1 toggles one row's checked state in
 * MergeListAdapter and copies it into the unfiltered list. Kind 2 opens ImegeForStampActivity2 for
 * the tapped stamp page. Any other kind dismisses a ChoiceDialog and runs a remove callback.
 * target and extra must be the types that the chosen case casts them to.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.MergeBinding;
import app.browse2.MergeListAdapter;
import app.browse2.StampGalleryAdapter;
import app.dialog.ChoiceDialog;
import app.pdfutils.BackgroundTasks;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity2;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.recyclerview.widget.RecyclerView;

public final class MergeClickListener2 implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    /**
     * Main object for the chosen case: the merge activity, a view holder or the ChoiceDialog.
     */
    public final Object target;
    /**
     * Second object for the chosen case: the merge binding, the owning adapter or the remove
     * callback.
     */
    public final Object extra;

    public MergeClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Used only in case 1: the index in pdfList of the toggled item, or -1 when no entry has
        // the same pdfId.
        int matchIndex;
        switch (this.kind) {
            case 0:
                MergePDFActivity this$0 = (MergePDFActivity) this.target;
                MergeBinding this_apply = (MergeBinding) this.extra;
                KeyboardHider inputController = this$0.getInputController();
                TextView next = this_apply.next;
                // The keyboard is hidden before any check, so it closes even when validation fails
                // and a message appears.
                inputController.hideKeyboard(next);
                MergeListAdapter mergeListAdapter = this$0.mergeAdapter;
                // If mergeAdapter has not been set yet, this throws
                // UninitializedPropertyAccessException naming "mMergeAdapter".
                if (mergeListAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mMergeAdapter");
                    throw null;
                }
                ArrayList<PDFDetails> checkedItems = mergeListAdapter.getCheckedItems();
                // Without restore selection, at least two files must be checked: none shows a
                // toast and exactly one shows the multiple-file message. With restore selection,
                // both checks are skipped, so even an empty list is returned.
                if (!this$0.getRestoreSelection() && checkedItems.isEmpty()) {
                    Toast.makeText(this$0, this$0.getString(R.string.selectitem), Toast.LENGTH_SHORT).show();
                    return;
                } else if (!this$0.getRestoreSelection() && checkedItems.size() <= 1) {
                    String string = this$0.getString(R.string.multiplefile);
                    BackgroundTasks.showMessage(this$0, string);
                    return;
                } else if (this$0.getRestoreSelection()) {
                    // Restore mode returns the checked items to the caller under "selectedFile"
                    // with RESULT_OK, instead of starting a new merge.
                    Intent intent = new Intent();
                    intent.putExtra("selectedFile", checkedItems);
                    this$0.setResult(Activity.RESULT_OK, intent);
                    this$0.onBackAction();
                    return;
                } else {
                    // The shared list is cleared before it is filled, so files from an earlier
                    // merge do not carry over; the intent carries no extras, so the selection
                    // travels only through this list.
                    ArrayList<PDFDetails> arrayList = MergePDFActivity.getSharedPdfList();
                    arrayList.clear();
                    arrayList.addAll(checkedItems);
                    this$0.startActivity(new Intent(this$0, MergePDFNext.class));
                    return;
                }
            case 1:
                MergeListAdapter.ItemViewHolder this$02 = (MergeListAdapter.ItemViewHolder) this.target;
                MergeListAdapter this$1 = (MergeListAdapter) this.extra;
                try {
                    int position = this$02.getAdapterPosition();
                    // NO_POSITION means the row is no longer bound to a position, so there is
                    // nothing to toggle and the click ends.
                    if (position != RecyclerView.NO_POSITION) {
                        PDFDetails pdfDetails = this$1.getFilteredList().get(position);
                        pdfDetails.setChecked(!pdfDetails.isChecked());
                        // Matching is by pdfId, because a position in filteredList need not be the
                        // same position in pdfList. If no id matches, matchIndex stays -1 and pdfList
                        // is left unchanged.
                        Iterator<PDFDetails> it = this$1.getPdfList().iterator();
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                matchIndex = -1;
                                break;
                            } else if (it.next().getPdfId() == pdfDetails.getPdfId()) {
                                matchIndex = i;
                                break;
                            } else {
                                i++;
                            }
                        }
                        if (matchIndex != -1) {
                            this$1.getPdfList().get(matchIndex).setChecked(pdfDetails.isChecked());
                        }
                        // Only the clicked row is redrawn, and itemCallback is invoked after both
                        // lists have been updated.
                        this$1.notifyItemChanged(position);
                        this$1.getItemCallback().invoke();
                        return;
                    }
                } catch (Exception e) {
                }
                return;
            case 2:
                StampGalleryAdapter.StampViewHolder this$03 = (StampGalleryAdapter.StampViewHolder) this.target;
                StampGalleryAdapter this$12 = (StampGalleryAdapter) this.extra;
                // The adapter position doubles as the page number sent to the stamp screen; for
                // example, the third row sends page_number 2.
                int adapterPosition = this$03.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    Intent intent = new Intent(this$12.getActivity(), ImegeForStampActivity2.class);
                    intent.putExtra("selected_stamp", this$12.getLabel());
                    intent.putExtra("path", this$12.getDirPath());
                    intent.putExtra("page_number", adapterPosition);
                    this$12.getActivity().startActivity(intent);
                    return;
                }
                return;
            default:
                ChoiceDialog this$04 = (ChoiceDialog) this.target;
                kotlin.jvm.functions.Function0 removeClick = (kotlin.jvm.functions.Function0) this.extra;
                // The dialog is dismissed before removeClick runs.
                this$04.dialog.dismiss();
                removeClick.invoke();
                return;
        }
    }
}
