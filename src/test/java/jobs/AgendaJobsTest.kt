package jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.lounge2.AgendaTrackFragment
import app.lounge2.BaseFragment3
import app.fragments.SessionDetailBottomSheet
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** A08: the agenda, a session's details and its stage, speakers and my schedule. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AgendaJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** Taps the bottom-bar tab with this label and returns the fragment it shows. */
    private fun openTab(main: MainActivity, label: String): androidx.fragment.app.Fragment {
        val nav = main.mBinding.staticBottomNavigationView.bottomNav
        check(AppDriver.idleUntil { (0 until nav.menu.size()).any { nav.menu.getItem(it).title == label } }) { "no tab $label" }
        val item = (0 until nav.menu.size()).map { i: Int -> nav.menu.getItem(i) }.first { m -> m.title == label }
        nav.findViewById<View>(item.itemId)!!.performClick()
        AppDriver.idleUntil { main.supportFragmentManager.findFragmentById(com.torritra.ecnoviembre2022.R.id.content_frame) != null }
        return main.supportFragmentManager.findFragmentById(com.torritra.ecnoviembre2022.R.id.content_frame)!!
    }

    /** J08.1: the agenda tab shows the event's sessions in an ALL tab and one tab per track. */
    @Test
    fun agendaTabShowsSessionsByTrack() {
        val main = AppDriver.mainScreen()
        val agenda = openTab(main, "Agenda") as BaseFragment3
        val pager = agenda.fragmentLayoutBinding.viewPager
        assertTrue(AppDriver.idleUntil { (pager.adapter?.count ?: 0) == 3 })
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("ALL", "Main stage", "Workshops"), titles)
    }

    /**
     * Opens the agenda and taps the first session card in the time row [timeRow] of the ALL tab
     * (rows by start time: 0 the past reception, 1 the all-day keynote, 2 and 3 the later talks).
     */
    private fun openSession(main: MainActivity, timeRow: Int): SessionDetailBottomSheet {
        val agenda = openTab(main, "Agenda") as BaseFragment3
        check(AppDriver.idleUntil { agenda.childFragmentManager.fragments.any { it is AgendaTrackFragment && it.isResumed } }) { "no track page" }
        val all = agenda.childFragmentManager.fragments.filterIsInstance<AgendaTrackFragment>().first { it.agendaTrack == "ALL" }
        val cards = MainTabs.row(all.fragmentLayoutBinding.recyclerView, timeRow).findViewById<RecyclerView>(com.torritra.ecnoviembre2022.R.id.sessionRecyclerView)!!
        MainTabs.row(cards, 0).performClick()
        check(AppDriver.idleUntil { main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG)?.isResumed == true }) { "no session sheet" }
        return main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet
    }

    /** J08.3 + J08.4: a session card opens its details sheet; register stores the registration, a second tap takes it back. */
    @Test
    fun registeringFromTheSessionSheetStoresTheRegistration() {
        val main = AppDriver.mainScreen()
        val sheet = openSession(main, 2)
        assertEquals("Building for live audiences", sheet.binding.titleText.text.toString())
        assertTrue(AppDriver.idleUntil { sheet.agendaItem?.isRegistred() == "NO" })
        sheet.binding.rightFrame.performClick()
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("registrations").any { it.get("agendaId").asString == "2" && it.get("userId").asString == "1" } })
        // A second tap on the registered session unregisters.
        assertTrue(AppDriver.idleUntil { sheet.agendaItem?.isRegistred() == "YES" })
        sheet.binding.rightFrame.performClick()
        assertTrue(AppDriver.idleUntil { backend.records("registrations").none { it.get("agendaId").asString == "2" && it.get("userId").asString == "1" } })
    }

    /** J08.5: the sheet's My Schedule button adds the session to the user's schedule. */
    @Test
    fun addingASessionToMyScheduleStoresIt() {
        val main = AppDriver.mainScreen()
        val sheet = openSession(main, 3)
        sheet.binding.leftFrame.performClick()
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("schedules").any { it.get("agendaId").asString == "3" && it.get("userId").asString == "1" } })
    }

    /** Opens a tab that does not fit the bottom bar: the bar's last item opens the "More" sheet, whose row [label] is tapped. */
    private fun openMoreTab(main: MainActivity, label: String): androidx.fragment.app.Fragment {
        val nav = main.mBinding.staticBottomNavigationView.bottomNav
        check(AppDriver.idleUntil { nav.menu.size() == 5 }) { "no More item" }
        nav.findViewById<View>(nav.menu.getItem(4).itemId)!!.performClick()
        check(AppDriver.idleUntil { main.bottomSheetDialog?.isShowing == true }) { "no More sheet" }
        val list = views(main.bottomSheetDialog!!.window!!.decorView).filterIsInstance<RecyclerView>().first()
        val position = (0 until list.adapter!!.itemCount).first { i ->
            views(MainTabs.row(list, i)).any { it is android.widget.TextView && it.text.toString() == label }
        }
        MainTabs.row(list, position).findViewById<View>(com.torritra.ecnoviembre2022.R.id.layoutTab)!!.performClick()
        check(AppDriver.idleUntil { main.supportFragmentManager.findFragmentById(com.torritra.ecnoviembre2022.R.id.content_frame)?.isResumed == true }) { "no tab $label" }
        return main.supportFragmentManager.findFragmentById(com.torritra.ecnoviembre2022.R.id.content_frame)!!
    }

    private fun views(root: View): List<View> =
        if (root is android.view.ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** J08.12: the Meetings tab's sessions page lists the sessions in the user's schedule. */
    @Test
    fun myScheduleListsTheScheduledSessions() {
        val main = AppDriver.mainScreen()
        val panel = openMoreTab(main, "Meetings") as app.hilt.CommunityPanel
        check(AppDriver.idleUntil { (panel.binding.tabLayout.tabCount) == 2 }) { "no schedule tabs" }
        panel.binding.tabLayout.getTabAt(1)!!.select()
        check(AppDriver.idleUntil { panel.childFragmentManager.fragments.any { it is app.hilt.MyScheduleSessionFragment && it.isResumed } }) { "no sessions page" }
        val mine = panel.childFragmentManager.fragments.filterIsInstance<app.hilt.MyScheduleSessionFragment>().first()
        assertTrue(AppDriver.idleUntil { mine.adapter != null && mine.scheduleItems.isNotEmpty() })
        assertEquals(listOf("Building for live audiences"), mine.scheduleItems.map { it.name })
    }

    /** J08.2: the agenda's filter icon opens the filter sheet with the event's tracks, tags and speakers. */
    @Test
    fun agendaFilterOffersTheEventsTracksTagsAndSpeakers() {
        val main = AppDriver.mainScreen()
        val agenda = openTab(main, "Agenda") as BaseFragment3
        check(AppDriver.idleUntil { agenda.fragmentLayoutBinding.viewPager.adapter != null }) { "no agenda" }
        agenda.fragmentLayoutBinding.imgFilter.performClick()
        assertTrue(AppDriver.idleUntil { agenda.childFragmentManager.findFragmentByTag(app.fragments.FilterBottomSheetFragment.TAG) != null })
        val sheet = agenda.childFragmentManager.findFragmentByTag(app.fragments.FilterBottomSheetFragment.TAG)!!
        @Suppress("UNCHECKED_CAST")
        fun titles(key: String) = (sheet.requireArguments().getSerializable(key) as List<com.torritra.models.feeds.Tags>).map { it.title }
        assertEquals(listOf("Main stage", "Workshops"), titles("SESSION_TRACKS"))
        assertEquals(listOf("AI", "Retail"), titles("SESSION_TAGS"))
        assertEquals(listOf("Dr. Mei Tan", "Luis Ortega"), titles("SESSION_SPEAKER"))
    }
}
