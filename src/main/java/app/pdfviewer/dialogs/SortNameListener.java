/*
 * Selects sorting by name in the sort sheet. The key buttons are reset through SortDialogs, the
 * name button is checked and tinted red, and the shared currentSorting holder gets 1. The two
 * order labels go back to alphabetical wording.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

import app.binding.RadioOptionsBinding;
import kotlin.jvm.internal.Ref;

public final class SortNameListener implements View.OnClickListener {
    public final RadioOptionsBinding binding;
    public final RadioOptionsBinding sortBinding;
    public final Activity activity;
    public final Ref.IntRef currentSorting;

    public SortNameListener(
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
        sortBinding.nameRadioButton.setChecked(true);
        RadioButton nameRadioButton = sortBinding.nameRadioButton;
        SortDialogs.tintRadioButton(nameRadioButton, ContextCompat.getColor(activity, R.color.red));
        // Code 1 means name; the date and size listeners write 2 and 3 into the same holder, which
        // ConfirmActionListener saves as "sort_by_order".
        currentSorting.element = 1;
        // Only the labels are renamed; the order buttons and sortingOrder keep their earlier
        // state, so that order applies to names.
        sortBinding.secondLabel.setText(activity.getResources().getString(R.string.from_a_to_z));
        sortBinding.thirdLabel.setText(activity.getResources().getString(R.string.from_z_to_a));
    }
}
