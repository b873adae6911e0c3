package jobs

import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** A03 and A04: the way in, from the launcher to the event's main screen. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AuthJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }

    /** J04.1: the event list shows the organiser's events from the backend. */
    @Test
    fun eventListShowsTheOrganisersEvents() {
        AppDriver.launch(SplashScreenActivity::class.java)
        val list = AppDriver.next() as EventListActivity
        val all = list.binding.allEventsRecyclerView
        assertTrue(AppDriver.idleUntil { (all.adapter as? AllEventsAdapter)?.itemCount == 2 })
        assertEquals(listOf("Northwind Summit 2027", "Northwind Retail Day"), (all.adapter as AllEventsAdapter).events!!.map { it!!.name })
    }

    /** J03.1 + J03.2: email, then password, opens the event's main screen. */
    @Test
    fun passwordLogInOpensTheMainScreen() {
        val main = AppDriver.mainScreen()
        assertTrue(main is MainActivity)
    }
}
