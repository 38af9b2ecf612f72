/*
 * Shows the user's favourite PDFs, built from two observed view-model streams: the full details
 * list and the favourites list. Each favourite is matched by pdfId against the current details.
 * The matches replace the adapter's base list, the saved sort is applied and the empty-state views
 * are toggled. Two updater objects go to the adapter, and a menu provider to the activity. The
 * selection state lives in selectionMode and optionsMenu, and both onPause and a back press leave
 * it. onResume registers this fragment with MainActivity and applies day or night colours.
 */
package app.browse

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FavoritesFragmentBinding
import app.browse2.PdfListAdapter
import app.navigation.BackPressHandler
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : FavoritesHiltFragment(), BackPressHandler {

    /**
     * Supplied by injection rather than inflated, so onCreateView ignores its inflater and
     * container and just returns this binding's root.
     */
    @Inject
    lateinit var binding: FavoritesFragmentBinding
    @Inject
    lateinit var adapter: PdfListAdapter
    var selectionMode = false
    var pendingSelection = false
    /**
     * Null until a menu exists; every access uses a safe call, so menu changes made before then
     * are skipped.
     */
    var optionsMenu: Menu? = null

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter.setData(viewModel, ArrayList<PDFDetails>(), 3, FavouriteSelectionMenuUpdater(this), FavouriteSelectAllIconUpdater(this))
        binding.recyclerView.adapter = adapter

        val menuHost: MenuHost = requireActivity()
        // Because it is tied to the view lifecycle at RESUMED, the provider is added once the view
        // is resumed and removed when it drops below that state.
        menuHost.addMenuProvider(FavouriteMenuHandler(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED)

        lifecycleScope.launch {
            viewModel.detailsLiveData.observe(viewLifecycleOwner) { data ->
                var pdfList = data as ArrayList<PDFDetails>
                // The observer of the previous list goes, so only the one with this list stays.
                viewModel.favoritesLiveData.removeObservers(viewLifecycleOwner)
                // This observer is registered again on every details emission, so the lambda
                // captures the newest pdfList. Example: details [A, B, C] and favourites [C, X, A]
                // give [C, A], since X has no details entry.
                viewModel.favoritesLiveData.observe(viewLifecycleOwner) { pdfFavList ->
                    // Keep the favorites' order, dropping entries whose PDF is no longer listed
                    val sortedList = pdfFavList.mapNotNull { fav ->
                        pdfList.find { it.pdfId == fav.pdfId }
                    }
                    // The base list is refilled before sortList and updateEmptyView because both
                    // read it. The saved sort order may then replace the favourites' order.
                    adapter.apply {
                        getBaseList().clear()
                        getBaseList().addAll(sortedList)
                        sortList(saveValues.sortOrder, saveValues.isAscendingOrder, true)
                        updateEmptyView(this@FavoritesFragment)
                    }
                }

            }

        }
    }


    override fun onPause() {
        super.onPause()
        (activity as MainActivity).currentFragment = null
        // The adapter is reset here unconditionally because exitSelectionMode returns early when
        // this fragment's own flag is already false.
        adapter.selectionMode = false
        adapter.uncheckAll()
        exitSelectionMode()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).currentFragment = this
        when (saveValues.isNightMode) {
            true -> binding.mainLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_in_night_mod))

            false -> binding.mainLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_in_day_mod))
        }

        when (saveValues.isNightMode) {
            true -> binding.emptyText.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.sub_heading
                )
            )

            false -> binding.emptyText.setTextColor(
                (ContextCompat.getColor(
                    requireActivity(),
                    R.color.sub_heading
                ))
            )
        }
    }



    fun exitSelectionMode() {
        if (!selectionMode) return

        optionsMenu?.apply {
            findItem(R.id.checkAll).isVisible = false
            findItem(R.id.delet).isVisible = false
            findItem(R.id.share).isVisible = false

            findItem(R.id.checkAll).apply {
                icon = ContextCompat.getDrawable(requireActivity(), R.drawable.unselect_all)
            }
        }

        selectionMode = false
        pendingSelection = false
    }

    override fun onBackPressed(): Boolean {
        // Leaving selection mode needs the adapter and the menu reset together, and
        // exitSelectionMode alone handles only the menu and the flags.
        if (selectionMode) {
            adapter.selectionMode = false
            adapter.uncheckAll()
            exitSelectionMode()
            return false // consume the back press
        }
        return true // let activity handle back press
    }

    companion object {

        @JvmStatic
        fun updateEmptyView(listFragment: FavoritesFragment) {
            // Reads the adapter's base list rather than the incoming data, so it must run after
            // the list is refilled. An empty list shows the icon, text and hint and hides the
            // RecyclerView.
            val list = listFragment.adapter.getBaseList().isEmpty()
            if (list) {
                listFragment.binding.emptyIcon.visibility = View.VISIBLE
                listFragment.binding.emptyText.visibility = View.VISIBLE
                listFragment.binding.emptyHint.visibility = View.VISIBLE
                listFragment.binding.recyclerView.visibility = View.GONE
            } else {
                listFragment.binding.emptyIcon.visibility = View.GONE
                listFragment.binding.emptyText.visibility = View.GONE
                listFragment.binding.emptyHint.visibility = View.GONE
                listFragment.binding.recyclerView.visibility = View.VISIBLE
            }
        }

    }
}
