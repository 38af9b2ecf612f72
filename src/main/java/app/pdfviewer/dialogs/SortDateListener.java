/*
 * Selects sorting by date in the sort sheet. The key buttons are reset through SortDialogs, and
 * the date button is checked and tinted red. The shared currentSorting holder gets 2, and the two
 * order labels are renamed to suit dates.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

import app.binding.RadioOptionsBinding;
import kotlin.jvm.internal.Ref;

public final class SortDateListener implements View.OnClickListener {
    public final RadioOptionsBinding binding;
    public final RadioOptionsBinding sortBinding;
    public final Activity activity;
    public final Ref.IntRef currentSorting;

    public SortDateListener(
            RadioOptionsBinding binding,
            RadioOptionsBinding sortBinding,
            Activity activity,
            Ref.IntRef currentSorting
    ) {
        this.binding = binding;
        this.sortBinding = sortBinding;
        this.activity = activity;
        this.currentSorting = currentSorting;
    }

    @Override
    public void onClick(View v) {
        SortDialogs.resetRadioButtons(binding);
        sortBinding.dateRadioButton.setChecked(true);
        RadioButton dateRadioButton = sortBinding.dateRadioButton;
        SortDialogs.tintRadioButton(dateRadioButton, ContextCompat.getColor(activity, R.color.red));
        // Key codes across these listeners are 1 for name, 2 for date and 3 for size;
        // ConfirmActionListener saves this value as "sort_by_order".
        currentSorting.element = 2;
        // Only the label texts change and sortingOrder is left alone, so the order picked earlier
        // carries over to the date key.
        sortBinding.secondLabel.setText(activity.getResources().getString(R.string.Old_to_New));
        sortBinding.thirdLabel.setText(activity.getResources().getString(R.string.New_to_Old));
    }
}
