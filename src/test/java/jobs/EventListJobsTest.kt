/*
 * Robolectric tests with a paused main looper drive the event list screen through AppDriver
 * against a backend set up once per class. Two helpers launch the splash screen, take the
 * EventListActivity it opens and wait for its adapter to fill: allEvents waits for exactly the two
 * stored events, while withEndedEvents first publishes extra events that are already over. row
 * scrolls a list and waits for a bound view holder, and signIn walks the two-step log-in (email,
 * then password) into MainActivity. The tests cover paging, the Past chip, the calendar intent,
 * entering an event and switching events from the drawer.
 */
package jobs

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShapeableCardBinding
import app.cover.AppEnvironmentConfig
import app.util.AppUtils
import app.util.SessionPrefs
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** The organiser's event list (browsing is in AuthJobsTest) — calendar and entering an event. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EventListJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {

            // The returned backend is dropped here; each test that reads or writes records fetches
            // it again with AppDriver.backend().
            AppDriver.backend()
        }
    }


    /** The "all events" list of the event list screen, once the backend's two events are in it. */
    private fun allEvents(): Pair<EventListActivity, RecyclerView> {
        AppDriver.launch(SplashScreenActivity::class.java)
        // The cast throws ClassCastException if the splash screen opens any other activity.
        val list = AppDriver.next() as EventListActivity
        val all = list.binding.allEventsRecyclerView
        // idleUntil returns false when the wait runs out, and check then throws
        // IllegalStateException with "no events".
        check(AppDriver.idleUntil { (all.adapter as? AllEventsAdapter)?.itemCount == 2 }) { "no events" }
        return list to all
    }

    private fun row(list: RecyclerView, position: Int, id: Int): View {
        // A RecyclerView binds only the rows it lays out, so the row is scrolled into view first;
        // its holder exists only after the layout pass that the paused looper runs inside
        // idleUntil.
        list.scrollToPosition(position)
        check(AppDriver.idleUntil { list.findViewHolderForAdapterPosition(position) != null }) { "no row $position" }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!
    }

    /** The event list, after the organiser has published [ended] more events that are over. */
    private fun withEndedEvents(ended: Int): Pair<EventListActivity, AllEventsAdapter> {
        AppDriver.launch(SplashScreenActivity::class.java)
        // One day is 86,400,000 ms; the L suffix makes day a Long, so the time arithmetic below
        // stays in Long.
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        // Each event runs from three days ago to two days ago, so it has ended; it counts from 0,
        // so ended = 11 gives the names "Northwind Forum 1" to "Northwind Forum 11".
        repeat(ended) { AppDriver.backend().publishEvent("Northwind Forum ${it + 1}", now - 3 * day, now - 2 * day) }
        val list = AppDriver.next() as EventListActivity
        // Only a non-empty list is awaited, because callers check their own counts; a missing
        // adapter counts as 0.
        check(AppDriver.idleUntil { (list.binding.allEventsRecyclerView.adapter as? AllEventsAdapter)?.itemCount ?: 0 > 0 }) { "no events" }
        return list to list.allEventsAdapter!!
    }

    /** The list shows its first page of events; scrolling to its end loads the next page. */
    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val (list, all) = withEndedEvents(11)
        // The 11 ended events plus the 2 stored ones make 13, and only the first page of 10 is
        // shown at first.
        assertEquals(10, all.itemCount)
        AppDriver.scrollToEnd(list.binding.scrollView)
        // Scrolling to the end loads the remaining 3 events, bringing the total to 13.
        assertTrue(AppDriver.idleUntil { all.itemCount == 13 })
    }

    /** The Past chip lists only the events that are over. */
    @Test
    fun thePastChipListsOnlyEndedEvents() {
        val (list, all) = withEndedEvents(1)
        // The 1 ended event plus the 2 stored ones make 3.
        check(AppDriver.idleUntil { all.itemCount == 3 }) { "not all events" }
        AppDriver.press(list.binding.chipPast)
        // The names must match exactly, so any other event under Past fails the test.
        assertTrue(AppDriver.idleUntil { all.events?.map { it?.name } == listOf("Northwind Forum 1") })
    }

    /** An upcoming event goes to the calendar with its name and times; a started one offers no calendar. */
    @Test
    fun addAnUpcomingEventToMyCalendar() {
        val (list, all) = allEvents()
        // Row 0 is an event that has already started, so it shows no calendar icon.
        assertEquals(View.GONE, row(all, 0, R.id.ivEventToCalender).visibility)
        AppDriver.press(row(all, 1, R.id.ivEventToCalender))
        val intent = shadowOf(list.application).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, intent.action)
        assertEquals("Northwind Retail Day", intent.getStringExtra(CalendarContract.Events.TITLE))
        // The begin and end extras default to 0, so an intent without them fails against the
        // stored times of event 102.
        assertEquals(AppDriver.backend().records("events").first { it.get("id").asString == "102" }.let { listOf(it.get("startTimeMilli").asLong, it.get("endTimeMilli").asLong) },
            listOf(intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0), intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0)))
    }

    /** Picking an event opens its log-in; signing in enters that event. */
    @Test
    fun pickAnEventAndEnterIt() {
        val (_, all) = allEvents()
        // Called only to scroll to row 1 and wait for its holder; the icon it returns is dropped.
        row(all, 1, R.id.ivEventToCalender)
        // The row's card is pressed through its data binding, not through the calendar icon.
        AppDriver.press(DataBindingUtil.findBinding<ShapeableCardBinding>(all.findViewHolderForAdapterPosition(1)!!.itemView)!!.rootLayout)
        val login = AppDriver.next() as LoginActivity
        // A null selectedEvent would read as the string "null" here.
        assertEquals("102", login.selectedEvent?.id.toString())
        AppDriver.view<EditText>(login, R.id.edtEmail).setText("ana@example.com")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        // The password field shows only after the email has been accepted.
        check(AppDriver.idleUntil { AppDriver.view<View>(login, R.id.passwordLayout).visibility == View.VISIBLE })
        AppDriver.view<EditText>(login, R.id.edtPassword).setText("secret123")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        assertTrue(AppDriver.next() is MainActivity)
        assertEquals(102, AppEnvironmentConfig.getEventId())
    }

    /** Signs in on the log-in screen the app opened, with a password. */
    private fun signIn(email: String, password: String): MainActivity {
        val login = AppDriver.next() as LoginActivity
        AppDriver.view<EditText>(login, R.id.edtEmail).setText(email)
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        check(AppDriver.idleUntil { AppDriver.view<View>(login, R.id.passwordLayout).visibility == View.VISIBLE })
        AppDriver.view<EditText>(login, R.id.edtPassword).setText(password)
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        val main = AppDriver.next() as MainActivity
        // Callers read the profile from navigateCallResponse, so signIn returns only once it has
        // arrived.
        check(AppDriver.idleUntil { main.navigateCallResponse != null }) { "no navigate data" }
        return main
    }

    /** Logged in to two events, the drawer's event list switches back to the first, with its own user. */
    @Test
    fun switchToAnotherEventFromTheDrawer() {
        val first = AppDriver.mainScreen()
        check(AppDriver.idleUntil { first.navigateCallResponse != null }) { "no navigate data" }
        val prefs = SessionPrefs.getInstance(first)!!
        // Ana's token and name are kept so the test can check that they come back after the
        // switch.
        val anasToken = prefs.getString("AccessToken", "")
        val anasName = AppUtils.getLoginResponse(first)!!.firstName!!
        // the event list again, and into the other event as another user
        val all = AppDriver.launch(EventListActivity::class.java).binding.allEventsRecyclerView
        check(AppDriver.idleUntil { (all.adapter as? AllEventsAdapter)?.itemCount == 2 }) { "no events" }
        row(all, 1, R.id.ivEventToCalender)
        AppDriver.press(DataBindingUtil.findBinding<ShapeableCardBinding>(all.findViewHolderForAdapterPosition(1)!!.itemView)!!.rootLayout)
        // Signs in to event 102 as a second user.
        val second = signIn("carla@example.com", "booth123")
        assertEquals(102, AppEnvironmentConfig.getEventId())

        AppDriver.openDrawer(second)
        val drawer = AppDriver.view<RecyclerView>(second, R.id.drawerList)
        check(AppDriver.idleUntil { second.eventListAdapter?.itemCount == 2 }) { "no events in the drawer" }
        // the event I'm in asks nothing; the other one asks to switch
        AppDriver.clickRow(drawer, second.eventListAdapter!!.items.indexOfFirst { it.id == 102 })
        // Picking the event already open leaves scanLeadSheet null, so no switch sheet is shown.
        assertEquals(null, second.scanLeadSheet)
        // indexOfFirst gives -1 if event 101 is missing from the drawer.
        AppDriver.clickRow(drawer, second.eventListAdapter!!.items.indexOfFirst { it.id == 101 })
        val sheet = second.scanLeadSheet!!
        check(AppDriver.idleUntil { sheet.dialog?.isShowing == true }) { "no switch sheet" }
        // The sheet's message names the event being switched to.
        assertEquals("Northwind Summit 2027", sheet.dialog!!.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        AppDriver.press(sheet.dialog!!.findViewById<View>(R.id.tvPositiveButton)!!)

        val switched = AppDriver.next() as MainActivity
        check(AppDriver.idleUntil { switched.navigateCallResponse != null }) { "no navigate data" }
        assertEquals(101, AppEnvironmentConfig.getEventId())
        // After the switch, the session is the first user's again: same token, profile id "1" and
        // the same first name.
        assertEquals(anasToken, prefs.getString("AccessToken", ""))
        assertEquals("1", switched.navigateCallResponse?.profile?.id)
        assertEquals(anasName, AppUtils.getLoginResponse(switched)?.firstName)
    }
}
