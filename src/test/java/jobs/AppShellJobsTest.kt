package jobs

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.adapters.LeaderboardAdapter
import app.feed.ui.FeedsFragment
import app.eventlist.ui.OngoingEventAdapter
import app.fragments.AppUpdateBottomSheet
import app.lounge2.ReceptionFragment
import app.hilt.CommunityPanel
import app.lounge2.LoungeFragment
import app.lounge2.LeaderboardListFragment
import app.cover.AppEnvironmentConfig
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.WebViewActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.Shadows.shadowOf
import start.AppDriver

/** The app shell — the first screen, the event's home with its tabs, and "view all" lists. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AppShellJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** The fragment MainActivity (or another host) shows in its content frame once it is there. */
    private fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { type.isInstance(it) && it.view != null }
            ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
        check(AppDriver.idleUntil { find(activity.supportFragmentManager) != null }) { "no ${type.simpleName}" }
        return type.cast(find(activity.supportFragmentManager))!!
    }

    /** Once signed in, opening the app again goes straight to the event's home. */
    @Test
    fun reopeningTheAppGoesStraightToTheEvent() {
        AppDriver.mainScreen().finish()
        AppDriver.launch(SplashScreenActivity::class.java)
        assertTrue(AppDriver.next() is MainActivity)
    }

    /** The home shows the event's sections from the state call in the bottom bar, the home tab first. */
    @Test
    fun theHomeShowsTheEventsSections() {
        val main = AppDriver.mainScreen()
        val menu = main.mBinding.staticBottomNavigationView.bottomNav.menu
        assertTrue(AppDriver.idleUntil { menu.size() == MainActivity.MAX_BOTTOM_TABS })
        assertEquals(listOf("Reception", "Agenda", "Lounge", "Rooms"), (0 until 4).map { menu.getItem(it).title.toString() })
        shown(main, ReceptionFragment::class.java)
    }

    /** A tab of the bottom bar and a section of the "More" sheet each open their screen. */
    @Test
    fun switchSectionsFromTheBottomBarAndMore() {
        val main = AppDriver.mainScreen()
        val bar = main.mBinding.staticBottomNavigationView.bottomNav
        check(AppDriver.idleUntil { bar.menu.size() == MainActivity.MAX_BOTTOM_TABS })
        // the bar's item views carry their menu item's id
        AppDriver.press(bar.findViewById(bar.menu.getItem(2).itemId))
        shown(main, LoungeFragment::class.java)
        AppDriver.press(bar.findViewById(bar.menu.getItem(MainActivity.MAX_BOTTOM_TABS - 1).itemId))
        check(AppDriver.idleUntil { main.bottomSheetDialog?.isShowing == true }) { "no More sheet" }
        val sheet = main.bottomSheetDialog!!
        val more = MainTabs.list(sheet.window!!.decorView)!!
        val labels = (0 until more.adapter!!.itemCount).map { main.moreTabs[it].tabName }
        assertEquals(listOf("Booths", "People", "Meetings", "Leaderboard", "Engage", "Feed"), labels.take(6))
        AppDriver.clickRow(more, labels.indexOf("Feed"), R.id.layoutTab)
        shown(main, FeedsFragment::class.java)
    }

    /** The home's "view all" link of my meetings opens the meetings on their own screen. */
    @Test
    fun viewAllOpensTheSectionsList() {
        val main = AppDriver.mainScreen()
        shown(main, ReceptionFragment::class.java)
        val viewAll = AppDriver.view<View>(main, R.id.txtMyMeetingsViewAll)
        assertTrue(AppDriver.idleUntil { viewAll.isShown })
        AppDriver.press(viewAll)
        val list = AppDriver.next() as ViewAllNavigationActivity
        assertEquals("MEETINGS", list.intent.getStringExtra("LOAD_FRAGMENT"))
        shown(list, CommunityPanel::class.java)
    }

    /** The home's "view all" link of the leaderboard opens the leaderboard on its own screen. */
    @Test
    fun leaderboardViewAllOpensTheLeaderboard() {
        val main = AppDriver.mainScreen()
        shown(main, ReceptionFragment::class.java)
        AppDriver.press(AppDriver.view(main, R.id.txtLeaderboardViewAll))
        val list = AppDriver.next() as ViewAllNavigationActivity
        assertEquals("LEADERBOARD", list.intent.getStringExtra("LOAD_FRAGMENT"))
        shown(list, LeaderboardListFragment::class.java)
    }

    /** My own row at the foot of the home's leaderboard can be tapped; the home stays open. */
    @Test
    fun myOwnRowOnTheHomeLeaderboardCanBeTapped() {
        // Carla is not among the top three, so her row comes last, under them
        val main = AppDriver.mainScreen("carla@example.com", "booth123")
        val home = shown(main, ReceptionFragment::class.java)
        val board = home.binding!!.speakerList
        check(AppDriver.idleUntil { board.adapter is LeaderboardAdapter && (board.adapter as LeaderboardAdapter).items.isNotEmpty() }) { "no leaderboard" }
        val adapter = board.adapter as LeaderboardAdapter
        assertEquals(adapter.items.size + 1, adapter.itemCount)
        AppDriver.clickRow(board, adapter.itemCount - 1)
        shown(main, ReceptionFragment::class.java)
        assertTrue(!main.isFinishing)
    }

    /** A session's file (the agenda's session card, its sheet's file row) opens inside the app, in the document viewer (its address wrapped once). */
    @Test
    fun aSessionFileOpensInTheDocumentViewer() {
        val sheet = MainTabs.openSession(AppDriver.mainScreen(), 2)
        AppDriver.clickRow(sheet.binding.speakerList, 0)
        val viewer = AppDriver.next() as WebViewActivity
        val file = "${Store.cdnBaseUrl}brochure/${AppEnvironmentConfig.appId}/files/live-audiences-slides.pdf"
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=$file", shadowOf(AppDriver.view<WebView>(viewer, R.id.webView)).lastLoadedUrl)
    }

    /** The toolbar shows my unread chats and notifications from the live status. */
    @Test
    fun theToolbarShowsMyUnreadCounts() {
        val main = AppDriver.mainScreen()
        val notifications = AppDriver.backend().records("notifications").count { it["userId"].asString == "1" && it["isRead"]?.asString != "YES" }
        assertTrue(AppDriver.idleUntil { main.mBinding.sectionOne.isShown && main.mBinding.sectionThree.isShown })
        assertEquals("1", main.mBinding.bottomLabel.text.toString())
        assertEquals(notifications.toString(), main.mBinding.badgeTwo.text.toString())
    }

    /** A newer release is offered on the event list, before any event is picked; No thanks closes the offer. */
    @Test
    fun aNewerReleaseOffersTheUpdateOnTheEventList() {
        AppDriver.launch(SplashScreenActivity::class.java)
        AppDriver.backend().publishRelease("1.1.0")
        val list = AppDriver.next() as EventListActivity
        assertTrue(AppDriver.idleUntil { list.supportFragmentManager.fragments.any { it is AppUpdateBottomSheet && it.dialog?.isShowing == true } })
        declineTheUpdate(list)
    }

    /** Presses the update offer's No thanks and waits for the offer to close. */
    private fun declineTheUpdate(screen: FragmentActivity) {
        val offer = screen.supportFragmentManager.fragments.filterIsInstance<AppUpdateBottomSheet>().first { it.dialog?.isShowing == true }
        AppDriver.press(offer.dialog!!.findViewById(R.id.tvNoThanks)!!)
        assertTrue(AppDriver.idleUntil { offer.dialog?.isShowing != true })
    }

    /** When the organiser has published a newer release, the home offers the update; No thanks closes the offer. */
    @Test
    fun aNewerReleaseOffersTheUpdate() {
        // the test's first launch starts the backend from the seed; the release comes after it
        AppDriver.launch(SplashScreenActivity::class.java)
        val list = AppDriver.next() as EventListActivity
        check(AppDriver.idleUntil { list.binding.ongoingEventsRecyclerView.adapter is OngoingEventAdapter })
        // published once the event list has checked (it would offer the update there, and only once)
        check(AppDriver.idleUntil { list.userViewModel.appUpdate.value != null })
        AppDriver.backend().publishRelease("1.1.0")
        AppDriver.clickRow(list.binding.ongoingEventsRecyclerView, 0, R.id.container)
        val login = AppDriver.next()
        AppDriver.view<EditText>(login, R.id.edtEmail).setText("ana@example.com")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        check(AppDriver.idleUntil { AppDriver.view<View>(login, R.id.passwordLayout).visibility == View.VISIBLE })
        AppDriver.view<EditText>(login, R.id.edtPassword).setText("secret123")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        val main = AppDriver.next() as MainActivity
        assertTrue(AppDriver.idleUntil { main.supportFragmentManager.fragments.any { it is AppUpdateBottomSheet && it.dialog?.isShowing == true } })
        declineTheUpdate(main)
    }
}
