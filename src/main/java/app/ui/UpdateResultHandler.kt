package app.ui

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import app.update.UpdateFailureListener
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity

class UpdateResultHandler(
    private val activity: SplashActivity,
) : (UpdateInfo) -> Unit {

    /**
     * Only availability 2 with a pending intent for the default options starts the update flow.
     * Every other case, and an update flow that can't start, goes on to ads and remote config.
     */
    override fun invoke(appUpdateInfo: UpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2) {
            if (appUpdateInfo.isUpdateTypeAllowed(UpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                try {
                    activity.appUpdateManager.startUpdateFlow(appUpdateInfo, activity, UpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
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
