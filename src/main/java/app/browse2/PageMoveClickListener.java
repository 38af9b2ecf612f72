/*
 * Validates the page number typed into the move dialog and, when it names an existing page, swaps
 * the source page with that page. Empty input and out-of-range numbers each show a toast and leave
 * the dialog open. A valid entry dismisses the dialog, swaps the adapter's bitmaps, redraws both
 * rows and passes the same two indices to the activity.
 */
package app.browse2;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.FindImageToPdfDialogBinding;
import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PageMoveClickListener implements View.OnClickListener {


    public final FindImageToPdfDialogBinding binding;

    public final OrganizePageActivity activity;

    /**
     * Only its size is used, as the highest valid page number.
     */
    public final ArrayList pageList;

    public final Dialog dialog;

    /**
     * Zero-based index of the page being moved, fixed when the dialog was opened.
     */
    public final int fromPosition;

    public final PageThumbnailAdapter adapter;



    @Override
    public final void onClick(View view) {
        FindImageToPdfDialogBinding binding = this.binding;
        OrganizePageActivity activity = this.activity;
        ArrayList pageList = this.pageList;
        Dialog dialog = this.dialog;
        int fromPosition = this.fromPosition;
        PageThumbnailAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(binding, "$findImageTopdfDilogBinding");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(pageList, "$list");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        int i;
        // Whitespace-only text counts as empty, so i first serves as a flag: 1 for no input, 0
        // otherwise.
        if (StringsKt.trim(((EditText) binding.pageNumberEditText).getText().toString()).toString().length() == 0) {
            i = 1;
        } else {
            i = 0;
        }

        if (i != 0) {
            Toast.makeText(activity, activity.getResources().getString(R.string.enter_page_number), Toast.LENGTH_SHORT).show();
        } else {
            // The trimmed text is read, and a number too large for an int counts as out of range.
            Integer typed = StringsKt.toIntOrNull(StringsKt.trim(((EditText) binding.pageNumberEditText).getText().toString()).toString());
            // Non-numeric text becomes 0, which is -1 after the 1-based shift and so lands in the
            // invalid-page branch.
            i = typed != null ? typed : 0;
            int pageCount = pageList.size();
            // page numbers are entered 1-based
            i--;
            // With 5 pages, entering 5 gives index 4 and is accepted, while entering 6 gives 5 and
            // is rejected.
            if (0 <= i && i < pageCount) {
                dialog.dismiss();
                // Pages are exchanged, not shifted: moving page 1 to page 3 in A,B,C gives C,B,A.
                Collections.swap(adapter.getBitmaps(), fromPosition, i);
                adapter.notifyItemChanged(fromPosition);
                adapter.notifyItemChanged(i);
                activity.swapPages(fromPosition, i);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.invalidpage), Toast.LENGTH_SHORT).show();
            }
        }
    }





    public PageMoveClickListener(FindImageToPdfDialogBinding binding, OrganizePageActivity activity, ArrayList pageList, Dialog dialog, int fromPosition, PageThumbnailAdapter adapter) {
        this.binding = binding;
        this.activity = activity;
        this.pageList = pageList;
        this.dialog = dialog;
        this.fromPosition = fromPosition;
        this.adapter = adapter;
    }



}
