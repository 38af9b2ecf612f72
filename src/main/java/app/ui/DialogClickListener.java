/*
 * A click listener with three behaviours chosen by kind. Kinds 0 and 1 both dismiss the Dialog
 * held in target. Any other kind treats target as a SettingsFragment and opens SuggestionActivity.
 * target is typed as View.OnCreateContextMenuListener, which both Dialog and Fragment implement,
 * so one field can hold either; the object passed in must match the kind, or the cast in onClick
 * throws.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.browse.SettingsFragment;
import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the click handlers below this instance runs.
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public DialogClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.kind = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Cases 0 and 1 run identical code.
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Dialog dialog2 = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                dialog2.dismiss();
                return;
            default:
                // Opens SuggestionActivity with the fragment's tag as the "id" extra.
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // requireContext() throws IllegalStateException if the fragment is not attached
                // when the click arrives; a null tag is passed on as a null extra.
                settingsFragment.startActivity(new Intent(settingsFragment.requireContext(), SuggestionActivity.class).putExtra("id", settingsFragment.getTag()));
                return;
        }
    }
}
