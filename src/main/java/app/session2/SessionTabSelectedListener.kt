/*
 * Keeps the tab strip, bottom sheet and engagement pager in step. Selecting or reselecting a tab
 * expands a collapsed bottom sheet, highlights the tab and hides its notifier dot. Only selection
 * also records currentPageIndex, updates the bottom sheet's visibility and sets the message style
 * from the fragment type. Unselecting restores the plain look.
 */
package app.session2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.lounge2.GroupChatFragment
import app.lounge2.SessionPollFragment
import app.lounge2.QnaFragment2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.session.SessionDetailActivity
import theme.ThemeColors

/**
 * Styles the tab custom views. Selected and reselected tabs use the accent color and a title from
 * tabTitles. Unselected tabs use the primary font color and the tab's own text.
 */
class SessionTabSelectedListener(private val activity: SessionDetailActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (tab != null && customView != null) {
            // Expanding happens only when a behavior exists and is collapsed; an expanded or
            // hidden sheet is left as it is.
            if (activity.bottomSheetBehavior != null) {
                if (activity.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            val title: TextView = customView.findViewById(R.id.tvTabTitle)
            val icon: ImageView = customView.findViewById(R.id.ivTabImage)
            // Hiding the notifier when the tab is opened clears its unread marker.
            val viewNotifier = customView.findViewById<View>(R.id.viewNotifier)
            // The title comes from the tab layout's selected position, not tab.position, so
            // tabTitles needs an entry at that index.
            val pos = activity.binding.engagementContent.tabLayout.selectedTabPosition
            title.text = activity.tabTitles.get(pos)
            // The TextView textSize setter takes scaled pixels, so titles are 8 sp in every state.
            title.textSize = 8F
            title.setTextColor(ThemeColors.getAccentColor(activity, 0))
            icon.setColorFilter(ThemeColors.getAccentColor(activity, 0))

            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }

        // This runs even when the tab has no custom view; a null tab maps to page 0.
        activity.currentPageIndex = tab?.position ?: 0
        activity.updateBottomSheetVisibility()
        if (activity.binding.engagementContent.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
            val pagerAdapter =
                activity.binding.engagementContent.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter
            // Poll and Q&A pages take the unpinned message style, and the chat page the pinned
            // style instead.
            val frag = pagerAdapter.getItem(activity.currentPageIndex) as Fragment
            // Any other fragment type leaves the current message style unchanged.
            if (frag is SessionPollFragment || frag is QnaFragment2) {
                activity.updateMessageStyle(true)
            } else if (frag is GroupChatFragment) {
                activity.updateMessageStyle(false)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val customView = tab.customView
            if (customView != null) {
                val title = customView.findViewById<TextView>(R.id.tvTabTitle)
                val icon = customView.findViewById<ImageView>(R.id.ivTabImage)
                val viewNotifier = customView.findViewById<View>(R.id.viewNotifier)
                title.text = tab.text
                title.textSize = 8F
                // The color is looked up from the key stored in the PRIMARY_FONT_COLOR string
                // resource, the same key used for the icon tint below.
                title.setTextColor(
                    ThemeColors.getColor(
                        activity,
                        activity.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
                icon.setColorFilter(
                    ThemeColors.getColor(
                        activity,
                        activity.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
                if (viewNotifier.visibility == View.VISIBLE) {
                    viewNotifier.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reselecting repeats the selected styling but leaves currentPageIndex, the bottom sheet
     * visibility and the message style as they are.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        val customView = tab?.customView
        if (tab != null && customView != null) {
            if (activity.bottomSheetBehavior?.state == BottomSheetBehavior.STATE_COLLAPSED) {
                activity.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
            val title = customView.findViewById<TextView>(R.id.tvTabTitle)
            val icon = customView.findViewById<ImageView>(R.id.ivTabImage)
            val viewNotifier = customView.findViewById<View>(R.id.viewNotifier)
            val pos = activity.binding.engagementContent.tabLayout.selectedTabPosition
            title.text = activity.tabTitles.get(pos)
            title.textSize = 8F
            title.setTextColor(ThemeColors.getAccentColor(activity, 0))
            icon.setColorFilter(ThemeColors.getAccentColor(activity, 0))
            if (viewNotifier.visibility == View.VISIBLE) {
                viewNotifier.visibility = View.GONE
            }
        }
    }
}
