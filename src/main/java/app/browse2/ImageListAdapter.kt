/*
 * Shows image files as cards with name, size and thumbnail, and colours each part of the name that
 * matches the current search. allImages holds every image and starts as a copy of the constructor
 * list. filteredImages is the shown list, which ImageFilter replaces; ImageFilter also sets
 * searchPattern, which onBindViewHolder reads. Each row routes its click to MoveImageDialogOpener
 * and its delete button to AdapterItemClickListener.
 */
package app.browse2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil.load
import app.ui.FileItem as ImageDetails
import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import app.ui.AdapterItemClickListener
import app.ui.PdfFileUtils
import app.ui.PdfPreferences
import app.binding.ImageItemBinding
import java.util.Locale
import java.util.regex.Pattern

class ImageListAdapter(
    @JvmField val activity: ImageToPdfActivity,
    @JvmField var settings: PdfPreferences,
    var filteredImages: ArrayList<ImageDetails>,



) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The init block that fills this sits below it, so it runs after this initializer; moving init
     * above would leave this null at copy time.
     */
    var allImages = ArrayList<ImageDetails>()
    /**
     * Null until the first filter run, so names are shown uncoloured before any search.
     */
    var searchPattern: Pattern? = null
    /**
     * Only its colour is read; each match gets a fresh span, since setting one span object again
     * on a Spannable moves it rather than adding a copy.
     */
    private val highlightSpan = ForegroundColorSpan(
        ContextCompat.getColor(
            activity,
            R.color.search_color
        )
    )

    override fun getItemCount(): Int = filteredImages.size
    init {
        allImages.addAll(filteredImages)
    }
    inner class ImageViewHolder(val binding: ImageItemBinding):
        RecyclerView.ViewHolder(binding.root){
        init{

            binding.root.setOnClickListener(MoveImageDialogOpener(this, this@ImageListAdapter))

            binding.deleteButton.setOnClickListener(
                AdapterItemClickListener(
                    this@ImageListAdapter,this,
                    1
                )
            )

        }


        /**
         * Removes the shown row's image from both lists, so during a search the image taken from
         * allImages is the one the row shows.
         */
        inner class RemoveImageAction(
            private val holder: ImageViewHolder,
            private val adapter: ImageListAdapter,

        ): () -> Unit {

            override fun invoke() {
                // The position is read when the action runs, not stored, so rows shifted by
                // earlier removals still resolve correctly.
                val position = holder.adapterPosition
                // NO_POSITION means the holder has no current position, and nothing is removed.
                if (position != RecyclerView.NO_POSITION) {
                    // Removal from allImages goes by the item object and must come before
                    // removeAt, which drops the element this lookup needs.
                    adapter.allImages.remove(adapter.filteredImages[position])
                    adapter.filteredImages.removeAt(position)
                    // A single-row notification animates only this row instead of rebinding the
                    // whole list.
                    adapter.notifyItemRangeRemoved(position, 1)
                    // The activity finishes once the last image is gone.
                    if(adapter.allImages.isEmpty()){
                        adapter.activity.finish()
                    }
                }

            }
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = (holder as ImageViewHolder).binding
        // The colour is set on every bind because recycled holders keep whatever colour they had
        // before.
        if (settings.isNightMode) {
            view.itemTitleText.setTextColor(Color.WHITE)
        } else {
            view.itemTitleText.setTextColor(Color.BLACK)
        }

        // Positions index filteredImages, the shown list, never allImages.
        val currentImage = filteredImages[position]

        view.itemTitleText.text = currentImage.file.name
        view.fileSizeText.text = activity.resources.getString(R.string.file_size) + " ${PdfFileUtils.formatFileSize(currentImage.file.length())}"
        view.itemImage.load(currentImage.file)

        searchPattern?.let {
            val sb = SpannableStringBuilder(currentImage.file.name)
            // Offsets from the lowercased name are applied to the original. Lowercasing char by
            // char keeps the length, so they fit; each match gets its own span.
            val m = it.matcher(currentImage.file.name.map { c -> c.lowercaseChar() }.joinToString(""))
            // Example: query "ab" on "AbcAB.jpg" gives the lowercased "abcab.jpg", which matches
            // at 0–2 and 3–5, so "Ab" and "AB" are both coloured.
            while (m.find()) {
                sb.setSpan(
                    ForegroundColorSpan(highlightSpan.foregroundColor),
                    m.start(),
                    m.end(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            view.itemTitleText.text = sb
        } ?: run {
            view.itemTitleText.text = currentImage.file.name
        }


    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

            // The view is inflated against the parent for layout params but not attached, because
            // RecyclerView attaches it itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.imag_to_pdf_card, parent, false)
            // The card's root must be a LinearLayout; any other root makes this cast throw.
            val layout = view as LinearLayout
            // id of the first required child that is missing
            var missingId = R.id.delete
            // Children are looked up in a fixed order, with missingId advanced before each lookup
            // so that the exception names the first one absent.
            val deleteButton = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.delete)
            if (deleteButton != null) {
                missingId = R.id.file_siza
                val fileSizeText = ViewBindings.findChildViewById<TextView>(view, R.id.file_siza)
                if (fileSizeText != null) {
                    missingId = R.id.fill_circle
                    // This child is only checked for presence and is not passed into the binding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.fill_circle) != null) {
                        missingId = R.id.item_image
                        val itemImage = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.item_image)
                        if (itemImage != null) {
                            missingId = R.id.item_title
                            val itemTitleText = ViewBindings.findChildViewById<TextView>(view, R.id.item_title)
                            if (itemTitleText != null) {
                                return ImageViewHolder(
                                    ImageItemBinding(layout, deleteButton, fileSizeText, itemImage, itemTitleText)
                                )
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups above returned null.
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )


    }

}
