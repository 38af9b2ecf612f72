/*
 * Shows a searchable list of language rows, each with a name, a flag image and a selected or
 * unselected check icon. getFilter hands out one lazily created LanguageFilter. Its
 * performFiltering does a case-insensitive substring match against the allLanguages snapshot, and
 * its publishResults swaps the result into languageList and stores the query as a literal pattern.
 * onBindViewHolder then uses that pattern to colour each match inside the visible names.
 */
package app.browse2

import android.app.Activity
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.models.LanguageItem as LanguageDetail
import app.rows.ActivityLanguageSingleRowBinding
import app.ui.ListClickListener
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.R
import java.util.regex.Pattern

class LanguageAdapter(
    var activity: Activity,
    var languageList: ArrayList<LanguageDetail>,
    var settings: PdfPreferences,
    var onLanguageSelected: (LanguageDetail) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Created on the first getFilter call and reused, so every search goes through the same Filter
     * instance.
     */
    lateinit var filterLanguage: LanguageFilter
    /**
     * Stays null until the filter has published once; from then on it holds the last lowercased,
     * quoted query.
     */
    var searchPattern: Pattern? = null
    /**
     * Only its colour is read; each match gets a new span built from that colour.
     */
    val highlightSpan = ForegroundColorSpan(
        ContextCompat.getColor(activity, R.color.search_color)
    )

    /**
     * A shallow copy taken at construction, so filtering always starts from the full list even
     * after languageList has been cut down. The items are shared, so a changed isSelected flag
     * shows in both lists.
     */
    val allLanguages = ArrayList(languageList)

    override fun getItemCount(): Int {
        return languageList.size
    }

    override fun getFilter(): Filter {
        // Filter runs performFiltering on a worker thread and publishResults on the main thread,
        // so languageList is only changed on the main thread.
        if (!this::filterLanguage.isInitialized) {
            filterLanguage = LanguageFilter()
        }
        return filterLanguage
    }

    inner class LanguageViewHolder(val binding: ActivityLanguageSingleRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener(ListClickListener(1, this, this@LanguageAdapter))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Safe only because onCreateViewHolder never builds any other holder type.
        val languageViewHolder = holder as LanguageViewHolder
        // Both branches set the colour so a recycled row never keeps the colour of the other
        // theme; the icon branch below works the same way.
        if (settings.isNightMode) {
            languageViewHolder.binding.name.setTextColor(Color.WHITE)
        } else {
            languageViewHolder.binding.name.setTextColor(Color.BLACK)
        }
        val languageDetail = languageList[position]
        languageViewHolder.binding.name.text = languageDetail.name
        languageViewHolder.binding.image.setImageResource(languageDetail.imageRes)
        if (languageDetail.isSelected) {
            languageViewHolder.binding.checkBox.setImageResource(R.drawable.ic_language_selected)
        } else {
            languageViewHolder.binding.checkBox.setImageResource(R.drawable.ic_language_un_selected)
        }
        if (searchPattern != null) {
            val spannableString = SpannableStringBuilder(languageDetail.name)
            searchPattern?.let {
                // Matching runs on the lowercased name, the same case folding the filter uses, so
                // the query "eng" colours characters 0 to 3 of "English".
                val matcher = it.matcher(languageDetail.name.lowercase())
                while (matcher.find()) {
                    // A new span object is needed for each match, because setting one span object
                    // again on the same text only moves it, and then just the last match would be
                    // coloured.
                    spannableString.setSpan(
                        ForegroundColorSpan(highlightSpan.foregroundColor), matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            languageViewHolder.binding.name.text = spannableString
        } else {
            languageViewHolder.binding.name.text = languageDetail.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ActivityLanguageSingleRowBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.activity_language_single_row, parent, false)
        )
        return LanguageViewHolder(binding)
    }

    inner class LanguageFilter : Filter() {
        /**
         * Builds a new list each time and never changes languageList here, because this runs off
         * the main thread.
         */
        override fun performFiltering(p0: CharSequence?): FilterResults {
            val filteredList: ArrayList<LanguageDetail>
            // A null query keeps every language.
            if (p0 == null) {
                filteredList = ArrayList()
                filteredList.addAll(allLanguages)
            } else {
                filteredList = ArrayList()
                allLanguages.forEach {
                    // Both sides are lowercased, so "FR" matches "French", and an empty query
                    // matches every name.
                    if (it.name.lowercase().contains(p0.toString().lowercase())) {
                        filteredList.add(it)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            filterResults.count = filteredList.size
            return filterResults
        }

        override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
            // The query is matched literally, so regex characters in it must not be interpreted
            searchPattern = Pattern.compile(Pattern.quote((p0 ?: "").toString().lowercase()))
            // languageList is cleared and refilled in place rather than replaced, so code holding
            // this list sees the filtered contents.
            languageList.clear()
            // Null results restore the full list.
            if (p1 == null) languageList.addAll(allLanguages)
            else languageList.addAll(p1.values as ArrayList<LanguageDetail>)
            // The whole list is rebound because the contents may have changed at any position.
            notifyDataSetChanged()
        }
    }
}
