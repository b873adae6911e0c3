package jobs

import app.hilt.CommunityPanel
import app.hilt.MyScheduleMeetingsFragment
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver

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

    /** The meetings page of the Meetings tab, once its rows are shown. */
    private fun myMeetings(main: MainActivity): MyScheduleMeetingsFragment {
        val panel = MainTabs.openTab<CommunityPanel>(main, "MEETINGS")
        assertTrue(AppDriver.idleUntil { panel.childFragmentManager.fragments.any { it is MyScheduleMeetingsFragment && it.view != null } })
        val meetings = panel.childFragmentManager.fragments.first { it is MyScheduleMeetingsFragment } as MyScheduleMeetingsFragment
        val list = meetings.requireBinding().recyclerView
        assertTrue(AppDriver.idleUntil { list.childCount > 0 && list.childCount == list.adapter!!.itemCount })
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
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("meetings").first { it.get("id").asString == "52" }.get("meetingStatus").asString == "APPROVED" })
    }
}
