/*
 * Lists PDF files in a RecyclerView with at most one native ad slot, and supports search
 * highlighting, multi-select and sorting. setData stores the source list, the list type and the
 * callbacks. refreshList or sortList then builds visibleList from that source and inserts the ad
 * placeholder. PdfFilter replaces visibleList with the matching files and records searchPattern,
 * which bindItem uses to colour matches in titles. Rows are told apart by itemType: 100 marks the
 * ad placeholder and 200 a file.
 */
package app.browse2

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.AdLoader
import app.binding.PdfCardBinding
import app.ads.AdListener
import config.AppConfig
import app.binding.AdCardBinding
import app.pdfutils.NetworkChecker
import app.ui.DispatchClickListener
import app.ui.KeyboardHider
import app.ui.PdfListClickListener
import app.ui.PdfPreferences
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.regex.Pattern

class PdfListAdapter(
    val activity: Activity,
    saveValue: PdfPreferences,
    val coroutineScope: CoroutineScope,
    val internetController: NetworkChecker,
    val nativeAdController: AdLoader,
    val mInputController: KeyboardHider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
     /**
      * Set from saveValue in init. Night mode and purchase state are read from it on every bind
      * and refresh rather than cached.
      */
     var preferences: PdfPreferences
    lateinit var viewModel: PDFViewModel
    /**
     * Source list from setData. getBaseList, sortList, refreshList and PdfFilter all read it, so
     * setData must run first or the lateinit access throws.
     */
    private lateinit var baseList: ArrayList<PDFDetails>
    var filterType = 0
    lateinit var onSelectCallback: () -> Unit
     lateinit var onCancelCallback: () -> Unit

    val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(activity,
        R.color.purple_500))
    /**
     * Null until PdfFilter publishes its first result. After that, bindItem highlights matches in
     * every title.
     */
    var searchPattern: Pattern? = null

    /**
     * What the RecyclerView shows: baseList in order plus at most one ad placeholder after
     * refreshList, or only the matching files after a search.
     */
    var visibleList = ArrayList<PDFDetails>()
    /**
     * While true, bindItem shows the check box instead of the menu and lock icons. It is only read
     * during binding, so a change shows after a rebind.
     */
    var selectionMode = false


    init {
        this.preferences = saveValue
    }


    /**
     * Any itemType other than 100 is treated as a file row, so onCreateViewHolder only ever
     * receives 100 or 200.
     */
    override fun getItemViewType(position: Int): Int {
        return if (visibleList[position].itemType == 100)
            viewType
        else
            200
    }

    override fun getItemCount(): Int {
        return visibleList.size
    }

    /**
     * An exception from a failed cast or bind is caught and dropped, leaving that row's views as
     * they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            val currItem = visibleList[position]
            if (currItem.itemType == 100) {
                val adHolder = holder as AdViewHolder


                adHolder.loadAd()
                nativeAdController.setNightMode(preferences.isNightMode)
                val binding = adHolder.binding
                if (preferences.isNightMode) {
                    binding.adFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.ad_card_bg_in_night_mod))
                    binding.adTitleText.setTextColor(Color.WHITE)
                } else {
                    binding.adTitleText.setTextColor(Color.BLACK)
                    binding.adFrame.setBackgroundColor(ContextCompat.getColor(activity, R.color.ad_card_bg_in_day_mod))
                }
            } else {
                val pdfHolder = holder as PdfViewHolder
                pdfHolder.bindItem(currItem)
            }
        } catch (_: Exception) {
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 100) {
            return AdViewHolder(AdCardBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.card_layout, parent, false)
            // Looks up each required child in turn; the id that was last looked up is reported if missing
            var missingId = R.id.cardMenu
            val cardMenu = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.cardMenu)
            if (cardMenu != null) {
                val root = view as ConstraintLayout
                missingId = R.id.checkImage
                val checkImage = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.checkImage)
                if (checkImage != null) {
                    missingId = R.id.date
                    val date = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.date)
                    if (date != null) {
                        missingId = R.id.fileSize
                        val fileSize = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.fileSize)
                        if (fileSize != null) {
                            missingId = R.id.item_image
                            if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.item_image) != null) {
                                missingId = R.id.lock
                                val lock = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.lock)
                                if (lock != null) {
                                    missingId = R.id.title
                                    val title = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.title)
                                    if (title != null) {
                                        return PdfViewHolder(
                                            PdfCardBinding(root, cardMenu, checkImage, date, fileSize, lock, title)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

    /**
     * Wraps one ad card. onBindViewHolder sets the frame colours after calling loadAd.
     */
    inner class AdViewHolder(val binding: AdCardBinding) : RecyclerView.ViewHolder(binding.root) {
        var nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null

        fun loadAd() {
            // Ads are enabled per list type through AppConfig, and types other than 1 to 3 never
            // show one. refreshList uses the same mapping to decide whether to insert the slot.
            val showFlagForType = when (filterType) {
                1 -> AppConfig.showAdsType1
                2 -> AppConfig.showAdsType2
                3 -> AppConfig.showAdsType3
                else -> false
            }

            val shouldShowAd = showFlagForType && !preferences.isPurchased

            // For purchasers, disabled types or offline devices, the frame is hidden and emptied.
            // This also clears an ad left in a recycled holder.
            if (!shouldShowAd || !internetController.isNetworkAvailable()) {
                binding.adFrame.visibility = View.GONE
                binding.adFrame.removeAllViews()
                return
            }

            // A holder that already stores an ad keeps it and does not request another.
            if (nativeAd != null) return

            // The shared nativeAdController holds a single listener, so each call replaces the one
            // set by an earlier holder.
            nativeAdController.listener = object : AdListener {
                override fun onAdLoaded(ad: com.google.android.gms.ads.nativead.NativeAd) {
                    // Callbacks are ignored while the activity is finishing, destroyed or being
                    // recreated, so views of a closing screen are left alone.
                    if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                        // Detaches this holder from the controller once it has its ad.
                        nativeAdController.listener = null
                        nativeAd = ad
                    }
                }

                override fun onAdFailed() {
                    if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                        if (nativeAd == null) {
                            // Retries by running loadAd again, which rechecks the list type,
                            // purchase state and network before requesting.
                            loadAd()
                        }
                    }
                }

                override fun onAdHidden() {
                    if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                        binding.adFrame.visibility = View.GONE
                        binding.adFrame.removeAllViews()
                    }
                }

                override fun onAdClicked() {}
            }

            // shouldShowAd is always true here, because the false case returned above.
            nativeAdController.loadNativeAd(
                activity,
                shouldShowAd,
                binding.adFrame,
                preferences.isNightMode,
                false
            )
        }

    }


    /**
     * Row for one PDF file. A tap, a long press and the menu button each go to a listener that is
     * given this holder and the adapter.
     */
    inner class PdfViewHolder(val binding: PdfCardBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(PdfListClickListener(1, this, this@PdfListAdapter))
            binding.root.setOnLongClickListener(SelectLongClickListener(this@PdfListAdapter, this))
            binding.cardMenu.setOnClickListener(DispatchClickListener(2, this@PdfListAdapter, this))
        }

        fun bindItem(file: PDFDetails) {
            try {
                binding.apply {
                    // Selection mode swaps the menu and lock icons for a check box that reflects
                    // isChecked.
                    if (selectionMode) {
                        checkImage.visibility = View.VISIBLE
                        cardMenu.visibility = View.GONE
                        lock.visibility = View.GONE

                        if (file.isChecked)
                            checkImage.setImageResource(R.drawable.ic_checked)
                        else
                            checkImage.setImageResource(R.drawable.ic_un_checked)
                    } else {
                        checkImage.visibility = View.GONE
                        cardMenu.visibility = View.VISIBLE

                        // Outside selection mode, the lock icon shows only for pdfType 0.
                        if (file.pdfType == 0) {
                            lock.visibility = View.VISIBLE
                        } else {
                            lock.visibility = View.GONE
                        }
                    }

                    date.text = file.formatDate
                    fileSize.text = activity.getString(R.string.file_size) + " " + file.formatSize

                    // Match offsets come from the name lowercased char by char and are applied to
                    // the original, so they line up.
                    if (this@PdfListAdapter.searchPattern != null) {
                        val spannable = SpannableStringBuilder(file.name)
                        this@PdfListAdapter.searchPattern?.let { pattern ->
                            val matcher = pattern.matcher(file.name.map { it.lowercaseChar() }.joinToString(""))
                            while (matcher.find()) {
                                // Each match gets a new span that copies highlightSpan's colour,
                                // because setting the same span object again moves it rather than
                                // adding a second highlight. For the name "Report.pdf" and the
                                // search "port", the lowercased name matches from 2 to 6, so
                                // "port" is coloured.
                                spannable.setSpan(
                                    ForegroundColorSpan(highlightSpan.foregroundColor),
                                    matcher.start(),
                                    matcher.end(),
                                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                )
                            }
                        }
                        title.text = spannable
                    } else {
                        title.text = file.name
                    }

                    // Title and lock colours are reset on every bind, so recycled rows follow the
                    // current night-mode setting.
                    if (preferences.isNightMode) {
                        title.setTextColor(Color.WHITE)
                        lock.setColorFilter(Color.WHITE)
                    } else {
                        title.setTextColor(Color.BLACK)
                        lock.setColorFilter(Color.BLACK)
                    }
                }
            } catch (_: Exception) {
            }
        }

    }

    companion object {
        // View type (and item type) of the native ad slot
        private const val viewType = 100

    }

    /**
     * Returns a new PdfFilter on each call. It reads getBaseList, so setData must have run.
     */
    override fun getFilter(): Filter {
        return PdfFilter()
    }

    /**
     * Only file rows still in visibleList count, so the ad placeholder and files hidden by a
     * search are left out.
     */
    fun getCheckedItems(): ArrayList<PDFDetails> {
        val selectedItems = ArrayList<PDFDetails>()
        for (item in visibleList) {
            if (item.itemType == 200 && item.isChecked)
                selectedItems.add(item)
        }
        return selectedItems
    }


    /**
     * Only stores state; nothing is redrawn until refreshList or sortList rebuilds visibleList.
     * The files list is kept by reference, so sortList reorders the caller's list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        pdfViewModel: PDFViewModel,
        files: ArrayList<PDFDetails>,
        filterType: Int,
        onSelect: () -> Unit,
        onCancel: () -> Unit
    ) {
        this.viewModel = pdfViewModel
        this.baseList = files
        this.filterType = filterType
        this.onSelectCallback = onSelect
        this.onCancelCallback = onCancel
    }

    @SuppressLint("NotifyDataSetChanged")
    fun checkAll() {
        for (item in visibleList) {
            // Only file rows get checked, while uncheckAll clears every item, the placeholder
            // included.
            if (item.itemType == 200) item.isChecked = true
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun uncheckAll() {
        for (item in visibleList) {
            item.isChecked = false
        }
        notifyDataSetChanged()
    }

    fun getBaseList(): ArrayList<PDFDetails> {
        return baseList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        visibleList.clear()
        visibleList.addAll(getBaseList())

        val adAllowed = when (filterType) {
            1 -> AppConfig.showAdsType1
            2 -> AppConfig.showAdsType2
            3 -> AppConfig.showAdsType3
            else -> false
        }

        // The ad placeholder goes right after the first file
        if (adAllowed && !preferences.isPurchased && !visibleList.isEmpty()) {
            // The placeholder is a blank PDFDetails whose itemType of 100 routes it to
            // AdViewHolder. With files A, B and C, visibleList becomes A, ad, B, C; with one file,
            // the ad comes last. The empty check keeps add(1) from throwing on an empty list.
            val adModel = PDFDetails().apply { itemType = 100 }
            visibleList.add(1, adModel)
        }
        notifyDataSetChanged()
    }


    inner class PdfFilter : Filter() {
        override fun performFiltering(textInput: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            val filtered = ArrayList<PDFDetails>()
            // Null or empty input yields an empty result, and publishResults then falls back to
            // refreshList instead of showing nothing.
            if (textInput != null && textInput.isNotEmpty()) {
                val lowerTypedText = textInput.toString().lowercase()
                for (file in getBaseList()) {
                    // Items with itemType 100 never match, and this path does not call
                    // refreshList, so search results hold no ad slot.
                    if (file.itemType==100){
                        continue
                    } else if (file.name.lowercase().contains(lowerTypedText)) {
                        filtered.add(file)
                    }
                }
            }
            filterResults.values = filtered
            filterResults.count = filtered.size
            return filterResults
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(typedText: CharSequence?, result: FilterResults?) {
            val lowerTypedText = (typedText ?: "").toString().lowercase()
            // Replaced on every publish. Pattern.quote makes characters such as '.' or '(' match
            // literally.
            searchPattern = Pattern.compile(Pattern.quote(lowerTypedText))
            // A non-empty query shows exactly the matches; otherwise the full list returns with
            // its ad slot.
            if (typedText != null && typedText.isNotEmpty() && result != null) {
                visibleList.clear()
                visibleList.addAll(result.values as ArrayList<PDFDetails>)
                notifyDataSetChanged()
            } else {
                refreshList()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortList(sortType: Int, isAscending: Boolean, isSorted: Boolean) {
        if (isSorted) {
            when (sortType) {
                1 -> {
                    val sortedList = getBaseList()
                    // Names are compared after lowercasing, so "apple" sorts before "Banana" in
                    // ascending order even though an uppercase B would otherwise come first.
                    sortedList.sortWith(Comparator { first, second ->
                        if (isAscending) first.name.lowercase().compareTo(second.name.lowercase())
                        else second.name.lowercase().compareTo(first.name.lowercase())
                    })
                }

                2 -> {
                    val sortedList = getBaseList()
                    sortedList.sortWith(Comparator { first, second ->
                        if (isAscending) first.time.compareTo(second.time)
                        else second.time.compareTo(first.time)
                    })
                }

                3 -> {
                    val sortedList = getBaseList()
                    sortedList.sortWith(Comparator { first, second ->
                        if (isAscending) first.size.compareTo(second.size)
                        else second.size.compareTo(first.size)
                    })
                }
            }

        }
        refreshList()
    }


}
