/*
 * Failure listener for a Play services Task. The exception is not inspected, so every failure
 * leads to the same call on the held SplashActivity.
 */
package app.update

import com.google.android.gms.tasks.OnFailureListener
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity

/**
 * The update check failed (no Play Store, offline...): the splash goes on as without an update.
 */
class UpdateFailureListener(val activity: SplashActivity) : OnFailureListener {
    override fun onFailure(e: Exception) {
        activity.initAdsAndRemoteConfig()
    }
}
