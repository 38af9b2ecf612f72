/*
 * Turns a click into one of several actions, picked by the integer kind. Kinds 0 to 2 return from
 * one of three PDF screens, kind 3 dismisses a plain dialog and kind 4 dismisses a bottom-sheet
 * dialog. Any other kind opens the language screen from the settings fragment. The target is
 * stored without its real type and cast again on each click, so the kind given to the constructor
 * must match the object passed with it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.browse.SettingsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelvivik.read.all.document.pdfeditor.ela.ExtrectTextNewActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity2;
import com.pelvivik.read.all.document.pdfeditor.ela.LanguageActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * The field is typed only as a context-menu listener. Each case casts it to the concrete class
     * that case expects.
     */
    public final View.OnCreateContextMenuListener target;
    public final int kind;

    public ActivityClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind selects how the target is treated
        switch (kind) {
            // Kinds 0 to 2 all call goBack. Only the cast differs, and it fails if the
            // activity type is wrong.
            case 0: {
                BasePdfActivity activity = (ExtrectTextNewActivity) target;
                activity.goBack();
                return;
            }
            case 1: {
                BasePdfActivity activity = (ImegeForStampActivity2) target;
                activity.goBack();
                return;
            }
            case 2: {
                BasePdfActivity activity = (ViewGeneratedPDFActivity) target;
                activity.goBack();
                return;
            }
            case 3: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            }
            case 4: {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                bottomSheetDialog.dismiss();
                return;
            }
            // Every kind above 4, and any negative kind, ends up here. requireContext throws if
            // the fragment is no longer attached when the click arrives.
            default: {
                SettingsFragment fragment = (SettingsFragment) target;
                fragment.getLauncher().launch(new Intent(fragment.requireContext(), LanguageActivity.class));
                return;
            }
        }
    }
}
