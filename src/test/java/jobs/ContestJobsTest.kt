package jobs

import android.view.View
import app.contest.ui.ContestListFragment
import app.contest.ui.ContestListFragment2
import app.contest.ui.ContestPagerFragment
import app.fragments.ContestInfoBottomSheet
import app.lounge2.LeaderboardListFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import jobs.MainTabs.openTab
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

    /** Opens the Engage tab's ongoing contest named [name]; returns the contest screen's fragment. */
    private fun openContest(name: String): ContestListFragment {
        val pager = openTab<ContestPagerFragment>(AppDriver.mainScreen(), "ENGAGE")
        val ongoing = pager.childFragmentManager.fragments.filterIsInstance<ContestListFragment2>().first { it.arguments?.getString("contestStatus") == "ONGOING" }
        check(AppDriver.idleUntil { ongoing.adapter?.items?.any { it.contestName == name } == true })
        AppDriver.clickRow(ongoing.fragmentLayoutBinding.shimmerList, ongoing.adapter!!.items.indexOfFirst { it.contestName == name })
        val activity = AppDriver.next() as ContestNavigationActivity
        var fragment: ContestListFragment? = null
        check(AppDriver.idleUntil { activity.supportFragmentManager.fragments.filterIsInstance<ContestListFragment>().firstOrNull()?.also { fragment = it }?.isResumed == true })
        return fragment!!
    }
}
