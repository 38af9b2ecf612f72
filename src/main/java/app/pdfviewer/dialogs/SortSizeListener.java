/*
 * Selects sorting by size in the sort sheet. The key buttons are reset through SortDialogs, the
 * size button is checked and tinted red, and the shared currentSorting holder gets 3. The two
 * order labels are renamed to suit file sizes.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

import app.binding.RadioOptionsBinding;
import kotlin.jvm.internal.Ref;

public final class SortSizeListener implements View.OnClickListener {
    public final RadioOptionsBinding binding;
    public final RadioOptionsBinding sortBinding;
    public final Activity activity;
    public final Ref.IntRef currentSorting;

    public SortSizeListener(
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
        sortBinding.sizeRadioButton.setChecked(true);

        RadioButton sizeRadioButton = sortBinding.sizeRadioButton;
        SortDialogs.tintRadioButton(sizeRadioButton, ContextCompat.getColor(activity, R.color.red));

        // Code 3 means size; the name and date listeners write 1 and 2 into the same holder, which
        // ConfirmActionListener later saves as "sort_by_order".
        currentSorting.element = 3;
        // Only the label texts change and sortingOrder is untouched, so the order chosen earlier
        // carries over to the size key.
        sortBinding.secondLabel.setText(activity.getResources().getString(R.string.Small_to_Large));
        sortBinding.thirdLabel.setText(activity.getResources().getString(R.string.Large_to_Small));
    }
}
