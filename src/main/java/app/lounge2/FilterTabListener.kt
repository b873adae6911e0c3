/*
 * Restyles a tab's custom title view as selection moves between tabs. The newly selected tab gets
 * the matching title from the fragment's tabTitles, an accent-colored rounded background and
 * secondary font color. A tab losing selection has its background cleared, its own text restored
 * and accent-colored text. Tabs without a custom view are ignored.
 */
package app.lounge2

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.util.RoundedDrawableFactory
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

internal class FilterTabListener(private val fragment: QnaFragment2) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView ?: return
        val tvTabTitle: TextView = tabView.findViewById(R.id.tvTabTitle)
        // The title comes from the layout's current selected position, which must be a valid index
        // into tabTitles.
        val selectedPosition = fragment.binding.tabLayout.selectedTabPosition

        tvTabTitle.text = fragment.tabTitles[selectedPosition]
        tvTabTitle.background = RoundedDrawableFactory.createRoundedDrawable(
            ThemeColors.getColor(fragment.requireContext(), fragment.getString(R.string.ACCENT_COLOR)),
            ResourceDimens.getDimension2(fragment, R.dimen._200sdp),
            0,
            ThemeColors.getColor(fragment.requireContext(), fragment.getString(R.string.ACCENT_COLOR)),
            0)
        tvTabTitle.setTextColor(
            ThemeColors.getColor(
                fragment.requireContext(),
                fragment.getString(R.string.SECONDARY_FONT_COLOR)
            )
        )
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabView = tab?.customView ?: return
        val tvTabTitle: TextView = tabView.findViewById(R.id.tvTabTitle)
        val unSelectedDrawable: Drawable? = null
        tvTabTitle.background = unSelectedDrawable
        // Uses the tab's own text rather than tabTitles, so both must hold the same title for it
        // to stay unchanged when deselected.
        tvTabTitle.text = tab.text
        tvTabTitle.setTextColor(
            ThemeColors.getColor(
                fragment.requireContext(),
                fragment.getString(R.string.ACCENT_COLOR)
            )
        )
    }

    /**
     * Reselecting a tab keeps the styling applied when it was selected.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
