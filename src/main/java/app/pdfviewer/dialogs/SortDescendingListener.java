/*
 * Mirror of SortAscendingListener for descending order. It checks the from-Z-to-A button and tints
 * it red, then unchecks the from-A-to-Z button and tints it grey. Finally it sets the shared
 * sortingOrder holder to false.
 */
package app.pdfviewer.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.pelvivik.read.all.document.pdfeditor.ela.R;

import app.binding.RadioOptionsBinding;
import kotlin.jvm.internal.Ref;

public final class SortDescendingListener implements View.OnClickListener {
    public final RadioOptionsBinding binding;
    public final Activity activity;
    public final Ref.BooleanRef sortingOrder;

    public SortDescendingListener(
            RadioOptionsBinding binding,
            Activity activity,
            Ref.BooleanRef sortingOrder
    ) {
        this.binding = binding;
        this.activity = activity;
        this.sortingOrder = sortingOrder;
    }

    @Override
    public void onClick(View v) {
        // Both buttons are set by hand, so each click leaves exactly one of them checked.
        binding.fromZToARadioButton.setChecked(true);
        binding.fromAToZRadioButton.setChecked(false);
        RadioButton fromZToARadioButton = binding.fromZToARadioButton;
        SortDialogs.tintRadioButton(fromZToARadioButton, ContextCompat.getColor(activity, R.color.red));
        RadioButton fromAToZRadioButton = binding.fromAToZRadioButton;
        SortDialogs.tintRadioButton(fromAToZRadioButton, Color.parseColor("#797979"));
        // ConfirmActionListener saves this false as the "is_asnding_order" flag when the choice is
        // confirmed.
        sortingOrder.element = false;
    }
}
