/*
 * Lets the user type a new name, with the current one already filled in. Init finds the views by
 * id and builds an EditTextAppIconBinding from them. It then adds a dismiss listener that gets
 * inputController, sets up the window, asks for the keyboard and colors the views. Clear empties
 * the field, cancel goes to StampClickListener, and ok goes to RenameClickListener with the
 * binding, activity, this object and action. There is no show method here; the dialog field is
 * public.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.binding.EditTextAppIconBinding
import app.pdfviewer.dialogs.RenamePdfAction
import app.ui.KeyboardHider
import app.ui.PdfPreferences
import app.ui.StampClickListener
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Rename dialog prefilled with name. The ok listener receives the binding, activity, this dialog and
 * action.
 */
class RenameDialog(
    activity: Activity,
    name: String,
    saveValue: PdfPreferences,
    inputController: KeyboardHider,
    action: RenamePdfAction
) :
    BaseDialog(activity) {
    /**
     * Built in init from views found by id, with root filling both the first and the sixth
     * position.
     */
    @JvmField val binding: EditTextAppIconBinding
    @JvmField val dialog: Dialog

    init {
        val root =
            ((activity.layoutInflater).inflate(R.layout.rename_dilog, null, false) as LinearLayout)
        // Each lookup throws a NullPointerException naming the missing id before the dialog is
        // created, so a bad layout fails here rather than at first click.
        val cancel = ViewBindings.findChildViewById<TextView>(root, R.id.btn_cancel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btn_cancel)
            )
        val ok = ViewBindings.findChildViewById<TextView>(root, R.id.btn_ok)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btn_ok)
            )
        val clear = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.clear)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.clear)
            )
        val nameInput = ViewBindings.findChildViewById<EditText>(root, R.id.enter_name)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.enter_name)
            )
        val rename = ViewBindings.findChildViewById<TextView>(root, R.id.rename)
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.rename)
            )
        binding = EditTextAppIconBinding(
            root,
            cancel,
            ok,
            clear,
            nameInput,
            root,
            rename
        )
        dialog = Dialog(activity)
        // The listener is attached before the window setup. It runs on every dismiss, whether from
        // a button listener or from a back press, because this dialog stays cancelable.
        dialog.setOnDismissListener(HideKeyboardOnDismissListener(inputController, this))
        setupWindow(dialog, binding.root)
        val window: Window? = dialog.window
        // SOFT_INPUT_STATE_VISIBLE asks the system to show the keyboard when the window gets
        // focus, so typing can start at once.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // The field is filled with the current name; an empty name leaves it empty.
        binding.nameInput.setText(name)
        // Night mode makes all text white. Day mode uses grey for cancel,
        // red for ok and title, and black for the input.
        if (saveValue.isNightMode) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            binding.cancel.setTextColor(Color.WHITE)
            binding.ok.setTextColor(Color.WHITE)
            binding.rename.setTextColor(Color.WHITE)
            binding.nameInput.setTextColor(Color.WHITE)
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            binding.cancel.setTextColor(Color.GRAY)
            binding.ok.setTextColor(Color.RED)
            binding.rename.setTextColor(Color.RED)
            binding.nameInput.setTextColor(Color.BLACK)
        }

        // The clear icon empties the name field.
        binding.clear.setOnClickListener(
            { binding.nameInput.text.clear() }
        )

        // Cancel gets only this object; the typed text is left unread.
        binding.cancel.setOnClickListener(
            StampClickListener(
                2,
                this
            )
        )

        // The ok listener is the only one given the binding and action, so any check or rename of
        // the typed name happens in RenameClickListener.
        binding.ok.setOnClickListener(
            RenameClickListener(
                binding,
                activity,
                this, action
            )
        )
    }
}
