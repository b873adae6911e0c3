/*
 * Styles the custom views of a TabLayout's tabs. A selected tab gets a rounded accent-coloured
 * background with text in the secondary font colour. An unselected tab loses its background and
 * shows accent-coloured text. Tabs without a custom view are left untouched, and any exception
 * stops the styling at the point where it is thrown.
 */
package app.lounge2

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R
import theme.ThemeColors

class TabStyleListener(val owner: RoomPeopleFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        try {
            val v = tab?.customView ?: return
            val tvTitle = v.findViewById<TextView>(R.id.tvTabTitle)
            // The title is read from owner.tabTitles at the layout's selected position, whereas
            // unselecting restores tab.text.
            tvTitle.text = owner.binding.postTabs.selectedTabPosition.let { owner.tabTitles[it] }

            val bg = GradientDrawable()
            val radius = owner.requireContext().resources.getDimension(R.dimen._200sdp)
            bg.setColor(ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.ACCENT_COLOR)))

            bg.setCornerRadius(radius)
            // A zero-width stroke draws no border, so only the fill colour shows.
            bg.setStroke(
                0,
                ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.ACCENT_COLOR))
            )
            bg.shape = GradientDrawable.RECTANGLE
            tvTitle.background = bg
            // Any exception, for example from requireContext after the fragment is detached, is
            // swallowed. Styling applied before that point stays in place.
            tvTitle.setTextColor(ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.SECONDARY_FONT_COLOR)))
        } catch (ignored: Exception) {
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        try {
            val v = tab?.customView ?: return
            val tvTitle = v.findViewById<TextView>(R.id.tvTabTitle)
            tvTitle.background = null
            // Unselected tabs show the tab's own text rather than the entry from tabTitles.
            tvTitle.text = tab.text
            tvTitle.setTextColor(ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.ACCENT_COLOR)))
        } catch (ignored: Exception) {
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
