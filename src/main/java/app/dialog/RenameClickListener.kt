/*
 * Checks the typed name before any rename runs.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.widget.Toast
import app.binding.EditTextAppIconBinding
import app.pdfviewer.dialogs.RenamePdfAction
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * The rename dialog's ok button. The name is read when tapped; a blank name shows a toast and
 * leaves the dialog open, any other closes it and is handed, trimmed, to the rename action.
 */
class RenameClickListener(
    private val binding: EditTextAppIconBinding,
    private val activity: Activity,
    private val renameDialog: RenameDialog,
    private val action: RenamePdfAction
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Trimming comes first, so a name made only of spaces counts as empty, and "  a.pdf "
        // reaches the action as "a.pdf".
        val newName = binding.nameInput.text.toString().trim()
        if (newName.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.enternewname), Toast.LENGTH_SHORT).show()
            return
        }
        // The dialog is dismissed before the action is invoked, so it is already closed even if
        // the rename then fails or throws.
        renameDialog.dialog.dismiss()
        action(newName)
    }
}
