package app.adapters

import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.c0_2
import com.torritra.models.FragmentWithTitle
import java.util.ArrayList

/**
 * manager must be non-null, or !! throws.
 */
internal class TabPagerAdapter(manager: FragmentManager?, list: ArrayList<FragmentWithTitle>) :
    c0_2(manager!!, 1) {
    var fragments: ArrayList<FragmentWithTitle>

    init {
        fragments = list
    }

    override fun c(): Int {
        return fragments.size
    }

    override fun d(position: Int): CharSequence {
        return fragments[position].title
    }

    /**
     * Returns no saved state.
     */
    override fun h(): Parcelable? {
        return null
    }

    /**
     * Any exception from super.g is logged and dropped rather than propagated.
     */
    override fun g(state: Parcelable?, loader: ClassLoader?) {
        try {
            super.g(state, loader)
        } catch (e: Exception) {
            Log.e("TAG", "Error Restore State of Fragment : " + e.message, e)
        }
    }

    override fun k(position: Int): Fragment {
        return fragments[position].fragment
    }
}
