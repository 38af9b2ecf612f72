/*
 * Reacts to the rename dialog closing by passing the dialog's name field to
 * KeyboardHider.hideKeyboard.
 */
package app.dialog

import android.content.DialogInterface
import app.ui.KeyboardHider

/**
 * Hides the keyboard that the rename dialog's name field opened, once the dialog is dismissed.
 */
class HideKeyboardOnDismissListener(
    private val inputController: KeyboardHider,
    private val renameDialog: RenameDialog
) : DialogInterface.OnDismissListener {

    /**
     * Fires on every dismissal, whatever closed the dialog, so the keyboard is hidden on each way
     * out.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        inputController.hideKeyboard(renameDialog.binding.nameInput)
    }
}
