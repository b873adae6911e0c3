package jobs

import android.view.View
import app.contest.ui.ContestAdminFragment
import app.contest.ui.ContestListFragment
import app.contest.ui.ContestListFragment2
import app.contest.ui.ContestPagerFragment
import app.fragments.ContestInfoBottomSheet
import app.fragments.LikesBottomSheet
import app.fragments.ReportOptionsBottomSheet
import app.ui2.ContestFeedAdapter
import app.lounge2.LeaderboardListFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.di.Store
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import jobs.MainTabs.openTab
import jobs.MainTabs.row
import jobs.MainTabs.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import start.AppDriver

/**
 * A17, contests and the leaderboard: the Engage tab's contests from the backend's seed (an ongoing
 * photo contest and an ongoing quiz), a contest's questions and rules, the leaderboard and its points.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1600dp")
class ContestJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** J17.1: the Engage tab lists the event's ongoing contests from the backend. */
    @Test
    fun engageTabListsTheOngoingContests() {
        val pager = openTab<ContestPagerFragment>(AppDriver.mainScreen(), "ENGAGE")
        // The ongoing page lists both seeded contests (their times span now), with their rules.
        assertTrue(AppDriver.idleUntil { texts(pager.requireView()).containsAll(listOf("Best booth photo", "One photo per attendee.", "Event quiz")) })
    }

    /** J17.2: tapping a contest opens it with its questions from the backend. */
    @Test
    fun openingAQuizContestShowsItsQuestions() {
        val contest = openContest("Event quiz")
        assertTrue(AppDriver.idleUntil {
            contest.quizAdapter?.items?.map { it.question } == listOf("Which city hosts the summit?", "How many lounge tables are there?")
        })
    }

    /** J17.3: the contest's info action opens the sheet with its rules. */
    @Test
    fun contestInfoShowsTheRules() {
        val contest = openContest("Best booth photo")
        val info = contest.requireView().findViewById<View>(R.id.tvActionPrimary)!!
        assertTrue(AppDriver.idleUntil { contest.contestDetail != null })
        info.performClick()
        var sheet: ContestInfoBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (contest.childFragmentManager.findFragmentByTag("ContestInfoBottomSheet") as? ContestInfoBottomSheet)?.also { sheet = it }?.dialog?.isShowing == true })
        assertTrue(AppDriver.idleUntil { texts(sheet!!.dialog!!.window!!.decorView).containsAll(listOf("Best booth photo", "One photo per attendee.")) })
    }

    /** J17.7: liking someone's entry is stored by the backend, and the entry's likes sheet lists the user. */
    @Test
    fun likingAContestEntryStoresTheLikeAndListsTheLiker() {
        val contest = openContest("Best booth photo")
        val entries = contest.binding!!.rvContest
        var at = -1
        check(AppDriver.idleUntil { (contest.contestAdapter?.items?.indexOfFirst { it.id == "55" } ?: -1).also { at = it } >= 0 })
        (entries.getChildViewHolder(row(entries, at)) as ContestFeedAdapter.ImageViewHolder).binding.iconBinding.likeIcon.performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("entries").first { it.get("id").asString == "55" }.getAsJsonArray("likedBy").toString().contains("\"1\"") })
        assertEquals(1, contest.contestAdapter!!.items[at].likes)
        (entries.getChildViewHolder(row(entries, at)) as ContestFeedAdapter.ImageViewHolder).binding.iconBinding.likeCount.performClick()
        var sheet: LikesBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (contest.requireActivity().supportFragmentManager.findFragmentByTag(LikesBottomSheet.TAG) as? LikesBottomSheet)?.also { sheet = it } != null })
        assertTrue(AppDriver.idleUntil { sheet!!.adapter?.likes?.map { it.firstName } == listOf("Ana") })
    }

    /** J17.8: "Report" in the menu of someone's entry opens the reasons from the backend; the chosen reason is stored with the entry. */
    @Test
    fun reportingAContestEntryStoresTheReason() {
        val contest = openContest("Best booth photo")
        val entries = contest.binding!!.rvContest
        var at = -1
        check(AppDriver.idleUntil { (contest.contestAdapter?.items?.indexOfFirst { it.id == "55" } ?: -1).also { at = it } >= 0 })
        (entries.getChildViewHolder(row(entries, at)) as ContestFeedAdapter.ImageViewHolder).binding.statusBinding.iconImage.performClick()
        val popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow!!
        assertEquals(contest.getString(R.string.REPORT), popup.contentView.findViewById<android.widget.TextView>(R.id.tvDelete)!!.text.toString())
        popup.contentView.findViewById<View>(R.id.clDeleteCommentParent)!!.performClick()
        var sheet: ReportOptionsBottomSheet? = null
        assertTrue(AppDriver.idleUntil { (contest.parentFragmentManager.findFragmentByTag(ReportOptionsBottomSheet.TAG) as? ReportOptionsBottomSheet)?.also { sheet = it }?.reasonInput != null })
        AppDriver.clickRow(sheet!!.dialog!!.findViewById(R.id.rvReportOptions)!!, 1)
        sheet!!.dialog!!.findViewById<View>(R.id.tvPost)!!.performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("reports").any { it.get("feedId")?.asString == "55" && it.get("contestId")?.asString == "51" && it.get("reason")?.asString == "Offensive" } })
    }

    /** J17.9: an ended contest whose winners are declared opens on its winning entries, the most liked first. */
    @Test
    fun endedContestShowsItsWinners() {
        val contest = openContest("Best session selfie", "ENDED")
        assertTrue(AppDriver.idleUntil { contest.contestAdapter?.items?.map { it.id } == listOf("57", "56") })
        assertEquals(View.VISIBLE, contest.binding!!.winnerMessageText.visibility)
    }

    /** J17.10: a video entry opens on its own screen; its player's full-screen button opens the video on the full-screen player. */
    @Test
    fun watchingAnEntryVideoFullScreen() {
        val contest = openContest("Best booth video")
        val entries = contest.binding!!.rvContest
        var at = -1
        check(AppDriver.idleUntil { (contest.contestAdapter?.items?.indexOfFirst { it.id == "58" } ?: -1).also { at = it } >= 0 })
        row(entries, at).performClick()
        var entry: ContestAdminFragment? = null
        assertTrue(AppDriver.idleUntil { contest.requireActivity().supportFragmentManager.fragments.filterIsInstance<ContestAdminFragment>().firstOrNull()?.also { entry = it }?.isResumed == true })
        entry!!.binding!!.playButton.performClick()
        entry!!.binding!!.playerView.findViewById<View>(R.id.exo_fullscreen_icon)!!.performClick()
        val full = AppDriver.next() as FullVideoActivity
        assertEquals(Store.cdnBaseUrl + "contest/101/videos/booth-tour.mp4", full.videoPath)
    }

    /** J17.11: the leaderboard tab shows the podium from the backend's ranking and the user's own rank. */
    @Test
    fun leaderboardTabShowsThePodiumAndMyRank() {
        val board = openTab<LeaderboardListFragment>(AppDriver.mainScreen(), "LEADERBOARD")
        val podium = board.fragmentLayoutBinding
        // The user's own row is marked "(Me)"; the podium holds three of the event's people, best first.
        assertTrue(AppDriver.idleUntil { "Ana Silva (Me)" in texts(board.requireView()) && podium.tvThirdNameName.text.isNotEmpty() })
        val people = AppDriver.backend().records("users").map { "${it.get("firstName").asString} ${it.get("lastName").asString}" }
        assertTrue(people.containsAll(listOf(podium.tvFirstName.text, podium.tvSecondName.text, podium.tvThirdNameName.text).map { it.toString() }))
        val points = listOf(podium.tvFirstPointsEarned, podium.tvSecondPointsEarned, podium.tvThirdPointsEarned).map { it.text.split(" ")[0].toInt() }
        assertEquals(points.sortedDescending(), points)
    }

    /** J17.12: "points" on the leaderboard opens the points screen, which loads the rules without an error. */
    @Test
    fun leaderboardPointsOpenThePointsScreen() {
        val board = openTab<LeaderboardListFragment>(AppDriver.mainScreen(), "LEADERBOARD")
        board.requireView().findViewById<View>(R.id.linPoints)!!.performClick()
        val points = AppDriver.next() as LeadearboardPointsRewardActivity
        assertTrue(AppDriver.idleUntil { points.binding.shimmerList.adapter == null })
        assertFalse(points.getString(R.string.SOMETHING_WENT_WRONG) in texts(points.window.decorView))
    }

    /** Opens the contest named [name] on the Engage tab's page of [status] (its tab: ongoing, upcoming, ended); returns the contest screen's fragment. */
    private fun openContest(name: String, status: String = "ONGOING"): ContestListFragment {
        val pager = openTab<ContestPagerFragment>(AppDriver.mainScreen(), "ENGAGE")
        pager.fragmentLayoutBinding.tabLayout.getTabAt(listOf("ONGOING", "UPCOMING", "ENDED").indexOf(status))!!.select()
        val ongoing = pager.childFragmentManager.fragments.filterIsInstance<ContestListFragment2>().first { it.arguments?.getString("contestStatus") == status }
        check(AppDriver.idleUntil { ongoing.adapter?.items?.any { it.contestName == name } == true })
        AppDriver.clickRow(ongoing.fragmentLayoutBinding.shimmerList, ongoing.adapter!!.items.indexOfFirst { it.contestName == name })
        val activity = AppDriver.next() as ContestNavigationActivity
        var fragment: ContestListFragment? = null
        check(AppDriver.idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<ContestListFragment>().firstOrNull()?.also { fragment = it }?.isResumed == true })
        return fragment!!
    }
}
