package app.ui

import android.content.IntentSender
import appupdate.UpdateInfo
import appupdate.UpdateOptions
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity

class UpdateResultHandler(
    private val activity: SplashActivity,
) : (UpdateInfo) -> Unit {

    /**
     * Only availability 2 with a pending intent for the default options starts the update flow.
     * Every other case goes on to ads and remote config.
     */
    override fun invoke(appUpdateInfo: UpdateInfo) {
        if (appUpdateInfo.availability == 2) {
            if (appUpdateInfo.getPendingIntent(UpdateOptions.defaultOptions()) != null) {
                try {
                    activity.appUpdateManager.startUpdateFlow(appUpdateInfo, activity)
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
