/*
 * Shows image files as square cards in a RecyclerView. Each card loads its file through Coil,
 * shows a check image when the item is selected, and carries a 1-based number. onCreateViewHolder
 * inflates the card and binds its three child views by hand. The holder then sizes the card from
 * screenWidth and attaches the click listener. onBindViewHolder fills the card from items at the
 * given position, so a change to an item's isSelected only shows after that item is rebound.
 */
package app.browse2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.binding.StampGalleryCardBinding
import app.ui.FileItem
import app.ui.MergeClickListener2

import com.pelvivik.read.all.document.pdfeditor.ela.R

import java.io.File

import kotlin.math.roundToInt

class StampGalleryAdapter(
    activity: AppCompatActivity,
    var items: ArrayList<FileItem>,
    val screenWidth: Int,
    val dirPath: String,
    val label: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val activity: Activity = activity

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder returns a StampViewHolder for every viewType.
        val viewHolder = holder as StampViewHolder
        val file = File(items[position].file.path)
        // A new load request for this position's file is enqueued on every bind, targeting the
        // holder's image view.
        coil.Coil.imageLoader(viewHolder.binding.images.context).enqueue(
            coil.request.ImageRequest.Builder(viewHolder.binding.images.context).apply {
                data(file)
                target(viewHolder.binding.images)
            }.build()
        )
        if (items[position].isSelected) {
            viewHolder.binding.imgOk.visibility = View.VISIBLE
        } else {
            viewHolder.binding.imgOk.visibility = View.GONE
        }
        // The shown number is position plus one with a leading space, so position 0 reads " 1".
        viewHolder.binding.imgNumber.text = " " + (position + 1).toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.stamp_gallry_card, parent, false)
        // Looks up each child view; the id of the first missing one is reported
        var missingId = R.id.images
        val images = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.images) as AppCompatImageView?
        if (images != null) {
            missingId = R.id.img_number
            val imgNumber = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.img_number) as TextView?
            if (imgNumber != null) {
                missingId = R.id.imgok
                val imgOk = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.imgok) as AppCompatImageView?
                if (imgOk != null) {
                    // The inflated root is cast to RelativeLayout, the root type the binding
                    // takes.
                    val layout = view as RelativeLayout
                    val binding = StampGalleryCardBinding(layout, images, imgNumber, imgOk)
                    return StampViewHolder(binding)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    inner class StampViewHolder(val binding: StampGalleryCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The image side is 28% and the card side 33% of screenWidth, rounded. For a width of
            // 1080 that gives 302 and 356 pixels.
            binding.images.layoutParams.width = (screenWidth * 0.28).roundToInt()
            binding.images.layoutParams.height = (screenWidth * 0.28).roundToInt()
            binding.root.layoutParams.width = (screenWidth * 0.33).roundToInt()
            binding.root.layoutParams.height = (screenWidth * 0.33).roundToInt()
            // The listener is created once per holder, not per bind, so it receives the holder
            // instead of a fixed position.
            binding.root.setOnClickListener(MergeClickListener2(2, this, this@StampGalleryAdapter))
        }
    }
}
