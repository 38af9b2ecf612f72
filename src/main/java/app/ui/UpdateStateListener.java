package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;

import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;

/**
 * Reacts only when installState reports a finished download, by asking whether to restart.
 */
public final class UpdateStateListener implements m7.a_2 {
    public final SplashActivity activity;

    @Override
    public final void a(k7.a_2 installState) {
        SplashActivity splashActivity = this.activity;
        int i = SplashActivity.DEFAULT_VALUE;
        mc.j_2.e(splashActivity, "this$0");
        // 11: the update has been downloaded
        if (installState.c() == 11) {
            SplashActivity splashActivity2 = this.activity;
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(splashActivity2);
                builder.setMessage(splashActivity2.getString(R.string.update_just_downloaded));
                // Not cancelable, so the prompt closes only through restart or no.
                builder.setCancelable(false);
                builder.setPositiveButton(splashActivity2.getString(R.string.restart), new RestartUpdateListener(splashActivity2));
                builder.setNegativeButton(splashActivity2.getString(R.string.no), new DismissUpdateListener());
                Dialog create = builder.create();
                // Not shown over a finishing or destroyed activity.
                if (!(splashActivity2.isFinishing() || splashActivity2.isDestroyed() || create.isShowing())) {
                    create.show();
                }
            } catch (Exception e) {
                // If the prompt can't be built or shown, appUpdateManager.b() runs with no prompt.
                // A null manager never returns normally.
                i7.b_2 appUpdateManager = splashActivity2.appUpdateManager;
                if (appUpdateManager != null) {
                    appUpdateManager.b();
                } else {
                    mc.j_2.j("appUpdateManager");
                    throw null;
                }
            }
        }
    }

    public UpdateStateListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
