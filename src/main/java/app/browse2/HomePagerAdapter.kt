package app.browse2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.browse.FavoritesFragment
import app.browse.HistoryFragment
import app.browse.PdfListFragment
import app.browse.SettingsFragment
import app.browse.ToolsFragment

class HomePagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    /**
     * Fixed page count. Positions 0 to 3 map explicitly, and every other position falls through to
     * the settings page.
     */
    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> PdfListFragment()
            1 -> ToolsFragment()
            2 -> HistoryFragment()
            3 -> FavoritesFragment()
             else-> SettingsFragment()
        }
    }
}
