package jobs

import android.view.View
import app.adapters.EventBannerAdapter
import app.adapters.RoomsAdapter
import app.lounge2.LiveRoomFragment
import app.lounge2.PeopleFragment
import app.binding.PagerScreenBinding
import app.lounge2.ReceptionFragment
import app.lounge2.HappeningNowFragment
import app.lounge2.HappeningNowFragment2
import app.adapters.SponsorBannerAdapter
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.AboutEventActivity
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** The event home (reception), happening now, banners and sponsors. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReceptionJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** The main screen's first tab, the reception, once the app has shown it. */
    private fun reception(main: MainActivity): ReceptionFragment {
        check(AppDriver.idleUntil { main.supportFragmentManager.findFragmentById(R.id.content_frame) is ReceptionFragment }) { "no reception" }
        return main.supportFragmentManager.findFragmentById(R.id.content_frame) as ReceptionFragment
    }

    /** The reception shows the event's banners and name from the backend. */
    @Test
    fun receptionShowsTheEventBannersAndName() {
        val main = AppDriver.mainScreen()
        val home = reception(main)
        val pager = home.binding!!.pager!!
        assertTrue(AppDriver.idleUntil { pager.adapter is EventBannerAdapter })
        val stored = AppDriver.backend().records("banners").map { it.get("imgFileName").asString }
        assertEquals(stored, (pager.adapter as EventBannerAdapter).eventBanners.map { it.imgFileName })
        assertTrue(AppDriver.showsServed(pager.findViewById(R.id.imgEventBanner), "banner/community_banner/${AppDriver.backend().organiserId()}/1036/${stored[0]}"))
        assertEquals("Northwind Summit 2027", home.binding!!.titleInclude!!.textExtra1.text.toString())
    }

    /** The reception's welcome card opens the event's welcome video. */
    @Test
    fun welcomeCardOpensTheWelcomeVideo() {
        val main = AppDriver.mainScreen()
        val home = reception(main)
        assertEquals(View.VISIBLE, home.binding!!.bottomContainer!!.visibility)
        assertEquals("Welcome to Northwind Summit", home.binding!!.captionText!!.text.toString())
        AppDriver.press(home.binding!!.avatarImage!!)
        val video = AppDriver.next()
        assertEquals("BranoTecActivity", video.javaClass.simpleName)
        assertEquals("https://www.youtube.com/watch?v=northwind-welcome", video.intent.getStringExtra("SESSION_VIDEO_ID"))
    }

    /** The event card's link opens the event's description. */
    @Test
    fun eventCardOpensAboutTheEvent() {
        val main = AppDriver.mainScreen()
        val home = reception(main)
        val more = home.binding!!.titleInclude!!.textExtra2
        assertTrue(AppDriver.idleUntil { more.hasOnClickListeners() })
        AppDriver.press(more)
        val about = AppDriver.next() as AboutEventActivity
        val binding = about.getBinding() as PagerScreenBinding
        assertEquals("Northwind Summit 2027", binding.labelFour.text.toString())
        assertEquals("Two days of talks, booths and networking.", binding.labelTwo.text.toString())
    }

    /**
     * On the event's description, the arrows follow the shown logo: past the first of three logos
     * both arrows show, on the last only the back arrow.
     */
    @Test
    fun aboutTheEventsArrowsFollowTheShownLogo() {
        // the test's first launch starts the backend from the seed; the logos come after it, and the
        // main screen's state call, after log-in, takes them
        AppDriver.launch(SplashScreenActivity::class.java)
        AppDriver.backend().eventLogos("northwind.png", "harbour.png", "partners.png")
        AppDriver.next()
        val home = reception(AppDriver.mainScreen())
        val more = home.binding!!.titleInclude!!.textExtra2
        assertTrue(AppDriver.idleUntil { more.hasOnClickListeners() })
        AppDriver.press(more)
        val binding = (AppDriver.next() as AboutEventActivity).getBinding() as PagerScreenBinding
        AppDriver.press(binding.imageFirst)
        assertTrue(AppDriver.idleUntil { binding.pager.currentItem == 1 && binding.imageFirst.isShown && binding.imageSecond.isShown })
        AppDriver.press(binding.imageFirst)
        assertTrue(AppDriver.idleUntil { binding.pager.currentItem == 2 && !binding.imageFirst.isShown && binding.imageSecond.isShown })
    }

    /** "view all" beside the reception's rooms opens the rooms list. */
    @Test
    fun viewAllRoomsOpensTheRoomsList() {
        val main = AppDriver.mainScreen()
        val home = reception(main)
        val viewAll = AppDriver.view<View>(main, R.id.txtRoomsViewAll)
        assertTrue(AppDriver.idleUntil { viewAll.hasOnClickListeners() })
        AppDriver.press(viewAll)
        val all = AppDriver.next()
        assertEquals("ViewAllNavigationActivity", all.javaClass.simpleName)
        assertEquals("ROOMS", all.intent.getStringExtra("LOAD_FRAGMENT"))
        assertEquals("Rooms", all.intent.getStringExtra("TITLE"))
    }

    /** The reception's rooms strip lists the event's rooms from the backend. */
    @Test
    fun receptionListsTheRooms() {
        val main = AppDriver.mainScreen()
        val strip = reception(main).binding!!.sessionList
        assertTrue(AppDriver.idleUntil { strip.adapter is RoomsAdapter })
        val rooms = AppDriver.backend().records("rooms").map { it.get("name").asString }
        assertEquals(rooms, (strip.adapter as RoomsAdapter).roomList.map { it?.name })
        // each room's card shows its name
        assertTrue(AppDriver.idleUntil { MainTabs.texts(strip).containsAll(rooms) })
    }

    /** "view all" beside the reception's speakers opens People on its Speakers page, which lists the speakers. */
    @Test
    fun viewAllSpeakersListsTheSpeakers() {
        val main = AppDriver.mainScreen()
        reception(main)
        val viewAll = AppDriver.view<View>(main, R.id.txtSpeakersViewAll)
        assertTrue(AppDriver.idleUntil { viewAll.hasOnClickListeners() })
        AppDriver.press(viewAll)
        val all = AppDriver.next() as ViewAllNavigationActivity
        check(AppDriver.idleUntil { all.supportFragmentManager.findFragmentById(R.id.content_frame) is PeopleFragment }) { "no People" }
        val people = all.supportFragmentManager.findFragmentById(R.id.content_frame) as PeopleFragment
        var page: LiveRoomFragment? = null
        assertTrue(AppDriver.idleUntil {
            page = people.childFragmentManager.fragments.filterIsInstance<LiveRoomFragment>().firstOrNull()
            page?.adapter != null
        })
        assertEquals("Speakers", people.binding.viewPager.adapter!!.getPageTitle(people.binding.viewPager.currentItem))
        val speakers = AppDriver.backend().records("speakers").map { it.get("name").asString }
        assertEquals(speakers, page!!.rooms.map { it?.name })
        assertTrue(AppDriver.idleUntil { MainTabs.texts(page!!.binding!!.recyclerView).containsAll(speakers) })
    }

    /** The reception's sponsor strip shows the sponsor ads the event set for the reception. */
    @Test
    fun receptionShowsItsSponsorAds() {
        val main = AppDriver.mainScreen()
        val strip = reception(main).binding!!.qualaRioInclude!!.viewpagersponsoredBanner!!
        assertTrue(AppDriver.idleUntil { strip.adapter is SponsorBannerAdapter })
        assertEquals(View.VISIBLE, strip.visibility)
        assertEquals(1, strip.adapter!!.itemCount)
        assertTrue(AppDriver.showsServed(strip.findViewById(R.id.imgEventBanner), "sponsoredads/${AppDriver.backend().organiserId()}/920/northwind-cloud.png"))
    }

    /**
     * The "Happening now" tab, from the "More" sheet, lists the live parts of the event; its Agenda page
     * lists the seed's keynote alone (live from weeks before the run to years after; the other sessions are past or to come).
     */
    @Test
    fun happeningNowFromTheMoreSheet() {
        val main = AppDriver.mainScreen()
        reception(main)
        val now = MainTabs.openTab<HappeningNowFragment>(main, "HAPPENING_NOW")
        assertTrue(AppDriver.idleUntil { (now.binding.viewPager.adapter?.count ?: 0) > 0 })
        val titles = (0 until now.binding.viewPager.adapter!!.count).map { now.binding.viewPager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("Agenda", "Lounge", "Rooms"), titles)
        val live = now.childFragmentManager.fragments.filterIsInstance<HappeningNowFragment2>().single()
        assertTrue(AppDriver.idleUntil { !live.firstLoad })
        assertEquals(1, live.fragmentLayoutBinding.recyclerView.adapter!!.itemCount)
        assertTrue("Opening keynote (all-day stream)" in MainTabs.texts(MainTabs.row(live.fragmentLayoutBinding.recyclerView, 0)))
    }
}
