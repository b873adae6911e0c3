/*
 * Pager adapter that shows one fragment per FragmentWithTitle entry and takes each tab title from
 * that entry. It returns null from saveState. It logs and swallows any exception that
 * super.restoreState throws during restore.
 */
package app.adapters

import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritra.models.FragmentWithTitle
import java.util.ArrayList

internal class TabPagerAdapter(manager: FragmentManager?, list: ArrayList<FragmentWithTitle>) :
    FragmentStatePagerAdapter(manager!!, 1) {
    /**
     * The list is read on every call, so reassigning it or changing it needs notifyDataSetChanged
     * before the pager reflects the change.
     */
    var fragments: ArrayList<FragmentWithTitle>

    init {
        fragments = list
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragments[position].title
    }

    /**
     * Returning null means the pager keeps no adapter state to pass back to restoreState.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    /**
     * Any exception from super.restoreState is logged and dropped rather than propagated.
     */
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(state, loader)
        } catch (e: Exception) {
            Log.e("TAG", "Error Restore State of Fragment : " + e.message, e)
        }
    }

    override fun getItem(position: Int): Fragment {
        // This throws if the entry at position has no fragment.
        return fragments[position].fragment!!
    }
}
