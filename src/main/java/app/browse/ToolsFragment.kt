/*
 * Shows tool items in a three-column grid. onViewCreated preloads an interstitial when allowed,
 * fills the shared ToolList.items once, and copies it through Gson so a native-ad placeholder can
 * be inserted without growing the shared list. The copy then goes to ToolListAdapter. When a tool
 * is tapped, the adapter's intent is handed to the interstitial controller and started from its
 * skipped path. A menu provider bound to the view lifecycle offers a premium entry to users who
 * have not purchased, and SharedLiveFlags.processing resubmits the copy whenever it turns true.
 */
package app.browse

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecyclerLayoutBinding
import app.browse2.ToolListAdapter
import app.ui.SharedLiveFlags
import ads.interstitial.AdEventListener
import ads.interstitial.InterstitialManager
import com.google.gson.Gson
import com.pelvivik.read.all.document.pdfeditor.ela.R
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium
import config.AppConfig
import model.ToolItem
import model.ToolList
import java.util.ArrayList

class ToolsFragment : ToolsHiltFragment() {
    /**
     * This class never assigns it, yet onCreateView returns its root, so it must be set before the
     * view is requested.
     */
    lateinit var toolsBinding: RecyclerLayoutBinding

    lateinit var adapter: ToolListAdapter

    var optionsMenu: Menu? = null
    /**
     * Registered at construction as AndroidX requires; the empty callback discards whatever the
     * upgrade screen returns.
     */
    var launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Loads only when the config flag is on and the network check passes.
        if (AppConfig.interstitialEnabled && interstitialController.internetController.isNetworkAvailable()) {
            interstitialController.loadAd(requireActivity())
        }

        // ToolList.items outlives this view, so the isEmpty check adds the thirteen tools, ids 0
        // to 12, only on the first view creation and not again when the view is recreated.
        val toolList = ToolList.items

        if (toolList.isEmpty()) {
            toolList.add(ToolItem(R.string.merge, R.drawable.ic_marge, 0))
            toolList.add(ToolItem(R.string.Split, R.drawable.ic_split, 1))
            toolList.add(ToolItem(R.string.Compress, R.drawable.ic_compres, 2))
            toolList.add(ToolItem(R.string.imgestopdf, R.drawable.ic_imagetopdf, 3))
            toolList.add(ToolItem(R.string.pdftoimg, R.drawable.ic_pdftoimg, 4))
            toolList.add(ToolItem(R.string.extrectlmages, R.drawable.ic_extrect_image, 5))
            toolList.add(ToolItem(R.string.extracttext, R.drawable.ic_extrect_text, 6))
            toolList.add(ToolItem(R.string.editmetadata, R.drawable.ic_editmatadata, 7))
            toolList.add(ToolItem(R.string.stamp, R.drawable.ic_stamp, 8))
            toolList.add(ToolItem(R.string.pagenum, R.drawable.ic_pagenumber, 9))
            toolList.add(ToolItem(R.string.orgnizepage, R.drawable.ic_orgnizepage, 10))
            toolList.add(ToolItem(R.string.protect, R.drawable.ic_lock, 11))
            toolList.add(ToolItem(R.string.unprotect, R.drawable.ic_unlock, 12))
        }

        // The Gson round trip builds a separate list, so the insert below cannot grow
        // ToolList.items. If either step throws, the catch hands back the shared list itself, and
        // the insert then goes into ToolList.items.
        val toolListCopy: ArrayList<ToolItem> = try {
            Gson().fromJson(Gson().toJson(toolList), ToolListTypeToken().type)
        } catch (_: Exception) {
            toolList
        }

        if (AppConfig.nativeEnabled && !(saveValues.isPurchased)) {
            // Inserting at index 3 puts the placeholder after the first three tools, which fill
            // one grid row. Its value 100 is what the span lookup below compares against
            // getItemViewType.
            toolListCopy.add(3, ToolItem(-1, -1, 100))
        }

        adapter = ToolListAdapter(requireActivity(), saveValues, internetController, nativeAdController) { intent ->

            interstitialController.showIfAllowed(requireActivity(), AppConfig.interstitialEnabled, object : AdEventListener {
                override fun onAdShown() {

                }

                // Only the skipped path starts the tool's activity; onAdShown does nothing here.
                override fun onAdSkipped() {
                    startActivity(intent)
                }
            })

        }
        toolsBinding.recyclerView.setAdapter(adapter)
        // With 3 spans, each tool takes 1 cell and a type-100 item takes all 3. With the
        // placeholder at index 3, the grid shows tools 0 to 2, then the full-width row, then three
        // tools per row.
        toolsBinding.recyclerView.layoutManager =
            GridLayoutManager(requireActivity(), 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (this@ToolsFragment.adapter.getItemViewType(position) == 100) {
                            3
                        } else {
                            1
                        }
                    }
                }
            }

        adapter.submitList(toolListCopy)

        // Bound to viewLifecycleOwner at RESUMED, so the menu is added while the view is resumed
        // and removed when it falls below that state. A recreated view therefore does not stack a
        // second copy of the menu.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {}


            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.tools, menu)
                optionsMenu = menu
                val isPurchased = saveValues.isPurchased
                // Read only when the menu is created, so a purchase shows here once the menu is
                // built again.
                menu.findItem(R.id.preimum).isVisible = !isPurchased
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {

                return if (menuItem.itemId == R.id.preimum) {
                    // Passes the fragment's tag under "id", which is null if the fragment was
                    // added without a tag.
                    val i = Intent(context, UpgradePrimium::class.java).putExtra("id", tag)
                    launcher.launch(i)
                    true
                } else {
                    false
                }
            }

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)


        SharedLiveFlags.processing.observe(viewLifecycleOwner, Observer { isProcessing ->
            // Reload the tool list when processing is signalled
            if (isProcessing) {
                // Clearing with null first makes the adapter drop its list before the same list
                // object comes back. An AndroidX ListAdapter skips a resubmit of an identical list
                // reference.
                adapter.submitList(null)
                adapter.submitList(toolListCopy)
            }
        })
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns the binding's existing root without inflating, so toolsBinding must already be
        // set.
        return toolsBinding.rootLayout
    }
}
