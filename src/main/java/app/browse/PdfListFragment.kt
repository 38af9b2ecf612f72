/*
 * Shows every PDF from the view model's details list. On each emission it replaces the adapter's
 * base list, sorts it by the saved order and toggles the empty-state views along with the search
 * and sort menu items. Two updater objects passed to the adapter, and a menu provider, share
 * selectionMode and optionsMenu with this fragment. exitSelectionMode resets both the adapter and
 * the toolbar and runs on pause and on a consumed back press. Theme colours are applied on resume
 * and again whenever the shared processing flag turns true.
 */
package app.browse

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ListFragmentBinding
import app.browse2.PdfListAdapter
import app.navigation.BackPressHandler
import app.ui.SharedLiveFlags
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PdfListFragment : PdfListHiltFragment(), BackPressHandler {
    @Inject
    lateinit var binding: ListFragmentBinding
    @Inject
    lateinit var adapter: PdfListAdapter
    var selectionMode = false
    var pendingRefresh = false

    var optionsMenu: Menu? = null
    /**
     * Lets callers check the injected adapter before touching it, since reading a lateinit
     * property before it is set throws.
     */
    val isAdapterReady get() = ::adapter.isInitialized

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        adapter.setData(viewModel, ArrayList<PDFDetails>(), 1, HomeSelectionMenuUpdater(this), HomeSelectAllIconUpdater(this))
        binding.recyclerView.adapter = adapter
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(
            HomeMenuHandler(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        // Each emission replaces the whole list. The sort runs before updateEmptyView, which is
        // given the size of the new data.
        viewModel.detailsLiveData.observe(viewLifecycleOwner) { data ->
            adapter.getBaseList().clear()
            adapter.getBaseList().addAll(data)
            adapter.sortList(saveValues.sortOrder, saveValues.isAscendingOrder, true)
            updateEmptyView(this, data.size)
        }
        // Only a true value acts: colours are applied again and every row is rebound, while false
        // is ignored.
        SharedLiveFlags.processing.observe(viewLifecycleOwner) {
            if(it){
                applyThemeColors()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as MainActivity).currentFragment = null
        exitSelectionMode()
    }

    override fun onResume() {
        super.onResume()
        // Guarded because the adapter is lateinit; any checks left on rows are cleared each time
        // the page comes back.
        if (::adapter.isInitialized) adapter.uncheckAll()
        (activity as MainActivity).currentFragment = this
        applyThemeColors()
    }

    fun exitSelectionMode() {
        if (!selectionMode) return

        // The adapter reset sits here, so onPause and a back press both reset it through this one
        // call.
        if (::adapter.isInitialized) {
            adapter.apply {
                selectionMode = false
                uncheckAll()
            }
        }

        // Restores the normal toolbar. Selection actions are hidden, search and sorting are shown,
        // and the premium item ends up visible only when the purchase flag is false.
        optionsMenu?.apply {
            findItem(R.id.select_all).isVisible = false
            findItem(R.id.share).isVisible = false
            findItem(R.id.delete).isVisible = false
            findItem(R.id.action_search).isVisible = true
            findItem(R.id.sorting).isVisible = true
            findItem(R.id.preimum).isVisible = true
            findItem(R.id.preimum).isVisible = !saveValues.isPurchased
            findItem(R.id.select_all).icon =
                ContextCompat.getDrawable(requireActivity(), R.drawable.unselect_all)
        }

        selectionMode = false
    }

    override fun onBackPressed(): Boolean {
        if (selectionMode) {
            exitSelectionMode()
            return false // consume the back press
        }
        return true // let activity handle back press
    }

    companion object {
        /**
         * Takes the size from the caller instead of reading the adapter. Zero shows the empty icon
         * and text and hides search and sorting, and any other value does the reverse.
         */
        fun updateEmptyView(fragment: PdfListFragment,size: Int) {
            if (size == 0) {
                fragment.binding.emptyIcon.visibility = View.VISIBLE
                fragment.binding.emptyText.visibility = View.VISIBLE
                fragment.optionsMenu?.findItem(R.id.action_search)?.isVisible = false
                fragment.optionsMenu?.findItem(R.id.sorting)?.isVisible = false
            } else {
                fragment.binding.emptyIcon.visibility = View.GONE
                fragment.binding.emptyText.visibility = View.GONE
                fragment.optionsMenu?.findItem(R.id.action_search)?.isVisible = true
                fragment.optionsMenu?.findItem(R.id.sorting)?.isVisible = true
            }
        }
    }
    private fun applyThemeColors() {
        when (saveValues.isNightMode) {
            true -> {
                binding.mainLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_in_night_mod))
            }

            false -> binding.mainLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_in_day_mod))
            }

        // The empty text colour is fixed and the same in day and night mode.
        binding.emptyText.setTextColor( Color.parseColor("#C3C1C3"))

    }

}
