package app.browse2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    /**
     * Fixed page count. Positions 0 to 3 map explicitly, and every other position falls through to
     * history().
     */
    override fun getItemCount() = 5

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> home()
            1 -> vault()
            2 -> tools()
            3 -> scan()
             else-> history()
        }
    }
}
