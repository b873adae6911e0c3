package jobs

import app.adapters.RoomListAdapter
import app.fragments.RoomSheet
import app.lounge2.RoomsFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.search.SearchActivity
import android.view.View
import jobs.MainTabs.openTab
import jobs.MainTabs.row
import jobs.MainTabs.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** Search inside a section: the Rooms tab's search over the backend's seeded rooms. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h1600dp")
class SearchJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }

    /** The Rooms tab's search box opens the search screen, which lists the rooms whose name matches; a result opens its room. */
    @Test
    fun searchingRoomsListsTheMatchingRoomsAndOpensOne() {
        val rooms = openTab<RoomsFragment>(AppDriver.mainScreen(), "ROOMS")
        AppDriver.press(rooms.binding.searchLayout.edtTxtSearch)
        val search = AppDriver.next() as SearchActivity
        search.binding.searchLayoutWithBack.edtTxtSearch.setText("demo")
        // The search runs 100 ms after the last key (a delayed post); idleUntil moves the clock past it.
        assertTrue(AppDriver.idleUntil { search.binding.roomRecyclerView.adapter is RoomListAdapter })
        assertEquals(listOf("Fabrikam demo room"), search.rooms.map { it.name })
        // Tapping the result opens the room's sheet, as on the Rooms tab.
        AppDriver.press(row(search.binding.roomRecyclerView, 0).findViewById<View>(R.id.roomClickArea)!!)
        var sheet: RoomSheet? = null
        assertTrue(AppDriver.idleUntil { (search.supportFragmentManager.findFragmentByTag(RoomSheet.TAG) as? RoomSheet)?.also { sheet = it }?.dialog?.isShowing == true })
        assertTrue(texts(sheet!!.dialog!!.window!!.decorView).contains("Fabrikam demo room"))
    }

    /** A search that matches no room shows the no-results view and no rooms. */
    @Test
    fun searchingRoomsWithoutAMatchShowsNoResults() {
        val rooms = openTab<RoomsFragment>(AppDriver.mainScreen(), "ROOMS")
        AppDriver.press(rooms.binding.searchLayout.edtTxtSearch)
        val search = AppDriver.next() as SearchActivity
        search.binding.searchLayoutWithBack.edtTxtSearch.setText("keynote")
        assertTrue(AppDriver.idleUntil { search.binding.roomRecyclerView.adapter is RoomListAdapter && search.binding.noResultsLayout.visibility == View.VISIBLE })
        assertTrue(search.rooms.isEmpty())
    }
}
