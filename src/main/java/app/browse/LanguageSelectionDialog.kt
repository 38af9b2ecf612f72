/*
 * Builds a plain AlertDialog whose rows come from an ArrayAdapter over the given list. The adapter
 * and the click handler both index that same list, so position and which point at the same entry.
 */
package app.browse

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.pelvivik.read.all.document.pdfeditor.ela.R

/**
 * Lists the languages, each row with its flag and name; a tap closes the dialog and hands the
 * chosen entry to onSelected.
 */
class LanguageSelectionDialog(
    private val activity: Activity,
    private val languages: MutableList<LanguageDomain>,
    private val onSelected: (LanguageDomain) -> Unit
) {
    fun showLayoutDialog() {
        val rows = object : ArrayAdapter<LanguageDomain>(activity, R.layout.activity_language_single_row, languages) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                // Reuses a recycled row when one is handed back, otherwise inflates a new row
                // without attaching it, leaving that to the list.
                val row = convertView
                    ?: activity.layoutInflater.inflate(R.layout.activity_language_single_row, parent, false)
                val item = languages[position]
                row.findViewById<ImageView>(R.id.image).setImageResource(item.flag)
                row.findViewById<TextView>(R.id.name).text = item.language
                return row
            }
        }
        AlertDialog.Builder(activity)
            .setAdapter(rows) { dialog, which ->
                dialog.dismiss()
                // Dismisses before the callback, so the dialog is already closing when onSelected
                // runs; an empty list shows no rows and never calls it.
                onSelected(languages[which])
            }
            .show()
    }
}
