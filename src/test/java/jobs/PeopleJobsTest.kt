package jobs

import android.view.View
import app.adapters.AttendeeAdapter
import app.fragments.DelegateProfileBottomSheet
import app.lounge2.DelegatePeopleFragment
import app.lounge2.PeopleFragment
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

/** A12: people and networking. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PeopleJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }

    /** The attendee directory of the People tab, once its first page has come. */
    private fun directory(main: MainActivity): DelegatePeopleFragment {
        val people = MainTabs.openTab<PeopleFragment>(main, "PEOPLE")
        assertTrue(AppDriver.idleUntil { people.childFragmentManager.fragments.any { it is DelegatePeopleFragment && it.view != null } })
        val directory = people.childFragmentManager.fragments.first { it is DelegatePeopleFragment } as DelegatePeopleFragment
        assertTrue(AppDriver.idleUntil { (directory.fragmentLayoutBinding.rvAttendees.adapter?.itemCount ?: 0) > 0 })
        return directory
    }

    /** J12.1: the People tab lists the event's other attendees from the backend. */
    @Test
    fun peopleTabListsTheAttendees() {
        val main = AppDriver.mainScreen()
        val directory = directory(main)
        AppDriver.shot(main, "people")
        val others = AppDriver.backend().records("users").filter { it.get("email").asString != "ana@example.com" }.map { it.get("firstName").asString }
        assertEquals(others.sorted(), directory.attendees.map { it.firstName }.sorted())
        assertTrue(directory.fragmentLayoutBinding.rvAttendees.adapter is AttendeeAdapter)
    }

    /** Taps [name]'s card in the directory and returns the profile sheet once it shows their profile. */
    private fun openProfile(main: MainActivity, name: String): DelegateProfileBottomSheet {
        val directory = directory(main)
        val list = directory.fragmentLayoutBinding.rvAttendees
        assertTrue(AppDriver.idleUntil { list.childCount == list.adapter!!.itemCount })
        AppDriver.clickRow(list, directory.attendees.indexOfFirst { it.firstName == name })
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as? DelegateProfileBottomSheet)?.dialog?.isShowing == true })
        val sheet = main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as DelegateProfileBottomSheet
        assertTrue(AppDriver.idleUntil { sheet.layoutBottomSheetBinding.tvProfileName.text.toString() != sheet.getString(R.string.LOADING) })
        return sheet
    }

    /** J12.4: tapping a person opens their profile, loaded from the backend. */
    @Test
    fun tappingAPersonShowsTheirProfile() {
        val main = AppDriver.mainScreen()
        val sheet = openProfile(main, "Ben")
        AppDriver.shot(main, "people-profile")
        assertEquals("Ben Okafor", sheet.layoutBottomSheetBinding.tvProfileName.text.toString())
    }

    /** J12.5: bookmarking a person from their profile stores the bookmark. */
    @Test
    fun bookmarkingAPersonStoresIt() {
        val main = AppDriver.mainScreen()
        val sheet = openProfile(main, "Carla")
        sheet.layoutBottomSheetBinding.layoutBookmark.performClick()
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("bookmarks").any { it.get("userId").asString == "1" && it.get("moduleType").asString == "ATTENDEE" && it.get("moduleId").asString == "3" }
        })
    }

    /** J12.3: the People tab also shows the people recommended for me, from the backend. */
    @Test
    fun peopleTabShowsMyRecommendations() {
        val main = AppDriver.mainScreen()
        val directory = directory(main)
        val list = directory.fragmentLayoutBinding.rvRecommendations
        assertTrue(AppDriver.idleUntil { (list.adapter?.itemCount ?: 0) > 0 })
        val recommended = AppDriver.backend().records("users").filter { it.get("email").asString != "ana@example.com" }.map { it.get("firstName").asString }
        assertEquals(recommended.sorted(), directory.members.map { it.firstName.toString() }.sorted())
        assertEquals(View.VISIBLE, list.visibility)
    }
}
