/*
 * Handles results from two launchers and picks the branch by kind. With kind 1, the target is
 * treated as ImageToPdfActivity and the result as an ActivityResult; on success, the activity's
 * list is built from ImageGalleryActivity.selectedImages. With any other kind, the target is
 * treated as PermissionActivity and the result as a map from permission name to granted flag.
 * Either all permissions lead to continueToMain, or a settings dialog that cannot be cancelled is
 * shown. Because of these casts, kind must match both the target type and the launcher's result
 * type, or a ClassCastException is thrown.
 */
package app.input

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.browse2.ImageListAdapter
import app.ui.FileItem
import app.ui.PermissionSettingsClickListener
import com.pelvivik.read.all.document.pdfeditor.ela.ImageGalleryActivity
import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity
import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import java.io.File

/**
 * Handles the activity results of
 * ImageToPdfActivity (kind 1) and PermissionActivity (any other kind).
 */
class ResultHandler(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val kind: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                val activity = target as ImageToPdfActivity
                val activityResult = result as ActivityResult
                // Any other code, including cancellation, goes to
                // finish: the screen has no images to show.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // selectedImages is a static field on the gallery screen, so the list holds
                    // whatever it contains when this result arrives; an empty collection gives an
                    // adapter with no rows.
                    val paths = ImageGalleryActivity.selectedImages
                    val items = ArrayList<FileItem>()
                    for (path in paths) {
                        val file = File(path)
                        // Each path becomes a FileItem with the flag false; whether the file
                        // exists is not checked.
                        items.add(FileItem(file, false))
                    }
                    val preferences = activity.saveValues
                    // The adapter is stored on the activity first, and the RecyclerView reads it
                    // back from there.
                    activity.adapter = ImageListAdapter(activity, preferences, items)
                    // The layout manager must be set here because the divider step later reads it
                    // back and casts it to LinearLayoutManager to get its orientation.
                    activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                    val recyclerView = activity.binding.recyclerView
                    recyclerView.adapter = activity.adapter
                    // Attaches the activity's own touch callback to the list for item gestures.
                    ItemTouchHelper(activity.itemTouchCallback).attachToRecyclerView(activity.binding.recyclerView)
                    val decoratedView = activity.binding.recyclerView
                    val baseContext = activity.baseContext
                    val layoutManager = activity.binding.recyclerView.layoutManager
                    val orientation = (layoutManager as LinearLayoutManager).orientation
                    decoratedView.addItemDecoration(DividerItemDecoration(baseContext, orientation))
                } else {
                    activity.finish()
                }
                return
            }
            else -> {
                val activity = target as PermissionActivity
                val grants = result as Map<*, *>
                // all() returns true on an empty map, so a result with no entries counts as fully
                // granted. Each value is cast to Boolean, and a value of any other type throws.
                val allGranted = grants.entries.all { it.value as Boolean }
                for (entry in grants.entries) {
                    // Joins name and flag with no separator, e.g. "android.permission.CAMERA" and
                    // false are logged as "android.permission.CAMERAfalse".
                    Log.e("LOG_TAG", (entry.key as String) + (entry.value as Boolean))
                }
                if (!allGranted) {
                    val view = activity.layoutInflater.inflate(R.layout.permision_dilog, null, false)
                    // missingId always names the next view to look up, so the thrown message
                    // reports the first one not found: hint first, then permision_text, then
                    // setting.
                    var missingId = R.id.hint
                    val hint: TextView? = ViewBindings.findChildViewById(view, R.id.hint)
                    if (hint != null) {
                        missingId = R.id.permision_text
                        val permissionText: TextView? = ViewBindings.findChildViewById(view, R.id.permision_text)
                        if (permissionText != null) {
                            val root: View = view as LinearLayout
                            val setting: TextView? = ViewBindings.findChildViewById(view, R.id.setting)
                            if (setting != null) {
                                // The dialog is 90% of the screen width, e.g. 972 px on a 1080 px
                                // display.
                                val width = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
                                val dialog = Dialog(activity)
                                // Back presses and outside taps cannot dismiss the dialog, so only
                                // the setting button's listener can act on it.
                                dialog.setCancelable(false)
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                                val window = dialog.window
                                if (window != null) {
                                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                    dialog.setContentView(root)
                                    window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                                }
                                // Background and text colours follow the saved night-mode flag.
                                if (activity.saveValues.isNightMode) {
                                    root.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
                                    permissionText.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                    hint.setTextColor(ContextCompat.getColor(activity, R.color.white))
                                } else {
                                    root.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
                                    permissionText.setTextColor(ContextCompat.getColor(activity, R.color.black))
                                    hint.setTextColor(ContextCompat.getColor(activity, R.color.permision))
                                }
                                setting.setOnClickListener(PermissionSettingsClickListener(dialog, activity))
                                // Showing a dialog on a finishing or destroyed activity fails, so
                                // the dialog is skipped then; either way the method returns
                                // without calling continueToMain.
                                if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
                                    dialog.show()
                                }
                                return
                            }
                            missingId = R.id.setting
                        }
                    }
                    // Reached only when one of the three dialog views is absent from the inflated
                    // layout.
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                // Reached only when every entry in the map is true.
                activity.continueToMain()
                return
            }
        }
    }
}
