/*
 * Routes a click to one of two targets, held as a plain Object and cast according to the action
 * code.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.browse.SettingsFragment;

import com.pelvivik.read.all.document.pdfeditor.ela.PrivacyPolicyActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 goes back from a SuggestionActivity, and any other value opens PrivacyPolicyActivity
 * from SettingsFragment.
 */
public final class IntentClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public IntentClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        // The cast sets the contract: with action 0 the target must be a SuggestionActivity,
        // otherwise a SettingsFragment, or the click throws ClassCastException.
        if (i == 0) {
            BasePdfActivity basePdfActivity = (SuggestionActivity) this.target;
            Intrinsics.checkNotNullParameter(basePdfActivity, "this$0");
            basePdfActivity.goBack();
        } else {
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            SettingsFragment settingsFragment = (SettingsFragment) this.target;
            Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
            // The fragment's tag is forwarded unchanged under the extra key "id".
            settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), PrivacyPolicyActivity.class).putExtra("id", settingsFragment.getTag()));
        }
    }
}
