package jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LoungeTableAdapter
import app.fragments.LoungeJoinDialog
import androidx.databinding.DataBindingUtil
import app.binding.ParticipantItemBinding
import app.lounge2.GroupChatFragment
import app.lounge2.RoomParticipantFragment
import app.lounge2.RoomPeopleFragment
import com.google.android.material.tabs.TabLayout
import app.lounge2.LoungeFragment
import app.fragments.RoomSheet
import app.fragments.SortSheet
import app.fragments.TimeSelectionBottomSheet
import app.lounge2.DateTimeSelectionFragment
import app.fragments.FilterBottomSheetFragment
import app.lounge2.FilterFragment
import com.torritra.agora.ss.impl.ScreenSharingService
import com.torritra.ui.activity.videocall.VideoCallActivity
import app.lounge2.RoomsFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import start.AppDriver

/** Rooms, lounge tables and their video calls. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RoomsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** The Lounge tab with its tables shown. */
    private fun loungeTables(main: MainActivity): RecyclerView {
        val lounge = MainTabs.openTab<LoungeFragment>(main, "LOUNGE")
        val list = lounge.getFragmentLayoutBinding().shimmerList
        assertTrue(AppDriver.idleUntil { list.adapter is LoungeTableAdapter && list.childCount == list.adapter!!.itemCount })
        return list
    }

    /** The Lounge tab lists the event's tables, with who sits at each. */
    @Test
    fun loungeTabListsTheTablesAndWhoSitsThere() {
        val main = AppDriver.mainScreen()
        val list = loungeTables(main)
        AppDriver.shot(main, "lounge")
        val tables = (list.adapter as LoungeTableAdapter).loungeList
        assertEquals(listOf("Table 1", "Table 2"), tables.map { it?.tableName })
        assertTrue(tables[0]!!.channelUsers!!.any { it?.firstName == "Ben" })
    }

    /** Grabbing a seat at a table stores the seat with the backend and closes the table's sheet. */
    @Test
    fun grabbingASeatAtALoungeTableStoresIt() {
        val main = AppDriver.mainScreen()
        val list = loungeTables(main)
        AppDriver.clickRow(list, 0)
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as? LoungeJoinDialog)?.dialog?.isShowing == true })
        val sheet = main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as LoungeJoinDialog
        AppDriver.press(sheet.layoutBottomSheetBinding.txtSubmit)
        assertTrue(AppDriver.idleUntil { main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) == null })
        val seat = AppDriver.backend().records("loungeSeats").single { it.get("userId").asString == "1" }
        assertEquals("31", seat.get("loungeTableId").asString)
    }

    /** At the table where I sit, the sheet offers to leave it, and leaving frees my seat. */
    @Test
    fun leavingMyLoungeTableFreesTheSeat() {
        val main = AppDriver.mainScreen("carla@example.com", "booth123")
        val list = loungeTables(main)
        AppDriver.clickRow(list, (list.adapter as LoungeTableAdapter).loungeList.indexOfFirst { it?.id == "32" })
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as? LoungeJoinDialog)?.dialog?.isShowing == true })
        val sheet = main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as LoungeJoinDialog
        assertEquals(main.getString(R.string.LEAVE_TABLE), sheet.layoutBottomSheetBinding.txtSubmit.tag)
        AppDriver.press(sheet.layoutBottomSheetBinding.txtSubmit)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("loungeSeats").none { it.get("userId").asString == "3" } })
    }

    /** The Rooms tab lists the event's rooms from the backend. */
    @Test
    fun roomsTabListsTheRooms() {
        val main = AppDriver.mainScreen()
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        assertTrue(AppDriver.idleUntil { (rooms.binding.rvRooms.adapter?.itemCount ?: 0) > 0 })
        AppDriver.shot(main, "rooms")
        assertEquals(View.VISIBLE, rooms.binding.layoutRooms.visibility)
    }

    /** Choosing an organisation in the Rooms tab's filter sheet and applying it lists only that organisation's rooms. */
    @Test
    fun filteringRoomsByOrganisationListsOnlyItsRooms() {
        val main = AppDriver.mainScreen()
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        assertTrue(AppDriver.idleUntil { rooms.rooms.size == 2 })
        AppDriver.press(rooms.binding.searchLayout.imgFilter)
        var sheet: FilterBottomSheetFragment? = null
        check(AppDriver.idleUntil {
            sheet = rooms.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?
            sheet?.dialog?.isShowing == true && sheet!!.fragmentsWithTitles.isNotEmpty()
        }) { "no filter sheet" }
        val rows = (sheet!!.fragmentsWithTitles[0].fragment as FilterFragment).fragmentLayoutBinding.recyclerView
        fun row() = (0 until (rows.adapter?.itemCount ?: 0)).firstOrNull { MainTabs.texts(MainTabs.row(rows, it)) == listOf("Northwind") }
        check(AppDriver.idleUntil { row() != null }) { "no filter row Northwind" }
        AppDriver.clickRow(rows, row()!!, R.id.linShaped)
        AppDriver.press(sheet!!.dialog!!.findViewById(R.id.llApply))
        assertTrue(AppDriver.idleUntil { rooms.rooms.map { it?.id } == listOf("21") })
    }

    /** The Rooms tab's sort sheet orders the rooms by name. */
    @Test
    fun sortingRoomsByNameListsThemByName() {
        val main = AppDriver.mainScreen()
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        assertTrue(AppDriver.idleUntil { rooms.rooms.map { it?.id } == listOf("21", "22") })
        AppDriver.press(rooms.binding.searchLayout.imgSort)
        var sheet: SortSheet? = null
        check(AppDriver.idleUntil { sheet = rooms.childFragmentManager.findFragmentByTag(SortSheet.TAG) as SortSheet?; sheet?.dialog?.isShowing == true }) { "no sort sheet" }
        AppDriver.press(sheet!!.binding.linName)
        assertTrue(AppDriver.idleUntil { rooms.rooms.map { it?.name } == listOf("Fabrikam demo room", "Founders' corner") })
    }

    /** In the filter sheet's live-time tab, the start time's arrows step its hour and minute up and down. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theLiveTimeArrowsStepTheHourAndMinute() {
        val time = openStartTimeSheet().binding
        // it opens on 12:00
        for ((arrow, shown) in listOf(time.frameLeft to "11:00", time.frameRight to "12:00", time.frameEnd to "12:01", time.frameMiddle to "12:00")) {
            AppDriver.press(arrow)
            assertTrue(AppDriver.idleUntil { "${time.firstDigitText.getValue()}:%02d".format(time.secondDigitText.getValue()) == shown })
        }
    }

    /** The live-time calendar, turned to a month that begins on a Sunday, shows its 1st at the end of the first week. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theCalendarShowsTheFirstOfAMonthBeginningOnASunday() {
        val calendar = openStartTimeSheet().binding.calendarView
        // the calendar opens on this month; turn it on to the next month whose 1st is a Sunday
        val month = java.util.Calendar.getInstance()
        month[java.util.Calendar.DAY_OF_MONTH] = 1
        while (month[java.util.Calendar.DAY_OF_WEEK] != java.util.Calendar.SUNDAY) {
            AppDriver.press(calendar.findViewById(R.id.calendar_next_button))
            month.add(java.util.Calendar.MONTH, 1)
        }
        val grid = calendar.findViewById<android.widget.GridView>(R.id.calendar_grid)
        // weeks start on Monday, so the first row runs from the last Monday before to the 1st
        assertTrue(AppDriver.idleUntil { grid.childCount >= 7 && (grid.getChildAt(6) as TextView).text.toString() == "1" })
    }

    /** The rooms filter's live-time tab, its start time pressed: the time sheet that opens. */
    private fun openStartTimeSheet(): TimeSelectionBottomSheet {
        val main = AppDriver.mainScreen()
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        AppDriver.press(rooms.binding.searchLayout.imgFilter)
        var filters: FilterBottomSheetFragment? = null
        check(AppDriver.idleUntil {
            filters = rooms.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?
            filters?.dialog?.isShowing == true && filters!!.fragmentsWithTitles.size == 2
        }) { "no filter sheet" }
        val times = filters!!.fragmentsWithTitles[1].fragment as DateTimeSelectionFragment
        AppDriver.press(tabs(filters!!.dialog!!.window!!.decorView)!!.getTabAt(1)!!.view)
        AppDriver.press(times.binding.edtStartTime)
        var sheet: TimeSelectionBottomSheet? = null
        check(AppDriver.idleUntil { sheet = times.childFragmentManager.findFragmentByTag(TimeSelectionBottomSheet.TAG) as TimeSelectionBottomSheet?; sheet?.dialog?.isShowing == true }) { "no time sheet" }
        return sheet!!
    }

    /** The first tab row under [v]. */
    private fun tabs(v: View): TabLayout? = v as? TabLayout ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }

    /**
     * Joining a live room from its sheet opens the call screen, and the backend counts me in the room.
     * A phone-sized screen: on Robolectric's default 470dp the rooms header leaves the list no height.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun joiningALiveRoomOpensTheCall() {
        val main = AppDriver.mainScreen()
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        val list = rooms.binding.rvRooms
        assertTrue(AppDriver.idleUntil { list.childCount > 0 })
        val live = rooms.rooms.indexOfFirst { it?.id == "21" }
        AppDriver.clickRow(list, live, R.id.container)
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as? RoomSheet)?.dialog?.isShowing == true })
        val sheet = main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as RoomSheet
        assertEquals("Founders' corner", sheet.binding.titleLabel.text.toString())
        AppDriver.press(sheet.binding.txtSubmit)
        val call = AppDriver.next()
        assertTrue(call is VideoCallActivity)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("rooms").first { it.get("id").asString == "21" }.get("liveUsers")?.toString()?.contains("\"Ana\"") == true })
    }

    /** A room that has not started refuses the join: its message shows and no call opens. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomThatHasNotStartedRefusesTheJoin() {
        val main = AppDriver.mainScreen()
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        val list = rooms.binding.rvRooms
        assertTrue(AppDriver.idleUntil { list.childCount > 0 && list.childCount == list.adapter?.itemCount })
        AppDriver.clickRow(list, rooms.rooms.indexOfFirst { it?.id == "22" }, R.id.container)
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as? RoomSheet)?.dialog?.isShowing == true })
        AppDriver.press((main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as RoomSheet).binding.txtSubmit)
        assertTrue(AppDriver.idleUntil { MainTabs.texts(main.window.decorView).contains("This room has not started yet") })
        assertTrue(main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) == null)
        assertTrue(org.robolectric.Shadows.shadowOf(main.application).nextStartedActivity == null)
    }

    /** Joins the live room 21 (Founders' corner, which Ana moderates) from the Rooms tab and returns its call screen. */
    private fun joinFoundersCorner(main: MainActivity): VideoCallActivity {
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        val list = rooms.binding.rvRooms
        assertTrue(AppDriver.idleUntil { list.childCount > 0 })
        AppDriver.clickRow(list, rooms.rooms.indexOfFirst { it?.id == "21" }, R.id.container)
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as? RoomSheet)?.dialog?.isShowing == true })
        AppDriver.press((main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as RoomSheet).binding.txtSubmit)
        val call = AppDriver.next() as VideoCallActivity
        // The call's controls show at once, and the join's answer (rooms/join) sets them from the room, undoing a press
        // made before it: the user talks once the room's content shows, which that answer brings.
        check(AppDriver.idleUntil { call.binding.mainVideo.layoutRoomContent.isShown }) { "room not joined" }
        return call
    }

    /** In a room's call, a message typed in the room's live chat tab is sent and stored. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun chattingInARoomCallStoresTheMessage() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        // the live chat is the call's first tab
        assertTrue(AppDriver.idleUntil { call.supportFragmentManager.fragments.any { it is GroupChatFragment && it.view != null } })
        val chat = call.supportFragmentManager.fragments.filterIsInstance<GroupChatFragment>().first()
        chat.binding.mentionInput.setText("Hello from the room")
        AppDriver.press(chat.binding.videoPreview)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("messages").any { it.get("channel")?.asString?.startsWith("room:") == true && it.toString().contains("Hello from the room") } })
    }

    /** The call's People tab list [cameFrom] (Participants, Spectators, Raise Hands), once it shows its people. */
    private fun peopleList(call: VideoCallActivity, cameFrom: String): RoomParticipantFragment {
        val tabs = call.binding.mainVideo.layoutTabs as TabLayout
        assertTrue(AppDriver.idleUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == call.getString(R.string.PEOPLE) } })
        AppDriver.press(tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == call.getString(R.string.PEOPLE) })!!.view)
        assertTrue(AppDriver.idleUntil { call.supportFragmentManager.fragments.any { it is RoomPeopleFragment && it.view != null } })
        val people = call.supportFragmentManager.fragments.filterIsInstance<RoomPeopleFragment>().first()
        AppDriver.press(people.binding.postTabs.getTabAt(listOf("Participants", "Spectators", "Raise Hands").indexOf(cameFrom))!!.view)
        assertTrue(AppDriver.idleUntil { people.childFragmentManager.fragments.any { it is RoomParticipantFragment && it.cameFrom == cameFrom && it.participants.isNotEmpty() } })
        return people.childFragmentManager.fragments.filterIsInstance<RoomParticipantFragment>().first { it.cameFrom == cameFrom }
    }

    /** The row of [name] in a People tab list. */
    private fun personRow(list: RoomParticipantFragment, name: String): ParticipantItemBinding {
        val position = list.participants.indexOfFirst { it?.firstName == name }
        return DataBindingUtil.findBinding<ParticipantItemBinding>(MainTabs.row(list.binding.recyclerView, position))!!
    }

    private fun roomActions(route: String) = AppDriver.backend().records("roomActions").filter { it.get("route").asString == route }

    /** The room's moderator accepts Ben's raised hand from the call's People tab (Raised hands); the answer is sent. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun moderatorAcceptsARaisedHand() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        // the third tab, raised hands, is the moderator's
        val row = personRow(peopleList(call, "Raise Hands"), "Ben")
        assertEquals("Ben Okafor", row.tvName.text.toString())
        AppDriver.press(row.btnMore)
        AppDriver.press(row.btnAccept)
        assertTrue(AppDriver.idleUntil { roomActions("acceptRaiseHandRequest").any { it.get("requestUserId")?.asString == "2" } })
    }

    /** In the call's Participants list, only a raised hand shows the request icon: Dana, who raised none, shows none. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aParticipantWithNoRaisedHandShowsNoRequestIcon() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        assertEquals(View.GONE, personRow(peopleList(call, "Participants"), "Dana").imgRequested.visibility)
    }

    /** From the row menus of the People tab, the moderator bans the spectator Ben and takes Dana off the stage. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun moderatorBansASpectatorAndTurnsOffAParticipantsAudioVideo() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        val app = shadowOf(call.application)
        AppDriver.press(personRow(peopleList(call, "Spectators"), "Ben").btnMore)
        val ban = app.latestPopupWindow.contentView.findViewById<TextView>(R.id.tvRemoveFromThisRoom)
        assertEquals(call.getString(R.string.BAN_FROM_THIS_ROOM), ban.text.toString())
        AppDriver.press(ban)
        assertTrue(AppDriver.idleUntil { roomActions("banUser").any { it.get("targetId").asString == "2" && it.get("action").asString == "YES" } })
        AppDriver.press(personRow(peopleList(call, "Participants"), "Dana").btnMore)
        AppDriver.press(app.latestPopupWindow.contentView.findViewById(R.id.tvRemoveFromThisRoom))
        assertTrue(AppDriver.idleUntil { roomActions("offAVByModerator").any { it.get("targetId").asString == "4" } })
        val room = AppDriver.backend().records("rooms").first { it.get("id").asString == "21" }
        assertTrue(room.get("banned").toString().contains("\"2\""))
        assertEquals("INACTIVE", room.getAsJsonArray("liveUsers").map { it.asJsonObject }.first { it.get("id").asString == "4" }.get("avStatus").asString)
    }

    /** The moderator's end control ends the room: the backend takes it off the air and the call closes. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun moderatorEndsTheRoom() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        AppDriver.press(call.binding.mainVideo.btnEndRoom)
        assertTrue(AppDriver.idleUntil { call.isFinishing })
        assertEquals("NO", AppDriver.backend().records("rooms").first { it.get("id").asString == "21" }.get("isLive").asString)
    }

    /** In a room I mute and unmute, then turn my camera off; the backend stores each and the controls say what they do next. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun talkControlsInARoomAreStored() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        val controls = call.binding.mainVideo
        for ((control, shows) in listOf(controls.btnMic to R.string.UNMUTE, controls.btnMic to R.string.MUTE, controls.btnCamera to R.string.CAMERA_ON)) {
            AppDriver.press(control)
            assertTrue(AppDriver.idleUntil { control.text.toString() == call.getString(shows) })
        }
        val sent = roomActions("offAudioVideo").filter { it.get("userId").asString == "1" }.map { it.get("target").asString + " " + it.get("action").asString }
        assertEquals(listOf("AUDIO OFF", "AUDIO ON", "VIDEO OFF"), sent)
    }

    /** A spectator raises a hand: the backend marks it raised and the control says so. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aSpectatorRaisesTheHand() {
        val call = joinFoundersCorner(AppDriver.mainScreen("carla@example.com", "booth123"))
        AppDriver.press(call.binding.joinButton)
        assertTrue(AppDriver.idleUntil { call.binding.joinButton.text.toString() == call.getString(R.string.HAND_RAISED) })
        assertTrue(roomActions("sendRaiseHandRequest").any { it.get("userId").asString == "3" })
        val me = AppDriver.backend().records("rooms").first { it.get("id").asString == "21" }.getAsJsonArray("liveUsers").map { it.asJsonObject }.first { it.get("id").asString == "3" }
        assertEquals("REQUESTED", me.get("raiseHandStatus").asString)
    }

    /**
     * Sharing my screen asks for the capture permission, sends the join call and starts the
     * share service's engine; stopping sends the leave. The test answers the permission as the
     * system would, and binds the service as Android would.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun sharingMyScreenStartsTheShareService() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        val service = Robolectric.setupService(ScreenSharingService::class.java)
        shadowOf(call.application).setComponentNameAndServiceForBindService(ComponentName(call, ScreenSharingService::class.java), service.onBind(Intent()))
        val share = call.binding.mainVideo.btnShareScreen
        AppDriver.press(share)
        val capture = shadowOf(call).nextStartedActivityForResult
        shadowOf(call).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        assertTrue(AppDriver.idleUntil { service.rtcEngine != null && share.text.toString() == call.getString(R.string.STOP_SHARING) })
        assertTrue(roomActions("screenShareJoin").any { it.get("userId").asString == "1" })
        AppDriver.press(share)
        assertTrue(AppDriver.idleUntil { roomActions("screenShareLeave").any { it.get("userId").asString == "1" } })
        assertEquals(null, service.rtcEngine)
    }

    /** I sit down at Ben's table (Table 1) and its call screen opens. */
    private fun sitAtBensTable(): ActivityController<VideoCallActivity> {
        val main = AppDriver.mainScreen()
        AppDriver.clickRow(loungeTables(main), 0)
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as? LoungeJoinDialog)?.dialog?.isShowing == true })
        AppDriver.press((main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as LoungeJoinDialog).layoutBottomSheetBinding.txtSubmit)
        // the call opens once the lounge page hears that I sat down beside Ben
        val app = shadowOf(main.application)
        var opened: Intent? = null
        assertTrue(AppDriver.idleUntil { app.nextStartedActivity?.also { opened = it } != null })
        return Robolectric.buildActivity(VideoCallActivity::class.java, opened).setup()
    }

    /** I sit down at Ben's table, its call opens; leaving the call frees my seat. */
    @Test
    fun leavingALoungeCallFreesMySeat() {
        val screen = sitAtBensTable()
        AppDriver.press(screen.get().binding.imgCancel)
        AppDriver.press((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(AppDriver.idleUntil { screen.get().isFinishing })
        // the system then destroys the finished screen
        screen.pause().stop().destroy()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("loungeSeats").none { it.get("userId").asString == "1" } })
    }

    /** At a lounge table's call, the INFO tab shows the table's name and topic. */
    @Test
    fun theInfoTabOfALoungeCallShowsTheTable() {
        val call = sitAtBensTable().get()
        val tabs = call.binding.mainVideo.layoutTabs as TabLayout
        assertTrue(AppDriver.idleUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == call.getString(R.string.INFO) } })
        AppDriver.press(tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == call.getString(R.string.INFO) })!!.view)
        val content = call.findViewById<View>(R.id.roomTabContainer)
        val shown = AppDriver.idleUntil { MainTabs.texts(content).containsAll(listOf("Table 1", "AI in events")) }
        assertTrue("INFO tab shows ${MainTabs.texts(content)}", shown)
    }
}
