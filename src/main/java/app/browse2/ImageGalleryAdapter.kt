/*
 * Shows image files as a grid of square thumbnails, each labelled with its 1-based position and
 * marked with a check when selected. The adapter keeps two lists: images is what the grid shows,
 * and allImages is a snapshot taken at construction that ImageGalleryFilter and restoreAll rebuild
 * images from. Both lists hold the same item objects, so a selection made through one is seen
 * through the other.
 */
package app.browse2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.layouts.ImageItemBinding
import app.ui.ColorSelectListener
import app.ui.FileItem as ImageDetails
import app.util.DimenUtils
import coil.load
import com.pelvivik.read.all.document.pdfeditor.ela.ImageGalleryActivity
import java.io.File

class ImageGalleryAdapter(activity: ImageGalleryActivity, images: ArrayList<ImageDetails>, screenWidth: Int, owner: ImageGalleryActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val activity: Activity
    var images: ArrayList<ImageDetails>
    val screenWidth: Int
    var owner: ItemPositionListener
    var sortStarted: Boolean = false
    /**
     * Filled once in init from images. selectedPaths reads this list, so selected items hidden by
     * a filter still count.
     */
    var allImages = ArrayList<ImageDetails>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ImageViewHolder
        val imgFile = File(images.get(position).file.path)

        h.binding.images.load(imgFile)

        if (this@ImageGalleryAdapter.images.get(position).isSelected) {
            h.binding.check.visibility = View.VISIBLE
        } else {
            h.binding.check.visibility = View.GONE
        }
        h.binding.number.text = (position + 1).toString()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder(
            ImageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
        )
    }

    override fun getItemCount(): Int {
        return images.size
    }

    inner class ImageViewHolder(val binding: ImageItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            // The thumbnail is sized to 28% and the cell to 33% of screenWidth before
            // DimenUtils.toPx. For a screenWidth of 360, that is 100.8 and 118.8.
            binding.images.layoutParams.width =
                DimenUtils.toPx((screenWidth * 0.28))
            binding.images.layoutParams.height =
                DimenUtils.toPx((screenWidth * 0.28))
            binding.root.layoutParams.width =
                DimenUtils.toPx((screenWidth * 0.33))
            binding.root.layoutParams.height =
                DimenUtils.toPx((screenWidth * 0.33))

            binding.root.setOnClickListener(
                ColorSelectListener(
                    1,
                    this,
                    this@ImageGalleryAdapter
                )
            )
        }
    }

    val selectedPaths: ArrayList<String>
        get() {
            val paths = ArrayList<String>()
            for (galleryImage in allImages) {
                if (galleryImage.isSelected) paths.add(galleryImage.file.path)
            }
            return paths
        }

    /**
     * Clears every selection and puts the full list back, undoing any filter. images is cleared
     * and refilled in place, so the list the caller passed in changes too.
     */
    fun restoreAll() {
        for (item in allImages) {
            item.isSelected = false
        }
        images.clear()
        images.addAll(allImages)
        notifyDataSetChanged()
    }

    init {
        this.activity = activity
        this.images = images
        this.screenWidth = screenWidth
        this.owner = owner
        allImages.addAll(this.images)
    }
}
