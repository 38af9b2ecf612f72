/*
 * Lists page bitmaps as thumbnails for OrganizePageActivity, each row showing the image, its
 * 1-based page number and the bitmap's in-memory byte size, with a text color that follows night
 * mode. Each row view is inflated from a layout and checked one child at a time before an
 * ItemPageBinding is built, and a missing child fails at once. Each holder's delete button gets a
 * MultiActionClickListener3 with the code 2, and its root view gets a MovePageDialogListener.
 * RemovePageAction drops a page from both bitmaps and the activity's userSequence at the same
 * index, so the two lists must stay the same length and order.
 */
package app.browse2

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.ItemPageBinding
import app.ui.MultiActionClickListener3
import app.ui.PdfFileUtils
import app.ui.PdfPreferences
import coil.load
import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R

class PageThumbnailAdapter(
    val activity: OrganizePageActivity,
    var bitmaps: ArrayList<Bitmap>,
    val themeSource: PdfPreferences
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = bitmaps.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PageViewHolder
        val binding = holder.binding

        if (themeSource.isNightMode) {
            binding.pageNumber.setTextColor(ContextCompat.getColor(activity, R.color.white))
        } else {
            binding.pageNumber.setTextColor(ContextCompat.getColor(activity, R.color.black))
        }

        // byteCount is the bitmap's pixel memory, not a file size; for example, a 1000x1000
        // ARGB_8888 bitmap counts 4,000,000 bytes.
        val size = "${activity.resources.getString(R.string.file_size)} ${PdfFileUtils.formatFileSize(bitmaps[position].byteCount.toLong())}"
        binding.fileSizeText.text = size

        binding.itemImage.load(bitmaps[position])
        // Position 0 shows as " 1", so the numbers come from the row position and later rows must
        // be rebound after a removal.
        binding.pageNumber.text = " ${position + 1}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.activity_organize_page_single_row, parent, false)
        val layout = view as LinearLayout
        // id of the child view being looked up, reported if it is missing
        var missingId = R.id.delete
        // Each step sets missingId before its lookup, so the exception names the first view that
        // was not found; fill_circle is only checked and is not kept in the binding.
        val deleteButton = ViewBindings.findChildViewById<ImageView>(view, R.id.delete)
        if (deleteButton != null) {
            missingId = R.id.file_siza
            val fileSizeText = ViewBindings.findChildViewById<TextView>(view, R.id.file_siza)
            if (fileSizeText != null) {
                missingId = R.id.fill_circle
                if (ViewBindings.findChildViewById<ImageView>(view, R.id.fill_circle) != null) {
                    missingId = R.id.item_image
                    val itemImage = ViewBindings.findChildViewById<ImageView>(view, R.id.item_image)
                    if (itemImage != null) {
                        missingId = R.id.pageNumber
                        val pageNumber = ViewBindings.findChildViewById<TextView>(view, R.id.pageNumber)
                        if (pageNumber != null) {
                            val binding = ItemPageBinding(layout, deleteButton, fileSizeText, itemImage, pageNumber)
                            return PageViewHolder(binding, this)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id into its resource name
        // for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class PageViewHolder(
        val binding: ItemPageBinding,
        adapter: PageThumbnailAdapter
    ) : RecyclerView.ViewHolder(binding.rootView) {

        init {
            // The listeners are attached once per holder, not in onBindViewHolder, so they receive
            // the holder and the adapter rather than a bound position.
            binding.deleteButton.setOnClickListener(
                MultiActionClickListener3(2, this, adapter)
            )

            binding.rootView.setOnClickListener(
                MovePageDialogListener(this, adapter)
            )
        }

        /**
         * Removes the page at a position fixed when the action is created; that index must still
         * be valid in both lists when the action runs, or removeAt throws
         * IndexOutOfBoundsException.
         */
        class RemovePageAction(
            val adapter: PageThumbnailAdapter,
            val position: Int
        ) : () -> Unit {
            override fun invoke() {
                adapter.bitmaps.removeAt(position)
                // The page leaves the written order too, not only the thumbnails.
                adapter.activity.userSequence.removeAt(position)
                // With 5 pages, removing position 1 leaves 4, so the next call rebinds rows 1
                // through 3 (a count of 4 - 1 = 3).
                adapter.notifyItemRemoved(position)
                // The rows after it move up a page, so their page numbers are rebound.
                adapter.notifyItemRangeChanged(position, adapter.bitmaps.size - position)
                // Removing the last page closes the activity rather than leaving an empty list.
                if (adapter.bitmaps.isEmpty()) {
                    adapter.activity.finish()
                }
            }
        }
    }
}
