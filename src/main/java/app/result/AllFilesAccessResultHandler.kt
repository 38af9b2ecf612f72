/*
 * Handles the return from the all-files-access settings screen. It checks the permission state
 * itself rather than the result, and moves on only when access is held.
 */
package app.result

import android.os.Build
import android.os.Environment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity

/**
 * Result of the all-files-access settings screen that PermissionActivity opens. kind is the number
 * its caller passes (3, the only one the app uses). Once access is granted the user moves on to
 * MainActivity; otherwise the permission screen stays.
 */
class AllFilesAccessResultHandler(kind: Int, private val activity: PermissionActivity) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // isExternalStorageManager exists only from Android 11 (R), so the version check comes
        // first; on older versions nothing happens here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
            activity.continueToMain()
        }
    }
}
