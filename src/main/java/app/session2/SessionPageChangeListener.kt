/*
 * Handles page selection in the engagement pager; the scroll callbacks do nothing. On any page but
 * the last, it widens the offscreen limit and looks for the first engagement named Polls, Chat,
 * QnA or Q&A. If that engagement's page is the current one, it sets an activity flag and resets
 * the fragment's paging fields so the fragment starts again from its first page. It returns after
 * that first match, so later engagements are never checked.
 */
package app.session2

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.lounge2.GroupChatFragment
import app.lounge2.SessionPollFragment
import app.lounge2.QnaFragment2
import com.torritra.models.session.Engagement
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionPageChangeListener(
    private val activity: SessionDetailActivity,
    private val engagements: List<Engagement?>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // With 4 pages, selecting position 3 gives 4 == 4, so nothing happens. With no adapter the
        // count is 0, which position + 1 never equals, so the body runs.
        val updatePagerLiveRequest =
            position + 1 != (activity.binding.engagementContent.viewPager.adapter?.count ?: 0)
        if (updatePagerLiveRequest) {
            // Selecting position 1 sets the limit to 2, so ViewPager keeps two pages on each side
            // of the current one.
            activity.binding.engagementContent.viewPager.offscreenPageLimit = position + 1
            // Only the first engagement of a known kind is handled.
            for (i in 0 until engagements.size) {
                if (engagements.get(i)?.engagementMetaName == "Polls") {
                    // The reset happens only when this engagement's page is the current item. The
                    // return below runs either way, so a current page of another kind is left
                    // untouched.
                    if (activity.binding.engagementContent.viewPager.currentItem == i) {
                        if (activity.binding.engagementContent.viewPager.getAdapter() is SessionDetailActivity.SectionsPagerAdapter) {
                            val pagerAdapter =
                                activity.binding.engagementContent.viewPager.getAdapter() as SessionDetailActivity.SectionsPagerAdapter
                            val frag = pagerAdapter.getItem(i) as Fragment
                            // The flag is set even when the fragment turns out not to be a
                            // SessionPollFragment.
                            activity.isLive = true
                            // The adapter is told about the emptied list before it is dropped, so
                            // the list stops showing old poll items.
                            if (frag is SessionPollFragment) {
                                frag.firstLoad = true
                                frag.page = 0
                                frag.totalPages = 0
                                frag.pageLoading = false
                                frag.pollItems.clear()
                                frag.adapter?.notifyDataSetChanged()
                                frag.adapter = null
                            }
                        }
                    }
                    return
                } else if (engagements[i]
                        ?.engagementMetaName == "Chat"
                ) {
                    if (activity.binding.engagementContent.viewPager.currentItem == i) {
                        if (activity.binding.engagementContent.viewPager.getAdapter() is SessionDetailActivity.SectionsPagerAdapter) {
                            val pagerAdapter =
                                activity.binding.engagementContent.viewPager.getAdapter() as SessionDetailActivity.SectionsPagerAdapter
                            val frag = pagerAdapter.getItem(i) as Fragment
                            // The chat case sets isWebViewLoaded and resets only the paging
                            // counters; it does not clear any loaded messages.
                            activity.isWebViewLoaded = true
                            if (frag is GroupChatFragment) {
                                frag.firstLoad = true
                                frag.currentPage = 0
                                frag.totalPages = 0
                                frag.isLoading = false
                            }
                        }
                    }
                    return
                } else if (engagements[i]
                        ?.engagementMetaName == "QnA" || engagements[i]
                        ?.engagementMetaName == "Q&A"
                ) {
                    if (activity.binding.engagementContent.viewPager.currentItem == i) {
                        if (activity.binding.engagementContent.viewPager.getAdapter() is SessionDetailActivity.SectionsPagerAdapter) {
                            val pagerAdapter =
                                activity.binding.engagementContent.viewPager.getAdapter() as SessionDetailActivity.SectionsPagerAdapter
                            val frag = pagerAdapter.getItem(i) as Fragment
                            activity.isDataLoaded = true
                            if (frag is QnaFragment2) {
                                frag.firstLoad = true
                                frag.currentPage = 0
                                frag.pageCount = 0
                                frag.isPaginating = false
                            }
                        }
                    }
                    return
                }
            }
        }
    }
}
