package jobs

import android.view.View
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
import com.torritra.ui.activity.videocall.VideoCallActivity
import app.lounge2.RoomsFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** A10: rooms, lounge tables and their video calls. */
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

    /** J10.7: the Lounge tab lists the event's tables, with who sits at each. */
    @Test
    fun loungeTabListsTheTablesAndWhoSitsThere() {
        val main = AppDriver.mainScreen()
        val list = loungeTables(main)
        AppDriver.shot(main, "lounge")
        val tables = (list.adapter as LoungeTableAdapter).loungeList
        assertEquals(listOf("Table 1", "Table 2"), tables.map { it?.tableName })
        assertTrue(tables[0]!!.channelUsers!!.any { it?.firstName == "Ben" })
    }

    /** J10.8: grabbing a seat at a table stores the seat with the backend and closes the table's sheet. */
    @Test
    fun grabbingASeatAtALoungeTableStoresIt() {
        val main = AppDriver.mainScreen()
        val list = loungeTables(main)
        AppDriver.clickRow(list, 0)
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as? LoungeJoinDialog)?.dialog?.isShowing == true })
        val sheet = main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as LoungeJoinDialog
        sheet.layoutBottomSheetBinding.txtSubmit.performClick()
        assertTrue(AppDriver.idleUntil { main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) == null })
        val seat = AppDriver.backend().records("loungeSeats").single { it.get("userId").asString == "1" }
        assertEquals("31", seat.get("loungeTableId").asString)
    }

    /** J10.6: at the table where I sit, the sheet offers to leave it, and leaving frees my seat. */
    @Test
    fun leavingMyLoungeTableFreesTheSeat() {
        val main = AppDriver.mainScreen("carla@example.com", "booth123")
        val list = loungeTables(main)
        AppDriver.clickRow(list, (list.adapter as LoungeTableAdapter).loungeList.indexOfFirst { it?.id == "32" })
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as? LoungeJoinDialog)?.dialog?.isShowing == true })
        val sheet = main.supportFragmentManager.findFragmentByTag(LoungeJoinDialog.TAG) as LoungeJoinDialog
        assertEquals(main.getString(R.string.LEAVE_TABLE), sheet.layoutBottomSheetBinding.txtSubmit.tag)
        sheet.layoutBottomSheetBinding.txtSubmit.performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("loungeSeats").none { it.get("userId").asString == "3" } })
    }

    /** J10.1: the Rooms tab lists the event's rooms from the backend. */
    @Test
    fun roomsTabListsTheRooms() {
        val main = AppDriver.mainScreen()
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        assertTrue(AppDriver.idleUntil { (rooms.binding.rvRooms.adapter?.itemCount ?: 0) > 0 })
        AppDriver.shot(main, "rooms")
        assertEquals(View.VISIBLE, rooms.binding.layoutRooms.visibility)
    }

    /**
     * J10.2: joining a live room from its sheet opens the call screen, and the backend counts me in the room.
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
        sheet.binding.txtSubmit.performClick()
        val call = AppDriver.next()
        assertTrue(call is VideoCallActivity)
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("rooms").first { it.get("id").asString == "21" }.get("liveUsers")?.toString()?.contains("\"Ana\"") == true })
    }

    /** J10.2: a room that has not started refuses the join: its message shows and no call opens. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aRoomThatHasNotStartedRefusesTheJoin() {
        val main = AppDriver.mainScreen()
        val rooms = MainTabs.openTab<RoomsFragment>(main, "ROOMS")
        val list = rooms.binding.rvRooms
        assertTrue(AppDriver.idleUntil { list.childCount > 0 && list.childCount == list.adapter?.itemCount })
        AppDriver.clickRow(list, rooms.rooms.indexOfFirst { it?.id == "22" }, R.id.container)
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as? RoomSheet)?.dialog?.isShowing == true })
        (main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as RoomSheet).binding.txtSubmit.performClick()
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
        (main.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as RoomSheet).binding.txtSubmit.performClick()
        return AppDriver.next() as VideoCallActivity
    }

    /** J10.9: in a room's call, a message typed in the room's live chat tab is sent and stored. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun chattingInARoomCallStoresTheMessage() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        // the live chat is the call's first tab
        assertTrue(AppDriver.idleUntil { call.supportFragmentManager.fragments.any { it is GroupChatFragment && it.view != null } })
        val chat = call.supportFragmentManager.fragments.filterIsInstance<GroupChatFragment>().first()
        chat.binding.mentionInput.setText("Hello from the room")
        chat.binding.videoPreview.performClick()
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("messages").any { it.get("channel")?.asString?.startsWith("room:") == true && it.toString().contains("Hello from the room") } })
    }

    /** J10.4: the room's moderator accepts Ben's raised hand from the call's People tab (Raised hands); the answer is sent. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun moderatorAcceptsARaisedHand() {
        val call = joinFoundersCorner(AppDriver.mainScreen())
        val tabs = call.binding.mainVideo.layoutTabs as TabLayout
        assertTrue(AppDriver.idleUntil { (0 until tabs.tabCount).any { tabs.getTabAt(it)!!.text == call.getString(R.string.PEOPLE) } })
        tabs.getTabAt((0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == call.getString(R.string.PEOPLE) })!!.select()
        assertTrue(AppDriver.idleUntil { call.supportFragmentManager.fragments.any { it is RoomPeopleFragment && it.view != null } })
        val people = call.supportFragmentManager.fragments.filterIsInstance<RoomPeopleFragment>().first()
        // the third tab, raised hands, is the moderator's
        people.binding.postTabs.getTabAt(2)!!.select()
        assertTrue(AppDriver.idleUntil { people.childFragmentManager.fragments.any { it is RoomParticipantFragment && it.cameFrom == "Raise Hands" && it.participants.isNotEmpty() } })
        val hands = people.childFragmentManager.fragments.filterIsInstance<RoomParticipantFragment>().first { it.cameFrom == "Raise Hands" }
        val row = DataBindingUtil.findBinding<ParticipantItemBinding>(MainTabs.row(hands.binding.recyclerView, 0))!!
        assertEquals("Ben Okafor", row.tvName.text.toString())
        row.btnAccept.performClick()
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("roomActions").any { it.get("action").asString == "acceptRaiseHandRequest" && it.get("requestUserId")?.asString == "2" } })
    }
}
