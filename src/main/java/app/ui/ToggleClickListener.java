/*
 * Toggles the first section of the collapsible form on click. An open first section closes and its
 * arrow resets. A closed one opens, its arrow turns, and the second and third sections and arrows
 * are reset.
 */
package app.ui;

import android.view.View;

import app.binding.CollapsibleBinding;

public final class ToggleClickListener implements View.OnClickListener {
    public final CollapsibleBinding binding;

    public ToggleClickListener(CollapsibleBinding collapsibleBinding) {
        this.binding = collapsibleBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CollapsibleBinding collapsibleBinding = this.binding;
        // Expanding this section collapses the other two, so at most one stays open. An open
        // section's arrow is rotated 180.
        if (collapsibleBinding.firstSection.getVisibility() == View.VISIBLE) {
            // Closing leaves the other sections untouched, so all three can end up closed.
            collapsibleBinding.firstSection.setVisibility(View.GONE);
            collapsibleBinding.firstArrow.setRotationX(0.0f);
            return;
        }
        collapsibleBinding.firstArrow.setRotationX(180.0f);
        collapsibleBinding.thirdArrow.setRotationX(0.0f);
        collapsibleBinding.secondArrow.setRotationX(0.0f);
        collapsibleBinding.thirdSection.setVisibility(View.GONE);
        collapsibleBinding.firstSection.setVisibility(View.VISIBLE);
        collapsibleBinding.secondSection.setVisibility(View.GONE);
    }
}
