/*
 * Shows a grid of image files, each cell with a 1-based number and a check mark when the item is
 * selected. Images load asynchronously through Coil straight into each cell's ImageView. Taps go
 * to ItemCheckClickListener with the holder and this adapter. getSelectedPaths collects the paths
 * of the items whose isSelected flag is set.
 */
package app.browse2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layouts.ImageItemBinding
import app.ui.FileItem
import coil.imageLoader
import coil.request.ImageRequest
import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity
import java.io.File
import kotlin.math.roundToInt

class PdfImageAdapter(
    activity: Activity,
    var items: ArrayList<FileItem>,
    val screenWidth: Int,
    var onItemCountListener: ConvertPdfToImgActivity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ImageViewHolder(var binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The image is a square 28% of the screen width inside a 33% cell, so a 1080 px wide
            // screen gives 302 px images in 356 px cells.
            binding.images.layoutParams.width = (screenWidth * 0.28).roundToInt()
            binding.images.layoutParams.height = (screenWidth * 0.28).roundToInt()

            binding.root.layoutParams.width = (screenWidth * 0.33).roundToInt()
            binding.root.layoutParams.height = (screenWidth * 0.33).roundToInt()
            binding.root.setOnClickListener(ItemCheckClickListener(this, this@PdfImageAdapter))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageViewHolder = holder as ImageViewHolder
        val file = File(items[position].file.path)
        val imageView = imageViewHolder.binding.images
        val loader = imageView.context.imageLoader
        val request = ImageRequest.Builder(imageView.context)
            .data(file).target(imageView).build()
        // The request only queues the load, so the image shows up after bind has returned.
        loader.enqueue(request)
        // Both branches set the visibility so a recycled cell never keeps another item's check
        // mark.
        if (items[position].isSelected) {
            imageViewHolder.binding.check.visibility = View.VISIBLE
        } else {
            imageViewHolder.binding.check.visibility = View.GONE
        }
        // The number comes from the position, so the cells are renumbered whenever the list is
        // rebound.
        imageViewHolder.binding.number.text = " ${position + 1}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    /**
     * Paths come back in list order, and the result is empty when nothing is selected.
     */
    fun getSelectedPaths(): ArrayList<String> {
        val images = ArrayList<String>()
        for (item in items) {
            if (item.isSelected) {
                images.add(item.file.path)
            }
        }
        return images
    }
}
