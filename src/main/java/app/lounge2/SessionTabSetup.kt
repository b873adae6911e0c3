/*
 * Builds or refreshes the three-page tab strip of a QnaFragment2. In mode 0 it shows the loading
 * view, styles the tab bar and fills a new pager adapter with three QnaFragment pages that differ
 * only in QUESTION_STATUS 1, 2 and 3. It then links the pager to the TabLayout, gives each tab a
 * custom title view, and highlights and selects one tab. Tab 1 is chosen when the host is a
 * SessionDetailActivity with a current comment and loaded data and page 1 is a QnaFragment;
 * otherwise tab 0 is chosen. Any other mode reuses the adapter from mode 0 and runs a
 * QnaPageRunnable on page 1. All state it reads and writes lives on owner.
 */
package app.lounge2

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.session.SessionDetailActivity
import theme.ThemeColors

/**
 * owner supplies the binding, the identifiers and the tab titles, and it receives the new
 * pagerAdapter. A mode of 0 runs the full build; every other value takes the else branch.
 */
class SessionTabSetup(private val owner: QnaFragment2, private val mode: Int) : Runnable {

    /**
     * Runs on the calling thread, so it must be called on the main thread because it changes
     * views. requireContext and requireActivity throw IllegalStateException if owner is not
     * attached.
     */
    override fun run() {

        when (mode) {

            0 -> {

                // The loading overlay is shown and the header hidden before the pages are built;
                // this method does not switch them back.
                owner.binding.loadingRelative.visibility = View.VISIBLE
                owner.binding.headerLayout.visibility = View.GONE

                val tabLayout = owner.binding.tabLayout
                val bgColor = ThemeColors.getColor(
                    owner.requireContext(),
                    owner.getString(R.string.PRIMARY_FONT_COLOR), 25
                )
                val strokeColor =
                    ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.ACCENT_COLOR))
                val radius = owner.requireContext().resources.getDimension(R.dimen._200sdp)
                // The tab bar gets a rounded rectangle filled with bgColor. The stroke width is 0,
                // so strokeColor draws no visible border, and the corner radius is the _200sdp
                // dimension in pixels.
                val shape = GradientDrawable().apply {
                    setColor(bgColor)

                    cornerRadius = radius
                    setStroke(0, strokeColor)
                    setShape(GradientDrawable.RECTANGLE)
                }
                tabLayout.background = shape
                // A new adapter is assigned every time mode 0 runs, built on the child fragment
                // manager, so its pages are nested fragments of owner.
                owner.pagerAdapter = owner.QnaPagerAdapter(owner.getChildFragmentManager(), 3)
                // Pages are appended in loop order, so page i gets QUESTION_STATUS i + 1: page 0
                // gets 1, page 1 gets 2 and page 2 gets 3.
                for (i in 0..2) {
                    owner.pagerAdapter?.apply {
                        when (i) {
                            0 -> {
                                // Every page copies the same owner values into its arguments.
                                // moduleId is stored under EXHIBITOR_ID, channelId under
                                // ROOM_CHANNEL_ID and feedId under FEED_ID.
                                val currentCase = owner.cameFrom
                                val exhibitorId = owner.moduleId
                                val ROOM_ID = owner.channelId
                                val sessionId = owner.feedId
                                val isHost = owner.isHost
                                val exhibitorName = owner.exhibitorName
                                val bundle = Bundle()
                                bundle.putString("EXHIBITOR_ID", exhibitorId)
                                bundle.putBoolean("IS_HOST", isHost)
                                bundle.putString("camefrom", currentCase)
                                bundle.putString("ROOM_CHANNEL_ID", ROOM_ID)
                                bundle.putString("FEED_ID", sessionId)
                                // Status 1 is the only value that sets this page apart from the
                                // other two.
                                bundle.putInt("QUESTION_STATUS", 1)
                                bundle.putString("ExhibitorName", exhibitorName)
                                val fragment = QnaFragment()
                                fragment.arguments = bundle
                                mFragmentList.add(fragment)


                            }
                            1 -> {
                                val currentCase = owner.cameFrom
                                val exhibitorId = owner.moduleId
                                val ROOM_ID = owner.channelId
                                val sessionId = owner.feedId
                                val isHost = owner.isHost
                                val exhibitorName = owner.exhibitorName
                                val bundle = Bundle()
                                bundle.putString("EXHIBITOR_ID", exhibitorId)
                                bundle.putBoolean("IS_HOST", isHost)
                                bundle.putString("camefrom", currentCase)
                                bundle.putString("ROOM_CHANNEL_ID", ROOM_ID)
                                bundle.putString("FEED_ID", sessionId)
                                // Page 1 is created with status 2; the highlight, the selection
                                // and loadComments below all target this page.
                                bundle.putInt("QUESTION_STATUS", 2)
                                bundle.putString("ExhibitorName", exhibitorName)
                                val fragment = QnaFragment()
                                fragment.arguments = bundle
                                mFragmentList.add(fragment)


                            }
                            2 -> {
                                val currentCase = owner.cameFrom
                                val exhibitorId = owner.moduleId
                                val ROOM_ID = owner.channelId
                                val sessionId = owner.feedId
                                val isHost = owner.isHost
                                val exhibitorName = owner.exhibitorName
                                val bundle = Bundle()
                                bundle.putString("EXHIBITOR_ID", exhibitorId)
                                bundle.putBoolean("IS_HOST", isHost)
                                bundle.putString("camefrom", currentCase)
                                bundle.putString("ROOM_CHANNEL_ID", ROOM_ID)
                                bundle.putString("FEED_ID", sessionId)
                                // Page 2 gets status 3 and is never the tab this method highlights
                                // or selects at the start.
                                bundle.putInt("QUESTION_STATUS", 3)
                                bundle.putString("ExhibitorName", exhibitorName)
                                val fragment = QnaFragment()
                                fragment.arguments = bundle
                                mFragmentList.add(fragment)


                            }

                        }

                    }

                }
                // The adapter must be attached before setupWithViewPager, because the TabLayout
                // creates one tab per adapter page at that point; getTabAt in the loop relies on
                // those tabs.
                owner.binding.sheetPager.adapter = owner.pagerAdapter
                tabLayout.setupWithViewPager(owner.binding.sheetPager)

                // Both listeners are added before the custom views and the final selectTab call,
                // so that selection reaches the FilterTabListener built with owner.
                owner.binding.sheetPager.addOnPageChangeListener(
                    EmptyPageChangeListener2()
                )
                (tabLayout).addOnTabSelectedListener(
                    FilterTabListener(owner))

                val vp = owner.binding.sheetPager
                val adapter = vp.adapter

                // The count is read back from the pager's adapter, which is the pagerAdapter
                // assigned above; with three pages it is 3.
                val count = adapter!!.count
                // The loop below acts as a do-while over indices 0 to count - 1; with a count of 3
                // it styles tabs 0, 1 and 2 and stops when index reaches 3.
                if (count > 0) {
                    var index = 0

                    while (true) {

                        // Title i is read from owner.tabTitles at the same index, so the titles
                        // must follow the page order of status 1, 2 and 3.
                        val title = owner.tabTitles.get(index)
                        // Each tab gets its own view, inflated without a parent and then installed
                        // as that tab's custom view.
                        val tabContentView = owner.getLayoutInflater().inflate(
                            R.layout.layout_tab_session_status_bottomsheet, null,
                        )
                        val titleTextView: TextView =
                            tabContentView.findViewById(R.id.tvTabTitle)
                        // Every title starts in the unselected style (centred, 14sp, accent text
                        // colour, no background); only the highlighted tab is restyled below.
                        titleTextView.text = title
                        titleTextView.gravity = Gravity.CENTER
                        titleTextView.background = null
                        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                        titleTextView.setTextColor(ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.ACCENT_COLOR)                    ))

                        // The !! holds only if setupWithViewPager created a tab for this index,
                        // which it does when the adapter's count matches the loop.
                        tabLayout.getTabAt(index)!!.customView = tabContentView


                        // With a current comment the second tab is highlighted, otherwise the first
                        if (owner.requireActivity() is SessionDetailActivity && (owner.requireActivity() as SessionDetailActivity).currentComment != null && (owner.requireActivity() as SessionDetailActivity).isDataLoaded) {

                            // The is check is already false for null, so the != null test adds
                            // nothing. When this fails, the highlight falls back to tab 0, which
                            // matches the page selected after the loop.
                            if (owner.pagerAdapter?.getItem(1) != null && owner.pagerAdapter?.getItem(1) is QnaFragment) {
                                // The condition is checked for every tab, but only the tab whose
                                // index matches gets the highlight.
                                if (index == 1) {
                                    // Highlighted style: secondary font colour text on an
                                    // accent-filled rounded rectangle with the same radius as the
                                    // tab bar.
                                    titleTextView.setTextColor(ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.SECONDARY_FONT_COLOR)))
                                    val bgColor = ThemeColors.getColor(
                                        owner.requireContext(),
                                        owner.getString(R.string.ACCENT_COLOR),
                                        )
                                    val strokeColor =
                                        ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.ACCENT_COLOR))
                                    val radius = owner.requireContext().resources.getDimension(R.dimen._200sdp)
                                    val shape = GradientDrawable().apply {
                                        setColor(bgColor)

                                        cornerRadius = radius
                                        setStroke(0, strokeColor)
                                        setShape(GradientDrawable.RECTANGLE)
                                    }
                                    titleTextView.background = shape
                                }


                            } else {
                                // The fallback highlight on tab 0 uses the same styling as the
                                // highlight on tab 1.
                                if (index == 0) {
                                    titleTextView.setTextColor(
                                        ThemeColors.getColor(
                                            owner.requireContext(),
                                            owner.getString(R.string.SECONDARY_FONT_COLOR)
                                        )
                                    )
                                    val bgColor = ThemeColors.getColor(
                                        owner.requireContext(),
                                        owner.getString(R.string.ACCENT_COLOR),
                                        )
                                    val strokeColor =
                                        ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.ACCENT_COLOR))
                                    val radius = owner.requireContext().resources.getDimension(R.dimen._200sdp)
                                    val shape = GradientDrawable().apply {
                                        setColor(bgColor)

                                        cornerRadius = radius
                                        setStroke(0, strokeColor)
                                        setShape(GradientDrawable.RECTANGLE)
                                    }
                                    titleTextView.background = shape
                                }

                            }
                        } else {
                            // Outside the comment case, tab 0 is the only tab highlighted.
                            if (index == 0) {
                                titleTextView.setTextColor(
                                    ThemeColors.getColor(
                                        owner.requireContext(),
                                        owner.getString(R.string.SECONDARY_FONT_COLOR)
                                    )
                                )
                                val bgColor = ThemeColors.getColor(
                                    owner.requireContext(),
                                    owner.getString(R.string.ACCENT_COLOR),
                                    )
                                val strokeColor =
                                    ThemeColors.getColor(owner.requireContext(), owner.getString(R.string.ACCENT_COLOR))
                                val radius = owner.requireContext().resources.getDimension(R.dimen._200sdp)
                                val shape = GradientDrawable().apply {
                                    setColor(bgColor)

                                    cornerRadius = radius
                                    setStroke(0, strokeColor)
                                    setShape(GradientDrawable.RECTANGLE)
                                }
                                titleTextView.background = shape
                            }

                        }

                        // Incrementing before the check ends the loop after the last valid index;
                        // count > 0 was already checked, so index 0 always runs once.
                        index += 1
                        if (index >= count) {
                            break
                        }
                    }

                }
                // The same condition as in the highlighting decides the starting page, so the
                // selected page matches the highlighted tab: page 1 (status 2) in the comment
                // case, page 0 (status 1) otherwise.
                if (owner.requireActivity() is SessionDetailActivity && (owner.requireActivity() as SessionDetailActivity).currentComment != null && (owner.requireActivity() as SessionDetailActivity).isDataLoaded) {
                    if (owner.pagerAdapter?.getItem(1) != null && owner.pagerAdapter?.getItem(1) is QnaFragment) {

                        // The pager and the tab both move to index 1 before that page's
                        // QnaFragment is told to load its comments.
                        vp.setCurrentItem(1)
                        tabLayout.selectTab(tabLayout.getTabAt(1), true)

                        (owner.pagerAdapter?.getItem(1) as QnaFragment).loadComments()
                    }
                } else {
                    // In every other case the pager and the tabs start on page 0, and loadComments
                    // is not called.
                    vp.setCurrentItem(0)
                    tabLayout.selectTab(tabLayout.getTabAt(0), true)

                }
            }
            else -> {
                (owner.pagerAdapter?.getItem(1) as QnaFragment).apply {
                    // Any mode other than 0 needs the adapter from mode 0: the cast throws if
                    // pagerAdapter is null or page 1 is not a QnaFragment. QnaPageRunnable with
                    // mode 0 then runs directly on this thread, and only while that fragment is
                    // added.
                    if (isAdded) {
                        (owner.pagerAdapter?.getItem(
                            1
                        ) as QnaFragment).let { QnaPageRunnable(it, 0).run() }
                    }
                }

            }
        }
    }
}
