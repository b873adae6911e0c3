package jobs

import android.view.View
import android.widget.RadioButton
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import app.fragments.DelegateProfileBottomSheet
import app.fragments.ScheduleMeetingSheet
import app.hilt.CommunityPanel
import app.hilt.MyScheduleMeetingsFragment
import app.lounge2.DelegatePeopleFragment
import app.lounge2.PeopleFragment
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.ecnoviembre2022.R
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
        assertTrue(AppDriver.idleUntil { list.childCount > 0 && list.childCount == list.adapter?.itemCount })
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

    /** From the People tab, [name]'s profile and its meeting option to the booking sheet, once it shows the free slots. */
    private fun bookingSheet(main: MainActivity, name: String): ScheduleMeetingSheet {
        val people = MainTabs.openTab<PeopleFragment>(main, "PEOPLE")
        check(AppDriver.idleUntil { people.childFragmentManager.fragments.any { it is DelegatePeopleFragment && it.view != null } }) { "no directory" }
        val directory = people.childFragmentManager.fragments.first { it is DelegatePeopleFragment } as DelegatePeopleFragment
        val list = directory.fragmentLayoutBinding.rvAttendees
        check(AppDriver.idleUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount == list.adapter!!.itemCount }) { "no attendees" }
        AppDriver.clickRow(list, directory.attendees.indexOfFirst { it.firstName == name })
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as? DelegateProfileBottomSheet)?.dialog?.isShowing == true }) { "no profile" }
        val person = main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as DelegateProfileBottomSheet
        check(AppDriver.idleUntil { person.meetingResponse != null && person.layoutBottomSheetBinding.tvScheduleMeeting.isShown }) { "no meeting option" }
        person.layoutBottomSheetBinding.tvScheduleMeeting.performClick()
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) as? ScheduleMeetingSheet)?.dialog?.isShowing == true }) { "no booking sheet" }
        val sheet = main.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) as ScheduleMeetingSheet
        // the sheet picks the first date and, on it, the first free slot
        check(AppDriver.idleUntil { sheet.layoutBottomSheetBinding.radioGrpMeetingSlot.childCount > 0 && sheet.meetingLocation.isNotEmpty() }) { "no slots" }
        return sheet
    }

    /** J11.1: from a person's profile, the booking sheet's first free slot of the first date is requested and stored. */
    @Test
    fun bookingAMeetingWithAPersonStoresTheRequest() {
        val sheet = bookingSheet(AppDriver.mainScreen(), "Ben")
        val slots = sheet.layoutBottomSheetBinding.radioGrpMeetingSlot
        val picked = (0 until slots.childCount).map { slots.getChildAt(it) as RadioButton }.single { it.isChecked }
        sheet.layoutBottomSheetBinding.txtSubmit.performClick()
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("meetings").any { it.get("requestedBy").asString == "1" && it.get("requestedTo").asString == "2" } })
        val stored = backend.records("meetings").first { it.get("requestedBy").asString == "1" && it.get("requestedTo").asString == "2" }
        assertEquals(picked.tag.toString(), stored.get("meetingStartTimeMilli").asString)
        assertEquals("PENDING", stored.get("meetingStatus").asString)
    }

    /**
     * J11.2: an on-site attendee's booking checks that a meeting place is free at the chosen slot: the
     * first free slot has one; at the slot where the seed's on-site meeting holds the only place the
     * sheet shows the backend's refusal.
     */
    @Test
    fun anOnSiteMeetingAtATakenPlaceIsRefused() {
        val sheet = bookingSheet(AppDriver.mainScreen("eve@example.com", "change123"), "Ben")
        val binding = sheet.layoutBottomSheetBinding
        assertTrue(AppDriver.idleUntil { binding.etMessage.isEnabled })
        assertEquals(View.GONE, binding.txtPhysicalMeetError.visibility)
        val taken = AppDriver.backend().records("meetings").first { it.get("isOnsite")?.asBoolean == true }.get("meetingStartTimeMilli").asString
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val dates = binding.rvMeetingDates
        val index = sheet.meetingDates.indexOfFirst { day.format(it.meetingOpenSlotsDate!!.date) == day.format(Date(taken.toLong())) }
        dates.scrollToPosition(index)
        AppDriver.clickRow(dates, index)
        val slots = binding.radioGrpMeetingSlot
        check(AppDriver.idleUntil { (0 until slots.childCount).any { slots.getChildAt(it).tag == taken } }) { "no slot at $taken" }
        AppDriver.press((0 until slots.childCount).map { slots.getChildAt(it) }.first { it.tag == taken })
        assertTrue(AppDriver.idleUntil { binding.txtPhysicalMeetError.isShown })
        assertEquals("Every meeting place is taken at that time", binding.txtPhysicalMeetError.text.toString())
    }

    /** J11.1 rule: a meeting request without a message is refused with the reason, and nothing is sent. */
    @Test
    fun aMeetingRequestWithoutAMessageIsRefused() {
        val main = AppDriver.mainScreen()
        val sheet = bookingSheet(main, "Ben")
        sheet.layoutBottomSheetBinding.writeSomethingForUserEdittext.setText("  ")
        sheet.layoutBottomSheetBinding.txtSubmit.performClick()
        assertTrue(AppDriver.idleUntil { MainTabs.texts(main.window.decorView).contains(main.getString(R.string.PLEASE_DESCRIBE_THE_PURPOSE_OF_MEETING)) })
        assertTrue(AppDriver.backend().records("meetings").none { it.get("requestedBy").asString == "1" && it.get("requestedTo").asString == "2" })
    }

    /** J11.5: an approved meeting's join button opens the one-to-one call with the tokens the backend issued. */
    @Test
    fun joiningAnApprovedMeetingOpensTheCall() {
        val main = AppDriver.mainScreen()
        val meetings = myMeetings(main)
        val row = meetings.adapter!!.holderAt(meetings.schedules.indexOfFirst { it?.id == "53" })!!.binding
        assertEquals("Carla Meyer", row.bioText.text.toString())
        row.bioRow.performClick()
        val call = AppDriver.next()
        assertTrue(call is VideoCallActivity)
        assertEquals("MEETING_1_1", call.intent.getStringExtra("camefrom"))
        assertEquals("53", call.intent.getStringExtra("MEETING_ID"))
        assertTrue(!call.intent.getStringExtra("MEETING_CHANNEL_USER_TOKEN").isNullOrEmpty())
    }
}
