/*
 * A click listener whose target is typed only as OnCreateContextMenuListener and is cast according
 * to the action id, so the id given to the constructor must match the object's real type.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.browse.SettingsFragment;

import com.pelvivik.read.all.document.pdfeditor.ela.PasswordActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class MultiActionClickListener2 implements View.OnClickListener {
    public final int actionId;
    /**
     * Dialog, PasswordActivity and SettingsFragment all implement this interface, which lets one
     * field hold whichever one the action id expects.
     */
    public final View.OnCreateContextMenuListener target;

    public MultiActionClickListener2(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.actionId = i;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 dismisses a Dialog, id 1 goes back from a PasswordActivity, and any other id shares
        // an app recommendation from SettingsFragment.
        switch (this.actionId) {
            case 0:
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                BasePdfActivity basePdfActivity = (PasswordActivity) this.target;
                Intrinsics.checkNotNullParameter(basePdfActivity, "this$0");
                basePdfActivity.goBack();
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                try {
                    // Builds an ACTION_SEND text intent; trimIndent drops the blank first and last
                    // lines, leaving the recommendation line, an empty line, and the store link
                    // ending in the app's package name.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "My application name");
                    intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent(" \nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + settingsFragment.requireContext().getPackageName() + "\n                "));
                    // The chooser lets the user pick the sharing app each time instead of sending
                    // to a default.
                    settingsFragment.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception | OutOfMemoryError e) {
                    return;
                }
        }
    }
}
