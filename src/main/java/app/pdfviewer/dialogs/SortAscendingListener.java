/*
 * Marks ascending order in the sort sheet. The from-A-to-Z button is checked and tinted red, and
 * the from-Z-to-A button is unchecked and tinted grey. The shared sortingOrder holder is set to
 * true, which ConfirmActionListener saves once the choice is confirmed.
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

public final class SortAscendingListener implements View.OnClickListener {
    public final RadioOptionsBinding binding;
    public final Activity activity;
    public final Ref.BooleanRef sortingOrder;

    public SortAscendingListener(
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
        binding.fromZToARadioButton.setChecked(false);
        binding.fromAToZRadioButton.setChecked(true);
        RadioButton fromAToZRadioButton = binding.fromAToZRadioButton;
        SortDialogs.tintRadioButton(fromAToZRadioButton, ContextCompat.getColor(activity, R.color.red));
        RadioButton fromZToARadioButton = binding.fromZToARadioButton;
        SortDialogs.tintRadioButton(fromZToARadioButton, Color.parseColor("#797979"));
        // ConfirmActionListener stores this true under "is_asnding_order"; SortDescendingListener
        // writes false into the same holder.
        sortingOrder.element = true;
    }
}
