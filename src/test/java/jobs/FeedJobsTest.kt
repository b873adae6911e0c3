package jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FeedAdapter
import app.adapters.IntroThumbAdapter
import app.feed.ui.FeedsFragment
import app.fragments.FilterBottomSheetFragment
import app.fragments.LikesBottomSheet
import app.fragments.PostShareSheet
import app.fragments.ReportOptionsBottomSheet
import com.torritra.ecnoviembre2022.R
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import jobs.MainTabs.openTab
import jobs.MainTabs.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import start.AppDriver

/**
 * A16, the event feed. The backend's seed holds Dana's post (93), poll (94) and introduction (98);
 * each test signs in as Ana, works on the feed tab and checks what the backend stored and the feed shows.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1600dp")
class FeedJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** J16.1: the feed tab shows the event's posts and polls from the backend. */
    @Test
    fun feedShowsTheEventsPostsAndPolls() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        assertTrue(AppDriver.idleUntil {
            val items = feedItems(feed)
            items.any { it.info == "Slides of the retail panel are up in the lounge." } && items.any { it.pollQuestion == "Which track do you follow?" }
        })
    }

    /** J16.2: the feed's filter sheet narrows the feed to the kind of post chosen (polls). */
    @Test
    fun filteringTheFeedToPollsShowsOnlyThePolls() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        check(AppDriver.idleUntil { feedItems(feed).map { it.id }.containsAll(listOf("93", "94", "98")) })
        feed.getFragmentLayoutBinding().searchLayout.ivFilter.performClick()
        var sheet: FilterBottomSheetFragment? = null
        assertTrue(AppDriver.idleUntil { (feed.parentFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as? FilterBottomSheetFragment)?.also { sheet = it }?.isResumed == true })
        val chips = sheet!!.requireView().findViewById<RecyclerView>(R.id.rvFilterList)!!
        val polls = sheet!!.sidebarFilterAdapter!!.tags.indexOfFirst { it.title == feed.getString(R.string.POLLS) }
        row(chips, polls).findViewById<View>(R.id.linShaped)!!.performClick()
        sheet!!.requireView().findViewById<View>(R.id.tvApply)!!.performClick()
        // The list keeps its "create" header row above the posts.
        assertTrue(AppDriver.idleUntil { feedItems(feed).filter { it.feedType != "HEADER" }.map { it.id } == listOf("94") })
    }

    /** J16.3: liking a post is stored by the backend, and the likes sheet lists the user. */
    @Test
    fun likingAPostStoresTheLikeAndListsTheLiker() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "93" }
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, row, R.id.ivLike)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("feeds").first { it.get("id").asString == "93" }.getAsJsonArray("likedBy").toString().contains("\"1\"") })
        assertTrue(AppDriver.idleUntil { feedItems(feed)[row].likeCount == 1 })
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, row, R.id.tvFooterLikes)
        var sheet: LikesBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (feed.requireActivity().supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as? LikesBottomSheet)?.also { sheet = it } != null })
        assertTrue(AppDriver.idleUntil { sheet!!.adapter?.likes?.map { it.firstName } == listOf("Ana") })
    }

    /** J16.4: a text post written on the create screen is stored by the backend and shows in the feed. */
    @Test
    fun writingAPostPublishesItToTheFeed() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val create = openCreateScreen(feed)
        create.binding!!.postInput.setText("Who is going to the keynote?")
        create.binding!!.postButton.performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("feeds").any { it.get("info")?.asString == "Who is going to the keynote?" } })
        assertTrue(AppDriver.idleUntil { create.isFinishing && feedItems(feed).any { it.info == "Who is going to the keynote?" } })
    }
    /** J16.6: an introduction written on a template (the default one) is stored by the backend as an introduction. */
    @Test
    fun postingAnIntroductionOnATemplateStoresIt() {
        val create = openCreateScreen(openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED"))
        create.binding!!.introIcon.performClick()
        val templates = create.binding!!.templateList
        // The default template comes first, then the backend's two.
        assertTrue(AppDriver.idleUntil { templates.adapter?.itemCount == 3 })
        (templates.getChildViewHolder(row(templates, 0)) as IntroThumbAdapter.ThumbViewHolder).binding.thumbImage.performClick()
        create.binding!!.postInput.setText("Hi, I lead retail analytics at Northwind.")
        create.binding!!.postButton.performClick()
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("feeds").any { it.get("feedType")?.asString == "INTRO" && it.get("isTemplateType")?.asString == "DEFAULT" && it.get("info")?.asString == "Hi, I lead retail analytics at Northwind." }
        })
    }

    /** J16.7: tapping an option of a feed poll stores the user's vote. */
    @Test
    fun votingInAFeedPollStoresTheVote() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "94" }
        val list = feed.getFragmentLayoutBinding().feedsList
        AppDriver.clickRow(list, row)
        val options = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.ViewGroup>(R.id.llOptions)!!
        ((options.getChildAt(1) as android.view.ViewGroup).getChildAt(1)).performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("pollVotes").any { it.get("pollId").asString == "94" && it.get("optionId").asString == "96" && it.get("userId").asString == "1" } })
        assertTrue(AppDriver.idleUntil { feedItems(feed).first { it.id == "94" }.result?.get("96") == 100.0 })
    }

    /** J16.8: "interested" on someone's introduction is stored by the backend. */
    @Test
    fun markingInterestInAnIntroductionIsStored() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "98" }
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, row, R.id.tvInterested)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("feeds").first { it.get("id").asString == "98" }.getAsJsonArray("interestedBy").toString().contains("\"1\"") })
    }

    /** J16.9: a post opens on its detail screen, where a comment is sent to the backend and listed under the post. */
    @Test
    fun commentingOnAPostStoresAndListsTheComment() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, rowOf(feed) { it.id == "93" }, R.id.rlFeed)
        val detail = AppDriver.next() as FeedDetailActivity
        check(AppDriver.idleUntil { detail.feedItem?.id == "93" })
        detail.binding!!.commentInput!!.getEditTextView()!!.setText("See you there")
        detail.binding!!.headerText!!.performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("comments").any { it.get("feedId").asString == "93" && it.get("userId").asString == "1" && it.get("comment")?.asString == "See you there" } })
        assertTrue(AppDriver.idleUntil { detail.commentsAdapter?.comments?.any { it.comment == "See you there" } == true })
    }

    /** J16.10: "Report" in a post's menu opens the reasons from the backend; the chosen reason is stored with the post. */
    @Test
    fun reportingAPostStoresTheReason() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        val row = rowOf(feed) { it.id == "93" }
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, row, R.id.ivMenu)
        val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!
        val action = popup.contentView.findViewById<android.widget.TextView>(R.id.tvDelete)!!
        assertEquals(feed.getString(R.string.REPORT), action.text.toString())
        popup.contentView.findViewById<View>(R.id.clDeleteCommentParent)!!.performClick()
        var sheet: ReportOptionsBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (feed.parentFragmentManager.findFragmentByTag(ReportOptionsBottomSheet.TAG) as? ReportOptionsBottomSheet)?.also { sheet = it }?.reasonInput != null })
        val reasons = sheet!!.dialog!!.findViewById<RecyclerView>(R.id.rvReportOptions)!!
        AppDriver.clickRow(reasons, 1)
        sheet!!.dialog!!.findViewById<View>(R.id.tvPost)!!.performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("reports").any { it.get("feedId")?.asString == "93" && it.get("reportType")?.asString == "Offensive" } })
    }

    /** J16.11: "share" on an opened post sends the post's address through the system's share chooser. */
    @Test
    fun sharingAPostSendsItsAddress() {
        val feed = openTab<FeedsFragment>(AppDriver.mainScreen(), "EVENT_FEED")
        AppDriver.clickRow(feed.getFragmentLayoutBinding().feedsList, rowOf(feed) { it.id == "93" }, R.id.rlFeed)
        val detail = AppDriver.next() as FeedDetailActivity
        check(AppDriver.idleUntil { detail.feedItem?.id == "93" })
        detail.binding!!.actionIcon!!.performClick()
        var sheet: PostShareSheet? = null
        assertTrue(AppDriver.idleUntil { (detail.supportFragmentManager.findFragmentByTag(PostShareSheet.TAG) as? PostShareSheet)?.also { sheet = it }?.isResumed == true })
        sheet!!.requireView().findViewById<View>(R.id.tvShareMore)!!.performClick()
        val chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("feed/93"))
    }

    /**
     * Opens the create screen: with posts in the feed the empty-feed "create" bar is hidden, and a poll
     * card's own profile row opens it (FeedAdapter: layoutProfile.ivProfile -> FeedCreateClickListener 0).
     */
    private fun openCreateScreen(feed: FeedsFragment): FeedCreateActivity {
        val list = feed.getFragmentLayoutBinding().feedsList
        val row = rowOf(feed) { it.feedType == "POLLS" }
        AppDriver.clickRow(list, row)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.layoutProfile)!!.findViewById<View>(R.id.ivProfile)!!.performClick()
        return AppDriver.next() as FeedCreateActivity
    }

    private fun feedItems(feed: FeedsFragment) = (feed.getFragmentLayoutBinding().feedsList.adapter as? FeedAdapter)?.items ?: emptyList<FeedsItem>()

    /** The adapter position of the first feed item that matches, scrolled into view. */
    private fun rowOf(feed: FeedsFragment, match: (FeedsItem) -> Boolean): Int {
        var row = -1
        check(AppDriver.idleUntil { feedItems(feed).indexOfFirst(match).also { row = it } >= 0 }) { "no such post" }
        val l = feed.getFragmentLayoutBinding().feedsList
        l.scrollToPosition(row)
        // Frames are drawn as the clock moves: the list lays out the row it scrolled to.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return row
    }
}
