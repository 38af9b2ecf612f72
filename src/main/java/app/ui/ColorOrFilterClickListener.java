/*
 * Handles two clicks, chosen by kind. Kind 0 stores the green colour resource in a shared
 * Ref.IntRef. It then shows the green check mark and hides the other four checks in the
 * page-number dialog, so the visible mark matches the stored choice. Every other kind switches the
 * main view pager back to its first page and updates the tab colours. It does nothing when that
 * page is already shown.
 */
package app.ui;

import android.view.View;

import app.binding.MainBinding;
import app.binding.PageNumberDialogHolder;
import kotlin.jvm.internal.Ref;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

public final class ColorOrFilterClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Kind 0 takes a Ref.IntRef colour and a PageNumberDialogHolder. Other kinds take a MainBinding
     * and a MainActivity.
     */
    public ColorOrFilterClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Ref.IntRef colorSelection = (Ref.IntRef) this.target;
                PageNumberDialogHolder pageNumberDialogHolder = (PageNumberDialogHolder) this.extra;
                // Stores a colour resource id, not a resolved colour value, in the reference
                // shared with whoever built this listener.
                colorSelection.element = R.color.green;
                pageNumberDialogHolder.fifthColorCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.firstColorCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.greenColorCheck.setVisibility(View.VISIBLE);
                pageNumberDialogHolder.secondColorCheck.setVisibility(View.GONE);
                pageNumberDialogHolder.fourthColorCheck.setVisibility(View.GONE);
                return;
            default:
                MainBinding mainBinding = (MainBinding) this.target;
                MainActivity mainActivity = (MainActivity) this.extra;
                // When page 0 is already current, the click changes nothing and the tab colours
                // are not touched.
                if (mainBinding.viewPager.getCurrentItem() != 0) {
                    mainBinding.viewPager.setCurrentItem(0);
                    mainActivity.updateTabColors(0);
                    return;
                }
                return;
        }
    }
}
