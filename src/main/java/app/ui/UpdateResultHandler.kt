package app.ui

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import app.update.UpdateFailureListener
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity

class UpdateResultHandler(
    private val activity: SplashActivity,
) : (AppUpdateInfo) -> Unit {

    /**
     * Only availability 2 with a pending intent for the default options starts the update flow.
     * Every other case, and an update flow that can't start, goes on to ads and remote config.
     */
    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                try {
                    activity.appUpdateManager.startUpdateFlow(appUpdateInfo, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                        .addOnFailureListener(UpdateFailureListener(activity))
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                    activity.initAdsAndRemoteConfig()
                }
            } else {
                activity.initAdsAndRemoteConfig()
            }
        } else {
            activity.initAdsAndRemoteConfig()
        }
    }
}
