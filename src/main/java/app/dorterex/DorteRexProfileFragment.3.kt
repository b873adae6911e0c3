package app.dorterex

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.EventDetailBinding
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors
import web.fullscreen.PageEventListener

class DorteRexProfileFragment: BaseFragment(), View.OnClickListener, PageEventListener {
    lateinit var bottomSheetDialog: com.google.android.material.bottomsheet.a_2
    lateinit var fragmentDorteRexViewProfileBinding : EventDetailBinding
    lateinit var mContext: Context

    var tabIndex = 0
    var lastTab = 0
    val tabIndexByName = HashMap<String, Int>()

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        fm: FragmentManager?,
        var pageCount: Int
    ) :
        androidx.fragment.app.a0_2(fm!!, 1) {
        val fragments = ArrayList<Fragment>()
        override fun getCount(): Int {
            // getItem indexes fragments, so fragments must hold at least pageCount entries.
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // Saved page state is deliberately not restored.
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    /**
     * Both values are asserted non-null, so a null throws. Example: current 25 and total 200 give
     * 12.5, and toInt truncates that to 12.
     */
    override fun onProgressUpdate(total: String?, current: String?) {
        val percentage =
            AppUtils.formatNumber(current!!).toFloat() * 100 / AppUtils.formatNumber(total!!).toFloat()
        fragmentDorteRexViewProfileBinding.seekBar.progress = percentage.toInt()

    }


    fun highlightTab(tab: String) {

        // An empty map means the tabs are not built yet, so nothing is marked.
        if (tabIndexByName.isNotEmpty()) {
            // An unknown tab name returns quietly, and -1 is treated the same way.
            val tabPosition = tabIndexByName[tab] ?: return
            if (tabPosition == -1) return
            // The dot is shown only when the user cannot already see that tab: it is not the
            // current page, or the sheet is collapsed.
            if (fragmentDorteRexViewProfileBinding.includedToolbar.viewPager.currentItem != tabPosition || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                val tabItem: TabLayout.Tab? = fragmentDorteRexViewProfileBinding.includedToolbar.tabLayout.getTabAt(tabPosition)
                val tabTextView: View? = tabItem?.customView
                val background = tabTextView?.findViewById<View>(R.id.viewNotifier)
                // Paint the notifier dot in the accent colour.
                if (background != null) {
                    val startColor = ThemeColors.getColor(contextToPass, getString(R.string.ACCENT_COLOR))
                    val endColor = ThemeColors.getColor(contextToPass, getString(R.string.ACCENT_COLOR))
                    background.background = androidx.constraintlayout.motion.widget.a0_2.a(
                        startColor,
                        resources.getDimension(R.dimen._500sdp), 0, endColor, 1
                    )
                }
                // This does nothing when the tab has no custom view or no viewNotifier.
                background?.visibility = View.VISIBLE

            }
        }

    }

}
