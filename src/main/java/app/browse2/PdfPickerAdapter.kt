/*
 * RecyclerView adapter for choosing a PDF, showing file rows and at most one native ad row, all
 * taken from filteredPdfs. sortBy reorders pdfList and then calls reload, which rebuilds
 * filteredPdfs from it. getItemViewType, onCreateViewHolder and onBindViewHolder all treat
 * itemType 100 as the ad row. Ad holders share the single adLoader, and a holder that starts a
 * load replaces the loader's listener.
 */
package app.browse2

import app.binding.AdCardBinding
import app.ads.AdLoader
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import app.ui.ListClickListener
import app.ui.PdfPreferences
import config.AppConfig
import app.binding.PdfToImgCardBinding
import app.ads.AdListener
import app.pdfutils.NetworkChecker
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Locale
import java.util.regex.Pattern

/**
 * Shows pdfList through filteredPdfs. reload() copies pdfList and may insert one ad placeholder
 * row, and PdfFilter can replace the contents with search results.
 */
class PdfPickerAdapter(
    var pdfList: ArrayList<PDFDetails>,
    private val activity: Activity,
    private val adPolicy: NetworkChecker,
    private val adLoader: AdLoader,
    private var settings: PdfPreferences,
    var clickHandler: (Any) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backs every position the RecyclerView sees. Indexes here include the ad row, so they can
     * differ from pdfList indexes by one.
     */
    var filteredPdfs = ArrayList<PDFDetails>()

    /**
     * Set by PdfFilter. While null, titles are shown without highlighting.
     */
    var searchPattern: Pattern? = null
    /**
     * The span is built once and only its color is reused. Each match gets a fresh
     * ForegroundColorSpan, because setting the same span object again would move it rather than
     * add a second highlight.
     */
    val highlightSpan = ForegroundColorSpan(
        ContextCompat.getColor(
            activity,
            R.color.search_color
        )
    )

    /**
     * The ad row is counted too, so 3 files plus an ad report 4.
     */
    override fun getItemCount(): Int = filteredPdfs.size

    /**
     * 100 selects AdViewHolder and anything else selects PdfViewHolder in onCreateViewHolder. Both
     * methods must agree on these numbers.
     */
    override fun getItemViewType(position: Int): Int {
        // item type 100 marks the ad row
        if (filteredPdfs[position].itemType != 100) {
            // 200 is the file-row type, and onCreateViewHolder maps it to PdfViewHolder.
            return 200
        }
        return 100
    }

    inner class AdViewHolder(val binding: AdCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once an ad arrives and kept while the holder is recycled, which makes loadAd skip
         * further requests.
         */
        private var nativeAd: NativeAd? = null
        /**
         * Hides and empties the frame when native ads are off, the purchase flag is set or there
         * is no network. Otherwise it starts at most one load per holder.
         */
        fun loadAd() {

            if (!AppConfig.nativeAdEnabled || settings.isPurchased || !adPolicy.isNetworkAvailable()) {
                binding.adFrame.isVisible = false
                binding.adFrame.removeAllViews()
                return
            }

            // A holder that already received an ad does not request another when it is rebound.
            if (nativeAd != null) {
                return
            }
            // The loader holds one listener, so starting a load here replaces any listener another
            // holder had set.
            adLoader.listener = (object : AdListener {
                override fun onAdLoaded(ad: NativeAd) {
                    // Callbacks are dropped once the activity is finishing, destroyed or being
                    // recreated, so they never touch its views.
                    if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                        return
                    }
                    // Detaches from the shared loader after the first ad arrives, so later loader
                    // events stop reaching this holder.
                    adLoader.listener = null
                    nativeAd = ad

                }

                override fun onAdHidden() {
                    if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                        return
                    }
                    binding.adFrame.isVisible = false
                    binding.adFrame.removeAllViews()
                }

                override fun onAdFailed() {
                    if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
                        return
                    }
                    // Retries only while no ad has arrived. Each retry goes through loadAd's
                    // checks, which stop it when ads are off or the network is gone.
                    if (nativeAd == null) {
                        loadAd()
                    }

                }


                override fun onAdClicked() {

                }

            })
            // adFrame is passed to the loader as the ad's container, together with the current
            // night-mode flag.
            adLoader.loadNativeAd(
                activity,
                AppConfig.nativeAdEnabled,
                binding.adFrame,
                settings.isNightMode,
                false
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pdfDetails = filteredPdfs[position]

        // The cast holds because getItemViewType returned 100 for this same row.
        if (pdfDetails.itemType == 100) {
            val adHolder = holder as AdViewHolder
            adHolder.loadAd()
            // Night mode is pushed to the shared loader on every bind of the ad row, after loadAd
            // may already have started a request with the same flag.
            adLoader.setNightMode(settings.isNightMode)
            val binding = adHolder.binding

            if (settings.isNightMode) {

                binding.adTitleText.setTextColor(Color.WHITE)
                binding.adFrame
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.ad_card_bg_in_night_mod
                        )
                    )


            } else {

                binding.adTitleText
                    .setTextColor(Color.BLACK)
                binding.adFrame
                    .setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.ad_card_bg_in_day_mod
                        )
                    )
            }
            return
        }

        // Every non-ad row reaches this cast, which matches onCreateViewHolder building a
        // PdfViewHolder for any type other than 100.
        val view = (holder as PdfViewHolder).binding

        if (settings.isNightMode) {
            view.itemTitleText.setTextColor(Color.WHITE)
        } else {
            view.itemTitleText.setTextColor(Color.BLACK)
        }
        view.apply {
            dateText.text = pdfDetails.formatDate
            fileSizeText.text =
                activity.resources.getString(R.string.file_size) + " ${pdfDetails.formatSize}"
            // Example: the name "Report.pdf" with a pattern for "port" matches offsets 2 to 6 in
            // "report.pdf". The span then colors "port" in the original name.
            searchPattern?.let {
                val sb = SpannableStringBuilder(pdfDetails.name)
                // Matching runs on a lowercased copy, but spans go on the original name. The
                // copy is lowercased char by char, so the offsets line up with the name.
                val m = it.matcher(pdfDetails.name.map { c -> c.lowercaseChar() }.joinToString(""))
                while (m.find()) {
                    sb.setSpan(
                        ForegroundColorSpan(highlightSpan.foregroundColor),
                        m.start(),
                        m.end(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                itemTitleText.text = sb
            } ?: run {
                itemTitleText.text = pdfDetails.name
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // viewType comes from getItemViewType, so 100 builds the ad card and 200 the file card.
        if (viewType == 100) {
            return AdViewHolder(
                AdCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        } else {
            return PdfViewHolder(
                PdfToImgCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
        }

    }

    inner class PdfViewHolder(
        val binding: PdfToImgCardBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // One click listener per holder is created here, so rebinding a recycled holder never
            // adds another.
            binding.root.setOnClickListener(ListClickListener(2, this, this@PdfPickerAdapter))
        }

    }


    /**
     * Example: with 3 files the list becomes [f0, ad, f1, f2], 4 rows. With one file, index 1
     * equals the size, so the ad goes last. An empty list gets no ad row.
     */
    fun reload() {
        // Clearing first and then copying pdfList drops any search result and any earlier ad row.
        filteredPdfs.clear()
        filteredPdfs.addAll(pdfList)
        if (AppConfig.listAdEnabled && !settings.isPurchased && filteredPdfs.isNotEmpty()) {
            val ad = PDFDetails()
            ad.apply {
                itemType = 100
            }
            // The ad goes at index 1, right after the first file.
            filteredPdfs.add(1, ad)
        }
        // Every row after the inserted ad shifts, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    /**
     * type 1 sorts by name, 2 by time and 3 by size. isValue true gives ascending order, false
     * descending. Other types keep the order. pdfList itself is reordered, and reload() then drops
     * any search result.
     */
    fun sortBy(type: Int, isValue: Boolean) {
        when (type) {
            // by name
            1 -> {
                pdfList.sortWith { o1, o2 ->
                    if (isValue)
                        // Case is ignored by lowercasing both names with the default locale.
                        o1.name.lowercase()
                            .compareTo(o2.name.lowercase()) else o2.name.lowercase()
                        .compareTo(o1.name.lowercase())

                }
            }
            // by date
            2 -> {
                // sortWith is stable, so files with equal times keep their previous relative
                // order.
                pdfList.sortWith { o1, o2 ->
                    if (isValue)
                        o1.time.compareTo(o2.time) else o2.time.compareTo(o1.time)
                }
            }
            // by size
            3 -> {
                pdfList.sortWith { o1, o2 ->
                    if (isValue)
                        o1.size.compareTo(o2.size) else o2.size.compareTo(o1.size)
                }
            }
        }
        // reload runs even for an unknown type, so the search result is dropped and the list
        // refreshed anyway.
        reload()
    }

}
