/*
 * Asks before a favorite is removed. It inflates remove_fav_dilog and finds the remove, hint,
 * cancel and sure views by id. It sets up the window through BaseDialog and colors the views for
 * night or day. Remove goes to MultiClickListener with this object and onRemove, and cancel goes
 * to ClickActionListener with this object. showDialog displays the result.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.ClickActionListener
import app.ui.MultiClickListener
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.R

class RemoveFavoriteDialog(
    activity: Activity,
    saveValue: PdfPreferences,
    onRemove: () -> Unit
) : BaseDialog(activity) {
    /**
     * Assigned once in init, after the views are found; public with no getter.
     */
    @JvmField val dialog: Dialog

    init {
        val root =
            ((activity.layoutInflater).inflate(R.layout.remove_fav_dilog, null, false) as LinearLayout)
        // Each lookup throws a NullPointerException naming the id, so a layout missing any of the
        // four views fails during construction.
        val removeButton = ViewBindings.findChildViewById<TextView>(root, R.id.btn_remove)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btn_remove)
            )
        val hint = ViewBindings.findChildViewById<TextView>(root, R.id.hint)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.hint)
            )
        val cancelButton = ViewBindings.findChildViewById<TextView>(root, R.id.remove_cancel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.remove_cancel)
            )
        // The root layout also serves as the container that gets the background drawable.
        val container = root
        val sure = ViewBindings.findChildViewById<TextView>(root, R.id.sure)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.sure)
            )
        dialog = Dialog(activity)
        setupWindow(dialog, container)
        // Night mode turns all four texts white. Day mode only makes remove red and leaves sure,
        // hint and cancel at their layout colors.
        if (saveValue.isNightMode) {
            sure.setTextColor(Color.WHITE)
            hint.setTextColor(Color.WHITE)
            cancelButton.setTextColor(Color.WHITE)
            removeButton.setTextColor(Color.WHITE)
            container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
        } else {
            container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            removeButton.setTextColor(Color.RED)
        }
        removeButton.setOnClickListener(
            MultiClickListener(
                3,
                this,
                onRemove
            )
        )
        cancelButton.setOnClickListener(
            ClickActionListener(
                2,
                this
            )
        )
    }

    /**
     * The dialog is only shown while the activity is alive and the dialog is not already visible.
     */
    fun showDialog() {
        if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
            dialog.show()
        }
    }

}
