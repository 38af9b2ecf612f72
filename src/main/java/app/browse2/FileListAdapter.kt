/*
 * Shows one row per file path, filling it with the file's name, formatted size and last-modified
 * time, with a title color that follows the night-mode preference. Rows are built from
 * PdfToImgCardBinding, and each row's root view gets a MultiClickListener2 made with the code 1,
 * the holder and this adapter.
 */
package app.browse2

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PdfToImgCardBinding
import app.ui.MultiClickListener2
import app.ui.PdfFileUtils
import app.ui.PdfPreferences
import java.io.File
import java.util.Date

class FileListAdapter(
    var activity: Activity,
    var paths: Array<String>,
    val themeSource: PdfPreferences,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = paths.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a FileViewHolder.
        holder as FileViewHolder
        val binding = holder.binding
        if (themeSource.isNightMode) {
            binding.itemTitleText.setTextColor(Color.WHITE)
        } else {
            binding.itemTitleText.setTextColor(Color.BLACK)
        }
        // Size and time are read from disk at each bind; for a missing file, File.length and
        // lastModified both return 0.
        val file = File(paths[position])
        binding.itemTitleText.text = file.name
        binding.fileSizeText.text = PdfFileUtils.formatFileSize(file.length())
        binding.dateText.text = PdfFileUtils.timeFormat.format(Date(file.lastModified()))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        FileViewHolder(
            PdfToImgCardBinding.inflate(
                LayoutInflater.from(parent.context), parent
            ), this
        )

    class FileViewHolder(val binding: PdfToImgCardBinding, adapter: FileListAdapter) :
        RecyclerView.ViewHolder(binding.rootView) {

        init {
            binding.rootView.setOnClickListener(MultiClickListener2(1, this, adapter))
        }
    }
}
