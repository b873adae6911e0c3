package jobs

import android.os.Looper
import app.hilt.CommunityPanel
import app.hilt.MyScheduleMeetingsFragment
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import start.AppDriver
import java.time.Duration

/** A11: 1:1 meetings. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MeetingsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }

    /** Each test starts signed out: the session store is a static that outlives a test's application. */
    @Before
    fun signedOut() {
        app.util.SessionPrefs.instance = null
    }

    /** AppDriver.idleUntil with the looper's clock moving on, so Choreographer's layout frames run. */
    private fun settleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean = AppDriver.idleUntil(timeoutMs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        done()
    }

    /** Opens the tab [label] from the bottom bar's "More" sheet and returns its fragment once shown. */
    private fun <T : Fragment> openMoreTab(main: MainActivity, label: String, type: Class<T>): T {
        val nav = AppDriver.view<BottomNavigationView>(main, R.id.bottomNav)
        assertTrue(AppDriver.idleUntil { nav.menu.size() == MainActivity.MAX_BOTTOM_TABS })
        nav.selectedItemId = MainActivity.MAX_BOTTOM_TABS - 1
        val list = views(main.bottomSheetDialog!!.window!!.decorView).filterIsInstance<RecyclerView>().first()
        AppDriver.clickRow(list, main.moreTabs.indexOfFirst { it.tabName == label }, R.id.layoutTab)
        assertTrue(settleUntil { type.isInstance(main.supportFragmentManager.findFragmentById(R.id.content_frame)?.takeIf { it.view != null }) })
        return type.cast(main.supportFragmentManager.findFragmentById(R.id.content_frame))!!
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts(v: View): String = when (v) {
        is android.widget.TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }

    /** The meetings page of the Meetings tab, once its rows are shown. */
    private fun myMeetings(main: MainActivity): MyScheduleMeetingsFragment {
        val panel = openMoreTab(main, "Meetings", CommunityPanel::class.java)
        assertTrue(settleUntil { panel.childFragmentManager.fragments.any { it is MyScheduleMeetingsFragment && it.view != null } })
        val meetings = panel.childFragmentManager.fragments.first { it is MyScheduleMeetingsFragment } as MyScheduleMeetingsFragment
        val list = meetings.requireBinding().recyclerView
        assertTrue(settleUntil { list.childCount > 0 && list.childCount == list.adapter!!.itemCount })
        return meetings
    }

    /** J11.3: the Meetings tab lists my meeting requests, with the other person's name. */
    @Test
    fun meetingsTabListsMyMeetings() {
        val main = AppDriver.mainScreen()
        val meetings = myMeetings(main)
        AppDriver.shot(main, "meetings")
        val index = meetings.schedules.indexOfFirst { it?.id == "51" }
        val row = meetings.adapter!!.holderAt(index)!!.binding
        assertEquals("Ben Okafor", row.bioText.text.toString())
        assertEquals("PENDING", row.statusText.text.toString())
    }

    /** J11.4: accepting a meeting request from the Meetings tab stores the approval. */
    @Test
    fun acceptingAMeetingRequestApprovesIt() {
        val main = AppDriver.mainScreen()
        val meetings = myMeetings(main)
        val index = meetings.schedules.indexOfFirst { it?.id == "52" }
        val row = meetings.adapter!!.holderAt(index)!!.binding
        assertEquals("Carla Meyer", row.bioText.text.toString())
        row.bioRow.performClick()
        assertTrue(settleUntil { AppDriver.backend().records("meetings").first { it.get("id").asString == "52" }.get("meetingStatus").asString == "APPROVED" })
    }
}
