/*
 * Dismisses the dialog, marks the PermissionActivity as awaiting a return, then opens the system
 * app-details settings page for this package; if that page cannot be started, the exception is
 * ignored.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final /* synthetic */ Dialog dialog;
    public final /* synthetic */ PermissionActivity activity;

    public /* synthetic */ PermissionSettingsClickListener(Dialog dialog, PermissionActivity permissionActivity) {
        this.dialog = dialog;
        this.activity = permissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog $dialog = this.dialog;
        PermissionActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $dialog.dismiss();
        // The flag is set before the settings screen opens, so it stays true even when
        // startActivity fails below.
        this$0.setAwaitingReturn(true);
        // Open this app's system settings page.
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package" scheme with this app's package name picks which app's details page is
            // shown.
            intent.setData(Uri.fromParts("package", this$0.getPackageName(), null));
            this$0.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
