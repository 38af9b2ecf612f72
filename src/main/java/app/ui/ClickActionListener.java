/*
 * One click listener whose int code picks one of four actions on an untyped target: finish a
 * SplashActivity, dismiss a Dialog, dismiss the dialog held by a RemoveFavoriteDialog, or open a
 * store page from a SettingsFragment. The target is cast inside each branch, so a code paired with
 * the wrong object throws ClassCastException only when clicked.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.dialog.RemoveFavoriteDialog;
import app.browse.SettingsFragment;
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.finish();
                return;
            case 1:
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                RemoveFavoriteDialog removeFavoriteDialog = (RemoveFavoriteDialog) target;
                Intrinsics.checkNotNullParameter(removeFavoriteDialog, "this$0");
                // Dismisses the dialog field of the wrapper rather than the wrapper.
                removeFavoriteDialog.dialog.dismiss();
                return;
            // Every code other than 0, 1 or 2 takes this branch.
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.openUrl("https://play.google.com/store/apps/details?id=com.exampleapps.all.language.translator.phrases.and.correction");
                return;
        }
    }

    /**
     * The code comes first and the target second.
     */
    public ClickActionListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}
