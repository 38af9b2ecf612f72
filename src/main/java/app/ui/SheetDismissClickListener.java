/*
 * Handles two clicks, chosen by kind. Kind 0 toggles the second section of the collapsible form
 * and collapses the first and third sections when it opens. Every other kind closes the dialog
 * held by a ConfirmDialog.
 */
package app.ui;

import android.view.View;

import app.binding.CollapsibleBinding;
import app.dialog.ConfirmDialog;

public final class SheetDismissClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int kind;
    public final Object target;

    public SheetDismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CollapsibleBinding collapsibleBinding = (CollapsibleBinding) this.target;
                // An open second section closes and its arrow resets; the first and third sections
                // are left as they are.
                if (collapsibleBinding.secondSection.getVisibility() == View.VISIBLE) {
                    collapsibleBinding.secondSection.setVisibility(View.GONE);
                    collapsibleBinding.secondArrow.setRotationX(0.0f);
                    return;
                }
                // When the second section opens, its arrow turns 180 degrees and the other two
                // sections and arrows reset, so at most one section stays open.
                collapsibleBinding.secondArrow.setRotationX(180.0f);
                collapsibleBinding.firstArrow.setRotationX(0.0f);
                collapsibleBinding.thirdArrow.setRotationX(0.0f);
                collapsibleBinding.thirdSection.setVisibility(View.GONE);
                collapsibleBinding.firstSection.setVisibility(View.GONE);
                collapsibleBinding.secondSection.setVisibility(View.VISIBLE);
                return;
            default:
                ConfirmDialog confirmDialog = (ConfirmDialog) this.target;
                confirmDialog.dialog.dismiss();
                return;
        }
    }
}
