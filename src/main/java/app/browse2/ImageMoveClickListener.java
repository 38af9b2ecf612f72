/*
 * Handles the move button of the image move dialog. It reads a 1-based page number, checks it
 * against the list the dialog was opened for, and swaps two images in the adapter's lists.
 * MoveImageDialogOpener captures every input when it builds the listener, so a click works on that
 * position and that list. A valid number closes the dialog, while any invalid entry leaves it open
 * and shows a toast.
 */
package app.browse2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.FindImageToPdfDialogBinding;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Move button handler for the image list. It exchanges the item at fromPosition with the typed
 * position, and nothing between them shifts.
 */
public final class ImageMoveClickListener implements View.OnClickListener {


    public final FindImageToPdfDialogBinding binding;



    public final Activity activity;


    /**
     * The list returned by the adapter's getFilteredImages when the dialog was built. Its size is
     * the upper bound for the typed number.
     */
    public final ArrayList pageList;


    public final Dialog dialog;


    /**
     * Index of the tapped image in filteredImages, read from the holder when the dialog opened.
     */
    public final int fromPosition;


    public final ImageListAdapter adapter;



    @Override
    public final void onClick(View view) {
        FindImageToPdfDialogBinding binding = this.binding;
        Activity activity = this.activity;
        ArrayList pageList = this.pageList;
        Dialog dialog = this.dialog;
        int fromPosition = this.fromPosition;
        ImageListAdapter adapter = this.adapter;
        // The string arguments only label the failure message when a captured value is null.
        Intrinsics.checkNotNullParameter(binding, "$findImageTopdfDilogBinding");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(pageList, "$list");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(adapter, "this$0");

        int i;
        int pageCount;
        // Blank or whitespace-only input shows a prompt and leaves the dialog open.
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
            // Non-numeric text such as "abc" gives null, which becomes 0 and then index -1. That
            // fails the range check, so the invalid-page toast is shown.
            i = typed != null ? typed : 0;
            pageCount = pageList.size();
            // page numbers are entered 1-based
            i--;
            // The bound is pageList's size. With 8 entries, input 8 becomes index 7 and is
            // accepted, while 0 or 9 show the invalid-page toast.
            if (0 <= i && i < pageCount) {
                dialog.dismiss();
                // The two shown images are swapped in allImages, where a search may place them at
                // other indices, and in filteredImages before the adapter is told.
                Collections.swap(adapter.getAllImages(), adapter.getAllImages().indexOf(adapter.getFilteredImages().get(fromPosition)), adapter.getAllImages().indexOf(adapter.getFilteredImages().get(i)));
                Collections.swap(adapter.getFilteredImages(), fromPosition, i);
                // Only the two affected rows are redrawn. Typing the image's own number swaps it
                // with itself and just rebinds that row twice.
                adapter.notifyItemChanged(fromPosition);
                adapter.notifyItemChanged(i);
            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.invalidpage), Toast.LENGTH_SHORT).show();
            }
        }
    }



    public ImageMoveClickListener(FindImageToPdfDialogBinding binding, Activity activity, ArrayList pageList, Dialog dialog, int fromPosition, ImageListAdapter adapter) {
        this.binding = binding;
        this.activity = activity;
        this.pageList = pageList;
        this.dialog = dialog;
        this.fromPosition = fromPosition;
        this.adapter = adapter;
    }



}
