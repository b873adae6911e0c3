package jobs

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import android.widget.TextView
import app.booth.actions.BoothAdapter
import app.dorterex.DorteRexBottomSheet
import app.dorterex.DorteRexProfileFragment
import app.dorterex.DorteRexUserMeetDialog
import app.dorterex.DorteRexProductDialog
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import app.fragments.FilterBottomSheetFragment
import app.lounge2.FilterFragment
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import org.robolectric.Shadows.shadowOf
import dorterex.DorteRexFragment
import dorterex.DorteRexFragment2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import start.AppDriver

/** The exhibitors' virtual booths, from the main screen's Booths tab. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ExhibitorsJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            ShadowLog.stream = System.out
            System.setProperty("backend.log", "true")
            AppDriver.backend()
        }

        fun <T : Fragment> shown(main: MainActivity, type: Class<T>): T? {
            fun find(fs: List<Fragment>): Fragment? =
                fs.firstOrNull { type.isInstance(it) && it.isResumed } ?: fs.firstNotNullOfOrNull { find(it.childFragmentManager.fragments) }
            return type.cast(find(main.supportFragmentManager.fragments))
        }

        /** Opens the Booths tab and taps the booth [name]'s card, or its [control]. */
        fun tapBooth(main: MainActivity, name: String, control: Int = View.NO_ID) {
            MainTabs.openTab<DorteRexFragment2>(main, "VIRTUAL_BOOTH")
            check(AppDriver.idleUntil { shown(main, DorteRexFragment::class.java) != null }) { "no booth list" }
            val list = shown(main, DorteRexFragment::class.java)!!.binding.dorteRexRecyclerView
            check(AppDriver.idleUntil { (list.adapter as? BoothAdapter)?.items?.any { it.name == name } == true }) { "no booth $name" }
            AppDriver.clickRow(list, (list.adapter as BoothAdapter).items.indexOfFirst { it.name == name }, control)
        }

        /** Opens the Booths tab and taps the booth [name]; returns its profile sheet once it shows the booth. */
        fun openBooth(main: MainActivity, name: String): DorteRexProfileFragment {
            tapBooth(main, name)
            var sheet: DorteRexProfileFragment? = null
            check(AppDriver.idleUntil {
                sheet = main.supportFragmentManager.findFragmentByTag(DorteRexProfileFragment.TAG) as DorteRexProfileFragment?
                sheet?.view?.findViewById<TextView>(R.id.textLabel16)?.text?.toString() == name
            }) { "no profile of $name: ${sheet?.exhibitorProfileViewModel?.data?.value}" }
            return sheet!!
        }

        /** From the Booths tab, the More of booth [name]'s card: its sheet of quick actions, once it shows. */
        fun openBoothActions(main: MainActivity, name: String): DorteRexBottomSheet {
            tapBooth(main, name, R.id.viewMoreView)
            var sheet: DorteRexBottomSheet? = null
            check(AppDriver.idleUntil {
                sheet = main.supportFragmentManager.findFragmentByTag(DorteRexBottomSheet.TAG) as DorteRexBottomSheet?
                sheet?.dialog?.isShowing == true
            }) { "no quick actions of $name" }
            return sheet!!
        }

        /** Taps the tab of the booth [sheet] whose page is a [T]. */
        inline fun <reified T : Fragment> selectTab(sheet: DorteRexProfileFragment) {
            val toolbar = sheet.binding.includedToolbar
            check(AppDriver.idleUntil { (toolbar.sheetPager.adapter?.count ?: 0) > 0 }) { "no booth tabs" }
            val pages = toolbar.sheetPager.adapter as DorteRexProfileFragment.TabPagerAdapter
            AppDriver.press(toolbar.tabLayout.getTabAt((0 until pages.count).first { pages.getItem(it) is T })!!.view)
        }

        /** From the booth's profile: the chat button, then the chat icon of the team's first member. */
        fun messageBoothMember(main: MainActivity, booth: String): NewChatActivity {
            val sheet = openBooth(main, booth)
            check(AppDriver.idleUntil { sheet.members.isNotEmpty() }) { "no team" }
            AppDriver.press(sheet.requireView().findViewById(R.id.llChat))
            var meet: DorteRexUserMeetDialog? = null
            check(AppDriver.idleUntil {
                meet = main.supportFragmentManager.findFragmentByTag(DorteRexUserMeetDialog.TAG) as DorteRexUserMeetDialog?
                meet?.isResumed == true
            }) { "no team dialog" }
            AppDriver.clickRow(meet!!.binding.membersRecyclerView, 0, R.id.chatIcon)
            return AppDriver.next() as NewChatActivity
        }
    }


    /** The Booths tab shows the event's exhibitors from the backend. */
    @Test
    fun boothsTabShowsTheExhibitors() {
        val main = AppDriver.mainScreen()
        MainTabs.openTab<DorteRexFragment2>(main, "VIRTUAL_BOOTH")
        assertTrue(AppDriver.idleUntil { shown(main, DorteRexFragment::class.java) != null })
        val page = shown(main, DorteRexFragment::class.java)!!
        val list = page.binding.dorteRexRecyclerView
        assertTrue(AppDriver.idleUntil { (list.adapter as? BoothAdapter)?.itemCount == 2 })
        assertEquals(listOf("Fabrikam", "Litware"), (list.adapter as BoothAdapter).items.map { it.name })
    }

    /** Tapping a booth opens its profile with the backend's details. */
    @Test
    fun tappingABoothOpensItsProfile() {
        val main = AppDriver.mainScreen()
        val sheet = openBooth(main, "Litware")
        assertEquals("Research software.", sheet.exhibitorDetail?.description)
    }

    /** A booth's profile, open when the phone is turned, shows the same booth again on the rebuilt main screen. */
    @Test
    fun aBoothsProfileSurvivesTurningThePhone() {
        val main = AppDriver.mainScreen()
        openBooth(main, "Litware")
        val turned = AppDriver.recreate(main)
        assertTrue(AppDriver.idleUntil {
            (turned.supportFragmentManager.findFragmentByTag(DorteRexProfileFragment.TAG) as DorteRexProfileFragment?)
                ?.view?.findViewById<TextView>(R.id.textLabel16)?.text?.toString() == "Litware"
        })
    }

    /** The Visit website row of a booth's profile opens the booth's website. */
    @Test
    fun visitingABoothWebsiteOpensIt() {
        val sheet = openBooth(AppDriver.mainScreen(), "Litware")
        AppDriver.press(sheet.requireView().findViewById(R.id.llVisitWebsite))
        val app = shadowOf(sheet.requireActivity().application)
        var opened: Intent? = null
        assertTrue(AppDriver.idleUntil { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null })
        assertEquals("https://litware.example", opened!!.dataString)
    }

    /** The bookmark on a booth's profile adds the booth to my bookmarks, and a second tap removes it. */
    @Test
    fun bookmarkingABoothStoresIt() {
        fun marked() = AppDriver.backend().records("bookmarks")
            .any { it["userId"].asString == "1" && it["moduleType"].asString == "EXHIBITOR" && it["moduleId"].asString == "41" }
        val main = AppDriver.mainScreen()
        val sheet = openBooth(main, "Fabrikam")
        val before = marked()
        AppDriver.press(sheet.requireView().findViewById(R.id.llBookMark))
        assertTrue(AppDriver.idleUntil { marked() != before })
        AppDriver.idleUntil(300) { false }
        AppDriver.press(sheet.requireView().findViewById(R.id.llBookMark))
        assertTrue(AppDriver.idleUntil { marked() == before })
    }

    /** Bookmark on the quick actions of a booth's card (its More) adds the booth to my bookmarks. */
    @Test
    fun bookmarkingABoothFromItsCardStoresIt() {
        val sheet = openBoothActions(AppDriver.mainScreen(), "Fabrikam")
        AppDriver.press(sheet.fragmentDorteRexViewMoreBinding.llBookmark)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("bookmarks").any { it["userId"].asString == "1" && it["moduleType"].asString == "EXHIBITOR" && it["moduleId"].asString == "41" }
        })
    }

    /** View profile on the quick actions of a booth's card opens the booth's profile. */
    @Test
    fun aBoothCardsViewProfileOpensTheProfile() {
        val main = AppDriver.mainScreen()
        AppDriver.press(openBoothActions(main, "Litware").fragmentDorteRexViewMoreBinding.llViewProfile)
        assertTrue(AppDriver.idleUntil {
            (main.supportFragmentManager.findFragmentByTag(DorteRexProfileFragment.TAG) as DorteRexProfileFragment?)
                ?.view?.findViewById<TextView>(R.id.textLabel16)?.text?.toString() == "Litware"
        })
    }

    /** Messages on the quick actions of a booth's card lists the booth's team to message or meet. */
    @Test
    fun aBoothCardsMessagesListsTheTeam() {
        val main = AppDriver.mainScreen()
        val sheet = openBoothActions(main, "Fabrikam")
        check(AppDriver.idleUntil { sheet.members.isNotEmpty() }) { "no team" }
        AppDriver.press(sheet.fragmentDorteRexViewMoreBinding.llMessages)
        var meet: DorteRexUserMeetDialog? = null
        assertTrue(AppDriver.idleUntil {
            meet = main.supportFragmentManager.findFragmentByTag(DorteRexUserMeetDialog.TAG) as DorteRexUserMeetDialog?
            meet?.dialog?.isShowing == true && meet!!.binding.membersRecyclerView.childCount > 0
        })
        assertTrue(MainTabs.texts(meet!!.binding.membersRecyclerView).contains("Carla Meyer"))
    }

    /**
     * A star on a booth's profile sends my rating of the booth. The app's rating repository
     * sends it to add-rating (fetchRatings), which the backend keeps in "ratings".
     */
    @Test
    fun ratingABoothSendsTheRating() {
        fun ratings() = AppDriver.backend().records("ratings")
            .count { it["userId"]?.asString == "1" && it["typeId"]?.asString == "42" && it["rating"]?.asString == "4" }
        val main = AppDriver.mainScreen()
        val sheet = openBooth(main, "Litware")
        val before = ratings()
        AppDriver.press(sheet.requireView().findViewById(R.id.ivRatingFour))
        assertTrue(AppDriver.idleUntil { ratings() == before + 1 })
    }

    /** A booth whose details carry no email and no WhatsApp number opens its profile, without those rows. */
    @Test
    fun aBoothWithoutEmailOrWhatsAppOpens() {
        val main = AppDriver.mainScreen()
        AppDriver.backend().removeBoothContacts("42")
        val sheet = openBooth(main, "Litware")
        assertEquals(View.GONE, sheet.binding.emailLayout.visibility)
        assertEquals(View.GONE, sheet.binding.whatsappLayout.visibility)
    }

    /** The booth's chat button lists the booth's team; a member's chat icon opens a conversation with them. */
    @Test
    fun messagingABoothMemberOpensAChatWithThem() {
        val chat = messageBoothMember(AppDriver.mainScreen(), "Fabrikam")
        assertEquals("3", chat.intent.getStringExtra("TARGET_ID"))
        assertEquals("Carla Meyer", chat.intent.getStringExtra("CHAT_NAME"))
    }

    /**
     * From the Booths tab's filter sheet: on its tab [tab] (0 categories, 1 tags), the row [title], then Apply;
     * the list then shows the booths [expected].
     */
    private fun filterBooths(tab: Int, title: String, expected: List<String>) {
        val main = AppDriver.mainScreen()
        val booths = MainTabs.openTab<DorteRexFragment2>(main, "VIRTUAL_BOOTH")
        check(AppDriver.idleUntil { shown(main, DorteRexFragment::class.java) != null }) { "no booth list" }
        val list = shown(main, DorteRexFragment::class.java)!!.binding.dorteRexRecyclerView
        check(AppDriver.idleUntil { (list.adapter as? BoothAdapter)?.itemCount == 2 }) { "no booths" }
        AppDriver.press(booths.binding.searchLayout.filterButton)
        var sheet: FilterBottomSheetFragment? = null
        check(AppDriver.idleUntil {
            sheet = main.supportFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?
            sheet?.dialog?.isShowing == true && sheet!!.fragmentsWithTitles.size > tab
        }) { "no filter sheet" }
        AppDriver.press(sheet!!.layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(tab)!!.view)
        val rows = (sheet!!.fragmentsWithTitles[tab].fragment as FilterFragment).fragmentLayoutBinding.recyclerView
        fun row() = (0 until (rows.adapter?.itemCount ?: 0)).firstOrNull { MainTabs.texts(MainTabs.row(rows, it)) == listOf(title) }
        check(AppDriver.idleUntil { row() != null }) { "no filter row $title" }
        AppDriver.clickRow(rows, row()!!, R.id.linShaped)
        AppDriver.press(sheet!!.dialog!!.findViewById(R.id.llApply))
        assertTrue(AppDriver.idleUntil { (list.adapter as BoothAdapter).items.map { it.name } == expected })
    }

    /** Choosing a category in the booths' filter sheet and applying it lists only that category's booths. */
    @Test
    fun filteringBoothsByCategoryListsOnlyThatCategory() {
        filterBooths(0, "Software", listOf("Litware"))
    }

    /** Choosing a tag in the booths' filter sheet and applying it lists only the booths with that tag. */
    @Test
    fun filteringBoothsByTagListsOnlyTheBoothsWithIt() {
        filterBooths(1, "Retail", listOf("Fabrikam"))
    }

    /** A video on a booth's profile (a YouTube watch?v= link) opens the video player on that video's id. */
    @Test
    fun tappingABoothVideoPlaysIt() {
        val sheet = openBooth(AppDriver.mainScreen(), "Litware")
        AppDriver.clickRow(sheet.requireView().findViewById(R.id.recyclerS)!!, 0)
        val player = AppDriver.next() as ProductVideoActivity
        assertEquals("https://www.youtube.com/watch?v=litware0060", player.intent.getStringExtra("SESSION_VIDEO_ID"))
        // the player page (YoutubePlayerHtml) carries the player's config, the video's id in it, in each place the asset marks
        val page = shadowOf(player.binding.webView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("new YT.Player('player', {\"videoId\": \"litware0060\""))
        assertFalse(page.contains("%@"))
    }

    /** A brochure's menu on a booth's profile, "Add to briefcase": the brochure is stored in my briefcase. */
    @Test
    fun addingABrochureToMyBriefcaseStoresIt() {
        fun saved() = AppDriver.backend().records("briefcase").any { it["userId"].asString == "1" && it["filename"]?.asString == "files/litware-brochure.pdf" }
        val main = AppDriver.mainScreen()
        val sheet = openBooth(main, "Litware")
        assertFalse(saved())
        AppDriver.clickRow(sheet.requireView().findViewById(R.id.recyclerT)!!, 0, R.id.optionButton)
        val menu = shadowOf(main.application).latestPopupWindow.contentView
        assertEquals("Add to briefcase", menu.findViewById<TextView>(R.id.removeText)!!.text.toString())
        AppDriver.press(menu.findViewById(R.id.removeButton))
        assertTrue(AppDriver.idleUntil { saved() })
    }

    /** A product on a booth's profile opens its details; its shop button opens the product's link. */
    @Test
    fun tappingABoothProductShowsIt() {
        val main = AppDriver.mainScreen()
        val sheet = openBooth(main, "Litware")
        AppDriver.clickRow(sheet.requireView().findViewById(R.id.recyclerV)!!, 0)
        var product: DorteRexProductDialog? = null
        assertTrue(AppDriver.idleUntil {
            product = main.supportFragmentManager.findFragmentByTag(DorteRexProductDialog.TAG) as DorteRexProductDialog?
            product?.dialog?.isShowing == true
        })
        val texts = MainTabs.texts(product!!.dialog!!.window!!.decorView)
        assertTrue(texts.containsAll(listOf("Lab notebook", "Shared notebooks for research teams.", "Try it")))
        AppDriver.press(product!!.dialog!!.findViewById(R.id.llShopItem))
        val app = shadowOf(main.application)
        assertTrue(AppDriver.idleUntil { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString == "https://litware.example/notebook" })
    }
}
