package app.input

import android.app.Dialog
import android.content.ClipData
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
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
import n0.c_2
import n0.j0_2
import app.input.e_2
import app.input.f_2
import java.io.File

/**
 * Commits content from the IME to a view and handles the activity results of
 * ImageToPdfActivity (kind 1) and PermissionActivity (any other kind).
 */
class ResultHandler(
    @JvmField val target: KeyEvent.Callback,
    @JvmField val kind: Int
) : e_2, ActivityResultCallback<Any?> {

    override fun a(
        inputContentInfo: f_2,
        flags: Int,
        opts: Bundle?
    ): Boolean {
        var opts = opts
        val view = target as View
        // InputContentInfo exists from API 25. Read permission is requested before the content is
        // committed, and a failed request drops the content by returning false.
        if (Build.VERSION.SDK_INT >= 25 && (flags and InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.a.b()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val inputContentInfoCompat = inputContentInfo.a.e() as InputContentInfo
            // Any caller bundle is copied so that the extra is not written into it.
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfoCompat)
        }
        val clip = ClipData(inputContentInfo.a.d(), ClipData.Item(inputContentInfo.a.a()))
        val builder: c_2.b_2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) c_2.a_2(clip, 2)
            else c_2.c_3(clip, 2)
        builder.a(inputContentInfo.a.c())
        builder.setExtras(opts)
        return j0_2.j(view, builder.build()) == null
    }

    override fun onActivityResult(result: Any?) {
        when (kind) {
            1 -> {
                val activity = target as ImageToPdfActivity
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK. Any other code, including cancellation, goes to
                // handleCancelledPick.
                if (activityResult.resultCode == -1) {
                    // Each successful pick rebuilds the adapter from the whole selectedImages
                    // list, replacing the previous adapter.
                    val paths = ImageGalleryActivity.selectedImages
                    val items = ArrayList<FileItem>()
                    for (path in paths) {
                        val file = File(path)
                        items.add(FileItem(file, false))
                    }
                    val preferences = activity.appPreferences()
                    activity.adapter = ImageListAdapter(activity, preferences, items)
                    activity.binding().recyclerView.layoutManager = LinearLayoutManager()
                    val recyclerView = activity.binding().recyclerView
                    recyclerView.adapter = activity.adapter
                    ItemTouchHelper(activity.touchCallback).attachToRecyclerView(activity.binding().recyclerView)
                    val decoratedView = activity.binding().recyclerView
                    val baseContext = activity.baseContext
                    val layoutManager = activity.binding().recyclerView.layoutManager
                    // The divider orientation follows the layout manager installed above.
                    val orientation = (layoutManager as LinearLayoutManager).orientation
                    decoratedView.addItemDecoration(DividerItemDecoration(baseContext, orientation))
                } else {
                    activity.handleCancelledPick()
                }
                return
            }
            else -> {
                val activity = target as PermissionActivity
                val grants = result as Map<*, *>
                // An empty result map counts as all granted and reaches onPermissionsGranted. A
                // value that is not a Boolean throws ClassCastException here.
                val allGranted = grants.entries.all { it.value as Boolean }
                for (entry in grants.entries) {
                    Log.e("LOG_TAG", (entry.key as String) + (entry.value as Boolean))
                }
                if (!allGranted) {
                    val view = activity.hostActivity().layoutInflater.inflate(R.layout.permision_dilog, null, false)
                    // Views are checked in the order hint, permision_text, setting. missingId
                    // always holds the next one to check, so the exception names the first absent
                    // view.
                    var missingId = R.id.hint
                    val hint: TextView? = d.b_2.i(view, R.id.hint)
                    if (hint != null) {
                        missingId = R.id.permision_text
                        val permissionText: TextView? = d.b_2.i(view, R.id.permision_text)
                        if (permissionText != null) {
                            val root: View = view as LinearLayout
                            val setting: TextView? = d.b_2.i(view, R.id.setting)
                            if (setting != null) {
                                // The dialog is 90% of the screen width, e.g. 972 px on a 1080 px
                                // display. The -2 below is WRAP_CONTENT for the height.
                                val width = (activity.hostActivity().resources.displayMetrics.widthPixels * 0.9).toInt()
                                val dialog = Dialog(activity.hostActivity())
                                // Because the dialog is not cancelable, back presses and outside
                                // taps leave it open.
                                dialog.setCancelable(false)
                                dialog.requestWindowFeature(1)
                                val window = dialog.window
                                if (window != null) {
                                    // A zero color is fully transparent, so only the root's own
                                    // background shows.
                                    window.setBackgroundDrawable(ColorDrawable(0))
                                    dialog.setContentView(root)
                                    window.setLayout(width, -2)
                                }
                                if (activity.appPreferences().isNightMode()) {
                                    root.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
                                    permissionText.setTextColor(c0.a_2.b(activity.hostActivity(), R.color.white))
                                    hint.setTextColor(c0.a_2.b(activity.hostActivity(), R.color.white))
                                } else {
                                    root.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
                                    permissionText.setTextColor(c0.a_2.b(activity.hostActivity(), R.color.black))
                                    hint.setTextColor(c0.a_2.b(activity.hostActivity(), R.color.permision))
                                }
                                setting.setOnClickListener(PermissionSettingsClickListener(dialog, activity))
                                // Showing a dialog on a finishing or destroyed activity fails,
                                // hence this guard.
                                if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
                                    dialog.show()
                                }
                                return
                            }
                            missingId = R.id.setting
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                activity.onPermissionsGranted()
                return
            }
        }
    }
}
