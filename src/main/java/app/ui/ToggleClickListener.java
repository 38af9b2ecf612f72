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
        // 0 is View.VISIBLE and 8 is View.GONE. Expanding this section collapses the other two, so
        // at most one stays open. An open section's arrow is rotated 180.
        if (collapsibleBinding.firstSection.getVisibility() == 0) {
            collapsibleBinding.firstSection.setVisibility(8);
            collapsibleBinding.firstArrow.setRotationX(0.0f);
            return;
        }
        collapsibleBinding.firstArrow.setRotationX(180.0f);
        collapsibleBinding.thirdArrow.setRotationX(0.0f);
        collapsibleBinding.secondArrow.setRotationX(0.0f);
        collapsibleBinding.thirdSection.setVisibility(8);
        collapsibleBinding.firstSection.setVisibility(0);
        collapsibleBinding.secondSection.setVisibility(8);
    }
}
