package app.ui

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity

class UpdateResultHandler(
    private val activity: SplashActivity,
) : (UpdateInfo) -> Unit {

    /**
     * Only availability 2 with a pending intent for the default options starts the update flow.
     * Every other case goes on to ads and remote config.
     */
    override fun invoke(appUpdateInfo: UpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2) {
            if (appUpdateInfo.isUpdateTypeAllowed(UpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                try {
                    activity.appUpdateManager.startUpdateFlow(appUpdateInfo, activity, UpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            } else {
                activity.initAdsAndRemoteConfig()
            }
        } else {
            activity.initAdsAndRemoteConfig()
        }
    }
}
