/*
 * One click listener serves four screens: the action chosen at construction decides how target is
 * cast. Target must be a Dialog for 0, a NewSplitActivity for 1, a ChoiceDialog for 2 and a
 * SettingsFragment otherwise, or the click fails with ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.browse.SettingsFragment;
import app.dialog.ChoiceDialog;

import com.pelvivik.read.all.document.pdfeditor.ela.NewSplitActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 dismisses a Dialog, 1 goes back from NewSplitActivity, 2 dismisses a ChoiceDialog's
 * dialog, and anything else opens UpgradePrimium.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            Dialog dialog = (Dialog) this.target;
            // Throws if target is null, before dismiss is reached; every branch runs the same
            // check after its cast.
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
        } else if (i == 1) {
            // The cast needs a NewSplitActivity, but goBack() is called through the
            // BasePdfActivity type.
            BasePdfActivity basePdfActivity = (NewSplitActivity) this.target;
            Intrinsics.checkNotNullParameter(basePdfActivity, "this$0");
            basePdfActivity.goBack();
        } else if (i == 2) {
            ChoiceDialog choiceDialog = (ChoiceDialog) this.target;
            Intrinsics.checkNotNullParameter(choiceDialog, "this$0");
            choiceDialog.dialog.dismiss();
        } else {
            // Every other action value lands here, negative ones included.
            SettingsFragment settingsFragment = (SettingsFragment) this.target;
            Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
            // Its tag is forwarded unchanged under the extra key "id".
            settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), UpgradePrimium.class).putExtra("id", settingsFragment.getTag()));
        }
    }
}
