package jobs

import android.view.MotionEvent
import android.view.View
import com.torritra.ui.activity.session.SessionDetailActivity
import app.lounge2.AgendaTrackFragment
import app.lounge2.BaseFragment3
import app.adapters.SpeakerListAdapter
import app.fragments.FilterBottomSheetFragment
import app.fragments.PeopleProfileBottomSheetFragment
import app.lounge2.FilterFragment
import app.fragments.SessionDetailBottomSheet
import app.lounge2.ReceptionFragment
import android.content.Intent
import com.torritra.ecnoviembre2022.R
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** The agenda, a session's details and its stage, speakers and my schedule. */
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


    /** The agenda tab shows the event's sessions in an ALL tab and one tab per track. */
    @Test
    fun agendaTabShowsSessionsByTrack() {
        val main = AppDriver.mainScreen()
        val agenda = MainTabs.openTab<BaseFragment3>(main, "AGENDA")
        val pager = agenda.fragmentLayoutBinding.viewPager
        assertTrue(AppDriver.idleUntil { (pager.adapter?.count ?: 0) == 3 })
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("ALL", "Main stage", "Workshops"), titles)
    }

    /** A session card opens its details sheet; register stores the registration, a second tap takes it back. */
    @Test
    fun registeringFromTheSessionSheetStoresTheRegistration() {
        val main = AppDriver.mainScreen()
        val sheet = MainTabs.openSession(main, 2)
        assertEquals("Building for live audiences", sheet.binding.titleText.text.toString())
        assertTrue(AppDriver.idleUntil { sheet.agendaItem?.isRegistred() == "NO" })
        AppDriver.press(sheet.binding.rightFrame)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("registrations").any { it.get("agendaId").asString == "2" && it.get("userId").asString == "1" } })
        // A second tap on the registered session unregisters.
        assertTrue(AppDriver.idleUntil { sheet.agendaItem?.isRegistred() == "YES" })
        AppDriver.press(sheet.binding.rightFrame)
        assertTrue(AppDriver.idleUntil { backend.records("registrations").none { it.get("agendaId").asString == "2" && it.get("userId").asString == "1" } })
    }

    /** The sheet's My Schedule button adds the session to the user's schedule. */
    @Test
    fun addingASessionToMyScheduleStoresIt() {
        val main = AppDriver.mainScreen()
        val sheet = MainTabs.openSession(main, 3)
        AppDriver.press(sheet.binding.leftFrame)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("schedules").any { it.get("agendaId").asString == "3" && it.get("userId").asString == "1" } })
    }

    /** The Meetings tab's sessions page lists the sessions in the user's schedule. */
    @Test
    fun myScheduleListsTheScheduledSessions() {
        val main = AppDriver.mainScreen()
        val panel = MainTabs.openTab<app.hilt.CommunityPanel>(main, "MEETINGS")
        check(AppDriver.idleUntil { (panel.binding.tabLayout.tabCount) == 2 }) { "no schedule tabs" }
        AppDriver.press(panel.binding.tabLayout.getTabAt(1)!!.view)
        check(AppDriver.idleUntil { panel.childFragmentManager.fragments.any { it is app.hilt.MyScheduleSessionFragment && it.isResumed } }) { "no sessions page" }
        val mine = panel.childFragmentManager.fragments.filterIsInstance<app.hilt.MyScheduleSessionFragment>().first()
        assertTrue(AppDriver.idleUntil { mine.adapter != null && mine.scheduleItems.isNotEmpty() })
        assertEquals(listOf("Building for live audiences"), mine.scheduleItems.map { it.name })
    }

    /** The agenda's filter icon opens the filter sheet with the event's tracks, tags and speakers. */
    @Test
    fun agendaFilterOffersTheEventsTracksTagsAndSpeakers() {
        val main = AppDriver.mainScreen()
        val agenda = MainTabs.openTab<BaseFragment3>(main, "AGENDA")
        check(AppDriver.idleUntil { agenda.fragmentLayoutBinding.viewPager.adapter != null }) { "no agenda" }
        AppDriver.press(agenda.fragmentLayoutBinding.imgFilter)
        assertTrue(AppDriver.idleUntil { agenda.childFragmentManager.findFragmentByTag(app.fragments.FilterBottomSheetFragment.TAG) != null })
        val sheet = agenda.childFragmentManager.findFragmentByTag(app.fragments.FilterBottomSheetFragment.TAG)!!
        @Suppress("UNCHECKED_CAST")
        fun titles(key: String) = (sheet.requireArguments().getSerializable(key) as List<com.torritra.models.feeds.Tags>).map { it.title }
        assertEquals(listOf("Main stage", "Workshops"), titles("SESSION_TRACKS"))
        assertEquals(listOf("AI", "Retail"), titles("SESSION_TAGS"))
        assertEquals(listOf("Dr. Mei Tan", "Luis Ortega"), titles("SESSION_SPEAKER"))
    }

    /** Filtering the agenda by a speaker (the filter sheet's Speakers tab, the speaker, Apply) shows only their sessions. */
    @Test
    fun filteringTheAgendaByASpeakerShowsOnlyTheirSessions() {
        val main = AppDriver.mainScreen()
        val agenda = MainTabs.openTab<BaseFragment3>(main, "AGENDA")
        check(AppDriver.idleUntil { agenda.fragmentLayoutBinding.viewPager.adapter != null }) { "no agenda" }
        AppDriver.press(agenda.fragmentLayoutBinding.imgFilter)
        var sheet: FilterBottomSheetFragment? = null
        check(AppDriver.idleUntil {
            sheet = agenda.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?
            sheet?.dialog?.isShowing == true && sheet!!.fragmentsWithTitles.size == 3
        }) { "no filter sheet" }
        AppDriver.press(sheet!!.layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(1)!!.view)
        val speakers = sheet!!.fragmentsWithTitles[1].fragment as FilterFragment
        check(AppDriver.idleUntil { speakers.adapter != null }) { "no speakers" }
        AppDriver.clickRow(speakers.fragmentLayoutBinding.recyclerView, speakers.adapter!!.filteredTags.indexOfFirst { it.title == "Luis Ortega" }, R.id.linShaped)
        assertEquals("1 applied", sheet!!.layoutBottomSheetDorteRexBinding.appliedCountText.text.toString())
        AppDriver.press(sheet!!.dialog!!.findViewById(R.id.llApply))
        val all = { agenda.childFragmentManager.fragments.filterIsInstance<AgendaTrackFragment>().firstOrNull { it.agendaTrack == "ALL" && it.isResumed } }
        assertTrue(AppDriver.idleUntil { all()?.agendaList?.size == 2 })
        assertEquals(listOf("Building for live audiences", "Hands-on: retail analytics"), all()!!.agendaList.map { it.title.orEmpty() }.sorted())
    }

    /** The Meetings tab's download icon asks for my schedule and opens the file the backend made of it. */
    @Test
    fun downloadingMyScheduleOpensItsFile() {
        val main = AppDriver.mainScreen()
        val panel = MainTabs.openTab<app.hilt.CommunityPanel>(main, "MEETINGS")
        AppDriver.press(panel.binding.ivDownload)
        val app = shadowOf(main.application)
        var opened: Intent? = null
        assertTrue(AppDriver.idleUntil { app.nextStartedActivity?.also { opened = it } != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.dataString!!.endsWith("schedules/1.ics"))
    }

    /** "Join session" on a session that has not started opens its stage, which counts down to the start. */
    @Test
    fun joiningAFutureSessionOpensItsStageWithTheCountdown() {
        val sheet = MainTabs.openSession(AppDriver.mainScreen(), 2)
        check(AppDriver.idleUntil { sheet.actionTextView2?.visibility == View.VISIBLE && sheet.agendaInfo != null }) { "no join button" }
        AppDriver.press(sheet.actionTextView2!!)
        val stage = AppDriver.next() as SessionDetailActivity
        assertEquals("2", stage.intent.getStringExtra("AgendaId"))
        assertTrue(AppDriver.idleUntil { stage.binding.mainLayout.txtSessionTimerHeading.text.toString() == "Session will start in" })
    }

    /** Joining a session with a speaker hands its stage extras that survive a Parcel, as when the Intent leaves the process. */
    @Test
    fun joiningASessionWithASpeakerHandsItsStageParcelableExtras() {
        val sheet = MainTabs.openSession(AppDriver.mainScreen(), 2)
        check(AppDriver.idleUntil { sheet.actionTextView2?.visibility == View.VISIBLE && sheet.agendaInfo != null }) { "no join button" }
        AppDriver.press(sheet.actionTextView2!!)
        val parcel = android.os.Parcel.obtain()
        parcel.writeBundle((AppDriver.next() as SessionDetailActivity).intent.extras)
        parcel.setDataPosition(0)
        val item = parcel.readBundle(javaClass.classLoader)!!.getSerializable("AGENDA_ITEM_ITEM") as com.torritra.models.session.AgendaItemItem
        assertEquals(listOf("Luis Ortega"), item.speakers!!.map { it.name })
    }

    /** Rating the live keynote on its stage (a tap on the fourth star) sends my rating for the session. */
    @Test
    fun ratingASessionSendsMyRating() {
        val sheet = MainTabs.openSession(AppDriver.mainScreen(), 1)
        check(AppDriver.idleUntil { sheet.actionTextView2?.visibility == View.VISIBLE }) { "no join button" }
        AppDriver.press(sheet.actionTextView2!!)
        val stage = AppDriver.next() as SessionDetailActivity
        val bar = stage.binding.mainLayout.ratingBar
        check(AppDriver.idleUntil { bar.visibility == View.VISIBLE }) { "no rating bar" }
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.7f
        val now = android.os.SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.height / 2f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.height / 2f, 0))
        assertEquals(4f, bar.rating)
        // the stage sends the rating with the session as its subject (type SCHEDULE, typeId the agenda id)
        val backend = AppDriver.backend()
        assertTrue(AppDriver.idleUntil { backend.records("ratings").any { it.get("typeId")?.asString == "1" && it.get("userId").asString == "1" } })
        assertEquals(4, backend.records("ratings").first { it.get("typeId")?.asString == "1" }.get("rating").asInt)
    }

    /** The home's speakers strip lists the event's speakers from the backend; tapping one opens their profile. */
    @Test
    fun homeListsTheSpeakersAndOpensOne() {
        val main = AppDriver.mainScreen()
        // the home (Reception) is the tab the main screen opens with
        check(AppDriver.idleUntil { main.supportFragmentManager.findFragmentById(com.torritra.ecnoviembre2022.R.id.content_frame) is ReceptionFragment }) { "no home" }
        val home = main.supportFragmentManager.findFragmentById(com.torritra.ecnoviembre2022.R.id.content_frame) as ReceptionFragment
        val list = home.binding!!.exhibitorList
        assertTrue(AppDriver.idleUntil { list.adapter is SpeakerListAdapter && home.binding!!.emptyContainer.visibility == View.VISIBLE })
        val speakers = AppDriver.backend().records("speakers").map { it.get("name").asString }
        assertEquals(speakers, (list.adapter as SpeakerListAdapter).speakersList.map { it?.name })
        AppDriver.press(MainTabs.row(list, 1))
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheetFragment.TAG) as? PeopleProfileBottomSheetFragment)?.dialog?.isShowing == true })
        val sheet = main.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheetFragment.TAG) as PeopleProfileBottomSheetFragment
        assertTrue(AppDriver.idleUntil { sheet.layoutBottomSheetBinding.tvProfileName.text.toString() == speakers[1] })
    }
}
