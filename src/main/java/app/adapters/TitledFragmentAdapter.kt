/*
 * Feeds a ViewPager2 from a list of FragmentWithTitle entries, one page per entry, and returns
 * each entry's stored fragment.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torritra.models.FragmentWithTitle

class TitledFragmentAdapter(manager: FragmentManager, lifecycle: Lifecycle, list: ArrayList<FragmentWithTitle>) :
    FragmentStateAdapter(manager, lifecycle) {
    /**
     * The list passed in is kept as is, not copied.
     */
    var fragments: ArrayList<FragmentWithTitle>

    init {
        this.fragments = list
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A null fragment in an entry throws NullPointerException here.
        return fragments[position].fragment!!
    }
}
