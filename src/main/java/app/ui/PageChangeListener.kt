/*
 * Keeps MainActivity's selected tab in step with the ViewPager2 page. A newly selected position is
 * stored, the tab colours are updated and an open search view is closed. Reselecting the stored
 * position changes nothing.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import app.binding.MainBinding
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity

class PageChangeListener(
    private val activity: MainActivity,
    private val binding: MainBinding
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (activity.selectedTab != position) {
            activity.selectedTab = position

            activity.updateTabColors(position)

            // Close search view if open
            if (binding.searchView.isSearchOpen) {
                binding.searchView.closeSearch(false)
            }
        }
    }
}
