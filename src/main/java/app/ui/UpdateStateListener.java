/*
 * Listens for in-app update state on the splash screen. Once the update has downloaded, it asks in
 * a non-cancelable dialog whether to restart. Restart goes to SplashUpdateDialogListener and no
 * goes to SplashDismissListener. All other install states are ignored.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;

import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;

public final class UpdateStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final SplashActivity activity;

    @Override
    public final void onStateUpdate(com.google.android.play.core.install.InstallState installState) {
        SplashActivity splashActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // 11: the update has been downloaded
        if (installState.installStatus() == com.google.android.play.core.install.model.InstallStatus.DOWNLOADED) {
            SplashActivity splashActivity2 = this.activity;
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity2);
                builder.setMessage(splashActivity2.getString(R.string.update_just_downloaded));
                // Back and outside taps can't close the prompt, so one of the two buttons must be
                // chosen.
                builder.setCancelable(false);
                builder.setPositiveButton(splashActivity2.getString(R.string.restart), new SplashUpdateDialogListener(splashActivity2));
                builder.setNegativeButton(splashActivity2.getString(R.string.no), new SplashDismissListener());
                Dialog create = builder.create();
                // Skipped if the activity is finishing or destroyed, or if the dialog is already
                // up. Then neither the prompt nor completeUpdate happens, unlike the exception
                // path.
                if (!(splashActivity2.isFinishing() || splashActivity2.isDestroyed() || create.isShowing())) {
                    create.show();
                }
            } catch (Exception e) {
                // If the prompt can't be built or shown, completeUpdate() runs with no prompt.
                // A null manager never returns normally.
                com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager = splashActivity2.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            }
        }
    }

    public UpdateStateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
