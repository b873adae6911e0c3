package app.weldetec

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R

/**
 * Rewrites the custom tab text when the selection changes. Each tab must carry the custom view
 * with tvTabWeldeTecTitle that WeldeTecFragment sets up.
 */
class TabTextStyleListener(private val tabLayout: TabLayout, private val fragment: WeldeTecFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabView = tab!!.customView as View
        val tabTextView =
            tabView.findViewById<TextView>(R.id.tvTabWeldeTecTitle)
        val currentTabPos: Int = tabLayout.getSelectedTabPosition()
        // The selected tab takes its title from tabTitles by position, which follows the pager
        // order.
        tabTextView.text = fragment.tabTitles[currentTabPos]
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabView = tab!!.customView as View
        val tabTextView =
            tabView.findViewById<TextView>(R.id.tvTabWeldeTecTitle)
        // An unselected tab falls back to the text TabLayout holds for it.
        tabTextView.text = tab.text
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
