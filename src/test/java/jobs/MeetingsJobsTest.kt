package jobs

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Locale
import app.fragments.DelegateProfileBottomSheet
import app.fragments.ScheduleMeetingSheet
import app.adapters.ProfileMeetingSlotsAdapter
import app.fragments.PeopleProfileBottomSheetFragment
import app.lounge2.LiveRoomFragment
import app.hilt.CommunityPanel
import app.hilt.MyScheduleMeetingsFragment
import app.lounge2.DelegatePeopleFragment
import app.lounge2.PeopleFragment
import app.schedule.MyScheduleMeetingBottomSheet
import app.util.DateHelper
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

/** 1:1 meetings. */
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

    /** The Meetings tab lists my meeting requests, with the other person's name. */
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

    /** Accepting a meeting request from the Meetings tab stores the approval. */
    @Test
    fun acceptingAMeetingRequestApprovesIt() {
        val main = AppDriver.mainScreen()
        val meetings = myMeetings(main)
        val index = meetings.schedules.indexOfFirst { it?.id == "52" }
        val row = meetings.adapter!!.holderAt(index)!!.binding
        assertEquals("Carla Meyer", row.bioText.text.toString())
        AppDriver.press(row.bioRow)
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
        AppDriver.press(person.layoutBottomSheetBinding.tvScheduleMeeting)
        check(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) as? ScheduleMeetingSheet)?.dialog?.isShowing == true }) { "no booking sheet" }
        val sheet = main.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) as ScheduleMeetingSheet
        // the sheet opens on today and, on it, picks the first free slot; late in the day, when today
        // has none left, it shows its no-slot message and the user taps the next date
        val binding = sheet.layoutBottomSheetBinding
        check(AppDriver.idleUntil { binding.radioGrpMeetingSlot.childCount > 0 || binding.txtNoSlot.isShown }) { "no slots and no message" }
        if (binding.radioGrpMeetingSlot.childCount == 0) AppDriver.clickRow(binding.rvMeetingDates, 1)
        check(AppDriver.idleUntil { binding.radioGrpMeetingSlot.childCount > 0 && sheet.meetingLocation.isNotEmpty() }) { "no slots" }
        return sheet
    }

    /** From a person's profile, the booking sheet's first free slot (of today, or of the next date once today has none left) is requested and stored. */
    @Test
    fun bookingAMeetingWithAPersonStoresTheRequest() {
        val sheet = bookingSheet(AppDriver.mainScreen(), "Ben")
        val slots = sheet.layoutBottomSheetBinding.radioGrpMeetingSlot
        val picked = (0 until slots.childCount).map { slots.getChildAt(it) as RadioButton }.single { it.isChecked }
        AppDriver.press(sheet.layoutBottomSheetBinding.txtSubmit)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("meetings").any { it.get("requestedBy").asString == "1" && it.get("requestedTo").asString == "2" } })
        val stored = backend.records("meetings").first { it.get("requestedBy").asString == "1" && it.get("requestedTo").asString == "2" }
        // a slot's tag is its start as the sheet holds the user's time zone (DateHelper.getDateFromMillis)
        assertEquals(picked.tag.toString(), DateHelper.getDateFromMillis(sheet.requireContext(), stored.get("meetingStartTimeMilli").asLong, true).time.toString())
        assertEquals("PENDING", stored.get("meetingStatus").asString)
    }

    /**
     * An on-site attendee's booking checks that a meeting place is free at the chosen slot: the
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
        // the sheet holds its days and slots in the user's time zone (DateHelper.getDateFromMillis)
        val held = DateHelper.getDateFromMillis(sheet.requireContext(), taken.toLong(), true)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val dates = binding.rvMeetingDates
        val index = sheet.meetingDates.indexOfFirst { day.format(it.meetingOpenSlotsDate!!.date) == day.format(held) }
        dates.scrollToPosition(index)
        AppDriver.clickRow(dates, index)
        val slots = binding.radioGrpMeetingSlot
        check(AppDriver.idleUntil { (0 until slots.childCount).any { slots.getChildAt(it).tag == held.time.toString() } }) { "no slot at $taken" }
        AppDriver.press((0 until slots.childCount).map { slots.getChildAt(it) }.first { it.tag == held.time.toString() })
        assertTrue(AppDriver.idleUntil { binding.txtPhysicalMeetError.isShown })
        assertEquals("Every meeting place is taken at that time", binding.txtPhysicalMeetError.text.toString())
    }

    /** A slot that two of the person's meetings both take (his request to me and one he agreed with Hana) is not offered. */
    @Test
    fun aSlotTakenByTwoMeetingsIsNotOffered() {
        val main = AppDriver.mainScreen()
        val backend = AppDriver.backend()
        val ours = backend.records("meetings").first { it.get("id").asString == "51" }
        val start = ours.get("meetingStartTimeMilli").asString
        val end = ours.get("meetingEndTimeMilli").asString
        backend.approvedMeeting("2", "6", start, end)
        val sheet = bookingSheet(main, "Ben")
        val binding = sheet.layoutBottomSheetBinding
        // the sheet holds its days and slots in the user's time zone (DateHelper.getDateFromMillis)
        val held = DateHelper.getDateFromMillis(sheet.requireContext(), start.toLong(), true)
        val after = DateHelper.getDateFromMillis(sheet.requireContext(), end.toLong(), true)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val dates = binding.rvMeetingDates
        val index = sheet.meetingDates.indexOfFirst { day.format(it.meetingOpenSlotsDate!!.date) == day.format(held) }
        dates.scrollToPosition(index)
        AppDriver.clickRow(dates, index)
        val slots = binding.radioGrpMeetingSlot
        // the day's slots show: the one where both meetings end is free
        check(AppDriver.idleUntil { (0 until slots.childCount).any { slots.getChildAt(it).tag == after.time.toString() } }) { "no slot at $end" }
        assertTrue("the slot at $start is offered", (0 until slots.childCount).none { slots.getChildAt(it).tag == held.time.toString() })
    }

    /** A speaker's profile (the People tab's Speakers) offers their earliest free slots; tapping one books that slot. */
    @Test
    fun bookingASpeakersEarliestSlotRequestsIt() {
        val main = AppDriver.mainScreen()
        val people = MainTabs.openTab<PeopleFragment>(main, "PEOPLE")
        AppDriver.press(people.binding.tabLayout.getTabAt(1)!!.view)
        var speakers: LiveRoomFragment? = null
        check(AppDriver.idleUntil { speakers = people.childFragmentManager.fragments.filterIsInstance<LiveRoomFragment>().firstOrNull(); speakers?.adapter != null }) { "no speakers" }
        AppDriver.clickRow(speakers!!.binding!!.recyclerView, speakers!!.rooms.indexOfFirst { it?.name == "Luis Ortega" })
        var profile: PeopleProfileBottomSheetFragment? = null
        check(AppDriver.idleUntil { profile = main.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheetFragment.TAG) as PeopleProfileBottomSheetFragment?; profile?.dialog?.isShowing == true }) { "no profile" }
        val slots = profile!!.layoutBottomSheetBinding.profileSlots
        check(AppDriver.idleUntil { ((slots.adapter as? ProfileMeetingSlotsAdapter)?.itemCount ?: 0) > 1 }) { "no slots" }
        // his sessions list, below the slots, shows his session
        assertTrue(AppDriver.idleUntil { MainTabs.texts(profile!!.layoutBottomSheetBinding.recyclerViewSession).contains("Building for live audiences") })
        val earliest = (slots.adapter as ProfileMeetingSlotsAdapter).userMeeting.quickSlots!![0]!!
        AppDriver.clickRow(slots, 0, R.id.slotContainer)
        var sheet: ScheduleMeetingSheet? = null
        check(AppDriver.idleUntil { sheet = main.supportFragmentManager.findFragmentByTag(ScheduleMeetingSheet.TAG) as ScheduleMeetingSheet?; sheet?.dialog?.isShowing == true && sheet!!.meetingLocation.isNotEmpty() }) { "no booking sheet" }
        AppDriver.press(sheet!!.layoutBottomSheetBinding.txtSubmit)
        // the speaker's account is user 4's (userIdOfSpeaker)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("meetings").any { it.get("requestedBy").asString == "1" && it.get("requestedTo").asString == "4" && it.get("meetingStartTimeMilli").asString == earliest.meetingStartTimeMilli } })
    }

    /** A meeting request without a message is refused with the reason, and nothing is sent. */
    @Test
    fun aMeetingRequestWithoutAMessageIsRefused() {
        val main = AppDriver.mainScreen()
        val sheet = bookingSheet(main, "Ben")
        sheet.layoutBottomSheetBinding.writeSomethingForUserEdittext.setText("  ")
        AppDriver.press(sheet.layoutBottomSheetBinding.txtSubmit)
        assertTrue(AppDriver.idleUntil { MainTabs.texts(main.window.decorView).contains(main.getString(R.string.PLEASE_DESCRIBE_THE_PURPOSE_OF_MEETING)) })
        assertTrue(AppDriver.backend().records("meetings").none { it.get("requestedBy").asString == "1" && it.get("requestedTo").asString == "2" })
    }

    /** A meeting's details, open when the phone is turned, show again on the rebuilt main screen. */
    @Test
    fun aMeetingsDetailsSurviveTurningThePhone() {
        val main = AppDriver.mainScreen()
        val meetings = myMeetings(main)
        AppDriver.clickRow(meetings.requireBinding().recyclerView, meetings.schedules.indexOfFirst { it?.id == "53" })
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(MyScheduleMeetingBottomSheet.TAG) as MyScheduleMeetingBottomSheet?)?.dialog?.isShowing == true })
        val turned = AppDriver.recreate(main)
        assertTrue(AppDriver.idleUntil { (turned.supportFragmentManager.findFragmentByTag(MyScheduleMeetingBottomSheet.TAG) as MyScheduleMeetingBottomSheet?)?.dialog?.isShowing == true })
    }

    /** An approved meeting's row opens its details; their join button opens the one-to-one call with the tokens the backend issued. */
    @Test
    fun joiningAnApprovedMeetingFromItsDetailsOpensTheCall() {
        val main = AppDriver.mainScreen()
        val meetings = myMeetings(main)
        AppDriver.clickRow(meetings.requireBinding().recyclerView, meetings.schedules.indexOfFirst { it?.id == "53" })
        var details: MyScheduleMeetingBottomSheet? = null
        assertTrue(AppDriver.idleUntil {
            details = main.supportFragmentManager.findFragmentByTag(MyScheduleMeetingBottomSheet.TAG) as MyScheduleMeetingBottomSheet?
            details?.dialog?.isShowing == true
        })
        val sheet = details!!.dialog!!
        assertEquals("Booth walkthrough", sheet.findViewById<TextView>(R.id.txtTitle)!!.text.toString())
        assertEquals("Carla Meyer", sheet.findViewById<TextView>(R.id.txtName)!!.text.toString())
        AppDriver.press(sheet.findViewById(R.id.btnJoin)!!)
        val call = AppDriver.next()
        assertTrue(call is VideoCallActivity)
        assertEquals("MEETING_1_1", call.intent.getStringExtra("camefrom"))
        assertEquals("53", call.intent.getStringExtra("MEETING_ID"))
        assertTrue(!call.intent.getStringExtra("MEETING_CHANNEL_USER_TOKEN").isNullOrEmpty())
    }
}
