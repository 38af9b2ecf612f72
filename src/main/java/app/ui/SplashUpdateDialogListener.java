/*
 * Dialog button handler for the splash screen. It asks the activity's Play Core AppUpdateManager
 * to complete the pending app update, then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashUpdateDialogListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashUpdateDialogListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = this$0.appUpdateManager;
        // If appUpdateManager was never set, the click throws UninitializedPropertyAccessException
        // and the dialog stays open.
        if (appUpdateManager != null) {
            appUpdateManager.completeUpdate();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }
        dialogInterface.dismiss();
    }
}
