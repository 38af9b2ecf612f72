/*
 * Shows the user's PDFs as checkable cards for merging, with a native-ad row inserted when ads
 * apply, and supports sorting and live name search. The full list is kept in pdfList, and the rows
 * on screen are kept in filteredList. refreshList copies pdfList into filteredList and adds the ad
 * placeholder at position 1. sortList reorders pdfList and then calls refreshList. SearchFilter
 * replaces filteredList with name matches and stores searchPattern, which onBindViewHolder uses to
 * highlight the matched text. Check state is stored on the PDFDetails objects, which both lists
 * share, so getCheckedItems reads it from pdfList.
 */
package app.browse2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.viewbinding.ViewBindings
import app.ads.AdListener
import app.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import app.binding.AdCardBinding
import app.binding.ItemMergeCardBinding
import config.AppConfig
import app.pdfutils.NetworkChecker
import app.ui.MergeClickListener2
import app.ui.PdfPreferences
import app.ui.SelectionUpdater
import com.google.android.material.imageview.ShapeableImageView
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import java.util.Locale
import java.util.regex.Pattern

class MergeListAdapter(val activity: MergePDFActivity,
                       var pdfList: ArrayList<PDFDetails>,
                       val adConfig: NetworkChecker,
                       val adLoader: AdLoader,
                       var settings: PdfPreferences,
                       itemCallback: SelectionUpdater) : RecyclerView.Adapter<ViewHolder>(),
    Filterable {

    /**
     * The constructor's SelectionUpdater is stored here as a plain function value.
     */
    var itemCallback: () -> Unit = itemCallback
    /**
     * Only this span's colour is read. Each match gets its own new span, because a single span
     * object can be attached at only one range of a Spannable.
     */
    val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.search_color))
    var nightBgColor = ContextCompat.getColor(activity, R.color.ad_card_bg_in_night_mod)
    var dayBgColor = ContextCompat.getColor(activity, R.color.ad_card_bg_in_day_mod)
    /**
     * This stays null until the first filter result is published. After that it is set even when
     * the search text is empty.
     */
    var searchPattern: Pattern? = null
    lateinit var searchFilter: SearchFilter
    /**
     * These are the rows the RecyclerView actually shows, and they may include the ad placeholder.
     * Every position lookup, every count and the view-type choice read this list and never read
     * pdfList.
     */
    var filteredList = ArrayList<PDFDetails>()

    override fun getItemCount(): Int {
        return filteredList.size
    }

    // Item type 100 marks the ad row, every other item is shown as a file card (200)
    override fun getItemViewType(position: Int): Int {
        return if (filteredList[position].itemType != 100) 200 else 100
    }

    override fun getFilter(): Filter {
        // The filter is created on first request and reused afterwards, so all searches share one
        // SearchFilter instance.
        if (!::searchFilter.isInitialized) {
            searchFilter = SearchFilter()
        }
        return searchFilter
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recent = filteredList[position]
        if (recent.itemType == 100) {
            // This cast holds because getItemViewType returns 100 for the same row, which makes
            // onCreateViewHolder build an AdViewHolder.
            val adHolder = holder as AdViewHolder
            adHolder.loadAd()
            return
        }
        val itemHolder = holder as ItemViewHolder
        // Colours and icons are set on every bind because holders are recycled. A value that is
        // left unset would keep whatever the previous row had.
        if (settings.isNightMode) {
            itemHolder.binding.itemTitle.setTextColor(Color.WHITE)
        } else {
            itemHolder.binding.itemTitle.setTextColor(Color.BLACK)
        }

        // The holder's init hides this icon, and binding makes it visible again for file rows.
        itemHolder.binding.homeCheck.visibility = View.VISIBLE
        if (recent.isChecked) {
            itemHolder.binding.homeCheck.setImageResource(R.drawable.ic_checked)
        } else {
            itemHolder.binding.homeCheck.setImageResource(R.drawable.ic_un_checked)
        }
        itemHolder.binding.date.text = recent.formatDate
        itemHolder.binding.fileSize.text = activity.resources.getString(R.string.file_size) + " " + recent.formatSize
        if (searchPattern != null) {
            val ssb = SpannableStringBuilder(recent.name)
            // Matching runs on the name lowercased char by char (same length) so highlighting
            // agrees with the case-insensitive filter, while the spans go on the original text.
            val lowerCaseText = recent.name.map { it.lowercaseChar() }.joinToString("")
            val matcher = searchPattern!!.matcher(lowerCaseText)
            while (matcher.find()) {
                // SPAN_INCLUSIVE_INCLUSIVE applies the colour across the whole match from start()
                // to end().
                ssb.setSpan(ForegroundColorSpan(highlightSpan.foregroundColor), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
            itemHolder.binding.itemTitle.text = ssb
        } else {
            itemHolder.binding.itemTitle.text = recent.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == 100) {
            // Only view type 100 reaches this branch, so all other types are inflated as file
            // cards below.
            val ad = AdCardBinding.inflate(LayoutInflater.from(parent.context), parent)
            return AdViewHolder(ad)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.merge_card_layout, parent, false)
        val layout = view as ConstraintLayout
        // missingId is advanced before each lookup, so the exception names the first view that is
        // absent. For example, if date is found but file_siza is not, missingId is R.id.file_siza
        // when the throw runs.
        var missingId = R.id.date
        val date = ViewBindings.findChildViewById<TextView>(view, R.id.date)
        if (date != null) {
            missingId = R.id.file_siza
            val fileSize = ViewBindings.findChildViewById<TextView>(view, R.id.file_siza)
            if (fileSize != null) {
                missingId = R.id.homecheck
                val homeCheck = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.homecheck)
                if (homeCheck != null) {
                    missingId = R.id.item_image
                    val itemImage = ViewBindings.findChildViewById<ImageView>(view, R.id.item_image)
                    if (itemImage != null) {
                        missingId = R.id.item_title
                        val itemTitle = ViewBindings.findChildViewById<TextView>(view, R.id.item_title)
                        if (itemTitle != null) {
                            val binding = ItemMergeCardBinding(layout, layout, date, fileSize, homeCheck, itemImage, itemTitle)
                            return ItemViewHolder(binding)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun refreshList() {
        filteredList.clear()
        // The new ArrayList copies the references, not the items, so both lists hold the same
        // PDFDetails objects. This call also replaces any search result with the full list.
        filteredList.addAll(ArrayList(pdfList))
        // The ad row goes at index 1, after the first file. Three files therefore give four rows,
        // with the ad at position 1. An empty list gets no ad row.
        if (AppConfig.adsEnabled && !settings.isPurchased && filteredList.isNotEmpty()) {
            val item = PDFDetails()
            item.itemType = 100
            filteredList.add(1, item)
        }
        notifyDataSetChanged()
    }

    fun getCheckedItems(): ArrayList<PDFDetails> {
        val mergeList = ArrayList<PDFDetails>()
        pdfList.forEach {
            // Only items whose itemType is 200 and whose isChecked is true are collected.
            if (it.itemType == 200 && it.isChecked) {
                mergeList.add(it)
            }
        }
        return mergeList
    }

    fun sortList(sortBy: Int, ascending: Boolean) {
        // sortBy 1 sorts by lowercased name, 2 by time and 3 by size. Any other value leaves the
        // order unchanged but still rebuilds the rows. Descending order is made by swapping the
        // comparator's arguments.
        if (sortBy == 1) {
            pdfList.sortWith { file1, file2 ->
                if (ascending)
                    file1.name.lowercase(Locale.ROOT).compareTo(file2.name.lowercase(Locale.ROOT))
                else
                    file2.name.lowercase(Locale.ROOT).compareTo(file1.name.lowercase(Locale.ROOT))
            }
        } else if (sortBy == 2) {
            pdfList.sortWith { mp1, mp2 ->
                if (ascending) mp1.time.compareTo(mp2.time)
                else mp2.time.compareTo(mp1.time)
            }
        } else if (sortBy == 3) {
            pdfList.sortWith { mp1, mp2 ->
                if (ascending) mp1.size.compareTo(mp2.size)
                else mp2.size.compareTo(mp1.size)
            }
        }
        // Rebuilding here puts the sorted pdfList on screen with the ad row re-inserted. It also
        // drops any filtered view, while searchPattern and its highlighting stay in place.
        refreshList()
    }

    fun uncheckAll() {
        if (pdfList.isEmpty()) return
        pdfList.forEach {
            it.isChecked = false
        }
        // Both lists usually hold the same objects, so this second pass mostly repeats the first.
        // It still covers any row that exists only in filteredList.
        filteredList.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }

    inner class AdViewHolder(val binding: AdCardBinding) : ViewHolder(binding.root) {
        var nativeAd: NativeAd? = null

        fun loadAd() {
            // When ads are off, already purchased or offline, the frame is hidden and emptied
            // instead of loading an ad.
            if (!AppConfig.adsEnabled || settings.isPurchased || !adConfig.isNetworkAvailable()) {
                binding.adFrame.visibility = View.GONE
                binding.adFrame.removeAllViews()
            } else {
                // A holder that already has an ad keeps it when it is rebound and does not request
                // another.
                if (nativeAd != null) return
                if (settings.isNightMode) {
                    binding.adFrame.setBackgroundColor(nightBgColor)
                    binding.adTitleText.setTextColor(Color.WHITE)
                } else {
                    binding.adTitleText.setTextColor(Color.BLACK)
                    binding.adFrame.setBackgroundColor(dayBgColor)
                }
                // The shared adLoader holds one listener, so the holder that called loadAd most
                // recently receives the callbacks.
                adLoader.listener = object : AdListener {
                    override fun onAdLoaded(ad: NativeAd) {
                        // Callbacks that arrive while the activity is finishing, destroyed or
                        // changing configuration are ignored, so no views of a dead screen are
                        // touched.
                        if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                            return
                        }
                        // The listener is detached after the first success, so later callbacks
                        // from this loader do not reach this holder.
                        adLoader.listener = null
                        nativeAd = ad
                    }

                    override fun onAdFailed() {
                        if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                            return
                        }
                        // A failed load calls loadAd again only while this holder still has no ad.
                        if (nativeAd == null) {
                            loadAd()
                        }
                    }

                    override fun onAdClicked() {}
                    override fun onAdHidden() {
                        if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                            return
                        }
                        binding.adFrame.visibility = View.GONE
                        binding.adFrame.removeAllViews()
                    }
                }
                adLoader.loadNativeAd(activity, AppConfig.adsEnabled, binding.adFrame, settings.isNightMode,false)
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemMergeCardBinding) : ViewHolder(binding.root) {
        init {
            binding.homeCheck.visibility = View.GONE
            // Clicks are handled by MergeClickListener2, which receives this holder and the
            // adapter.
            itemView.setOnClickListener(MergeClickListener2(1, this, this@MergeListAdapter))
        }
    }

    @Suppress("UNCHECKED_CAST")
    inner class SearchFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val list = ArrayList<PDFDetails>()
            // A null or empty query produces an empty result. publishResults then treats that case
            // as "show everything".
            if (constraint != null && constraint.isNotEmpty()) {
                val filterPattern = constraint.toString().lowercase(Locale.ROOT)
                pdfList.forEach {
                    // Ad placeholders are skipped, and names are compared lowercased with
                    // Locale.ROOT, so "Report" matches the query "rep".
                    if (it.itemType != 100) {
                        val stringName = it.name.lowercase(Locale.ROOT)
                        if (stringName.contains(filterPattern)) {
                            list.add(it)
                        }
                    }
                }
            }
            val results = FilterResults()
            results.values = list
            results.count = list.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The search text is matched literally, like the filter above
            searchPattern = Pattern.compile(Pattern.quote((constraint ?: "").toString().lowercase(Locale.ROOT)))
            // A real query replaces the rows with the matches and adds no ad row. An empty or null
            // query calls refreshList, which restores the full list and the ad row.
            if (constraint != null && constraint.isNotEmpty() && results != null) {
                filteredList.clear()
                filteredList.addAll((results.values) as ArrayList<PDFDetails>)
                notifyDataSetChanged()
            } else {
                refreshList()
            }
        }
    }
}
