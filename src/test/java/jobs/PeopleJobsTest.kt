package jobs

import android.view.View
import app.adapters.AttendeeAdapter
import app.fragments.BlockDialogFragment
import app.fragments.ConfirmationSheet
import app.fragments.DelegateProfileBottomSheet
import app.fragments.FilterBottomSheetFragment
import app.fragments.NotesBottomSheetDialog
import app.fragments.PeopleProfileBottomSheetFragment
import app.lounge2.DelegatePeopleFragment
import app.lounge2.FilterFragment
import app.lounge2.LiveRoomFragment
import app.lounge2.PeopleFragment
import chat.conversation.ChatConversationFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** People and networking. */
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

    /** The People tab lists the event's other attendees from the backend, and the people it recommends, each card with the person's picture. */
    @Test
    fun peopleTabListsTheAttendees() {
        val main = AppDriver.mainScreen("carla@example.com", "booth123")
        val directory = directory(main)
        AppDriver.shot(main, "people")
        val others = AppDriver.backend().records("users").filter { it.get("email").asString != "carla@example.com" }.map { it.get("firstName").asString }
        assertEquals(others.sorted(), directory.attendees.map { it.firstName }.sorted())
        assertTrue(directory.fragmentLayoutBinding.rvAttendees.adapter is AttendeeAdapter)
        // each card shows the person's picture, the stand-in's picture of their initial (no one has a photo)
        fun initial(name: CharSequence) = "comm_v2/images/profile/alphabets/${name[0]}.png"
        val grid = directory.fragmentLayoutBinding.rvAttendees
        assertTrue(AppDriver.idleUntil { grid.childCount == others.size })
        directory.attendees.forEachIndexed { i, person ->
            assertTrue(AppDriver.showsServed(grid.findViewHolderForAdapterPosition(i)!!.itemView.findViewById(R.id.avatarImage), initial(person.firstName)))
        }
        // so does each recommended card, with its name in whole words: each word fits a line, even at an em a letter
        val recommended = directory.fragmentLayoutBinding.rvRecommendations
        assertTrue(AppDriver.idleUntil { recommended.adapter?.itemCount == others.size })
        for (i in others.indices) {
            recommended.scrollToPosition(i)
            assertTrue(AppDriver.idleUntil { recommended.findViewHolderForAdapterPosition(i) != null })
            val card = recommended.findViewHolderForAdapterPosition(i)!!.itemView
            val name = card.findViewById<android.widget.TextView>(R.id.subtitleView)
            assertTrue(AppDriver.showsServed(card.findViewById(R.id.avatarImage), initial(name.text)))
            assertTrue("\"${name.text}\" ${name.width} px wide", name.text.split(" ").all { it.length * name.textSize <= name.width - name.totalPaddingLeft - name.totalPaddingRight })
        }
    }

    /** Taps [name]'s card in the directory and returns the profile sheet once it shows their profile. */
    private fun openProfile(main: MainActivity, name: String): DelegateProfileBottomSheet {
        val directory = directory(main)
        val list = directory.fragmentLayoutBinding.rvAttendees
        assertTrue(AppDriver.idleUntil { list.childCount > 0 && list.childCount == list.adapter?.itemCount })
        AppDriver.clickRow(list, directory.attendees.indexOfFirst { it.firstName == name })
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as? DelegateProfileBottomSheet)?.dialog?.isShowing == true })
        val sheet = main.supportFragmentManager.findFragmentByTag(DelegateProfileBottomSheet.TAG) as DelegateProfileBottomSheet
        assertTrue(AppDriver.idleUntil { sheet.layoutBottomSheetBinding.tvProfileName.text.toString() != sheet.getString(R.string.LOADING) })
        return sheet
    }

    /** Tapping a person opens their profile, loaded from the backend: their name, title and company, and the people like them. */
    @Test
    fun tappingAPersonShowsTheirProfile() {
        val main = AppDriver.mainScreen()
        val sheet = openProfile(main, "Ben")
        val profile = sheet.layoutBottomSheetBinding
        assertEquals("Ben Okafor", profile.tvProfileName.text.toString())
        assertEquals("Engineer, Contoso", profile.tvCompanyDesignation.text.toString())
        // the others in Ben's industry, as the backend holds them
        val users = AppDriver.backend().records("users")
        val industry = users.first { it.get("firstName").asString == "Ben" }.get("industry")
        val alike = users.filter { it.get("industry") == industry && it.get("firstName").asString !in setOf("Ben", "Ana") }
            .map { "${it.get("firstName").asString} ${it.get("lastName").asString}" }
        assertTrue(AppDriver.idleUntil { MainTabs.texts(profile.recommendedList).containsAll(alike) && profile.recommendedList.childCount == alike.size })
        AppDriver.shot(main, "people-profile")
    }

    /**
     * Every card of the directory shows the person's name, title and bookmark icon; the icon
     * on a card stores the bookmark, and on the person's profile a tap takes it back and another
     * stores it again.
     */
    @Test
    fun bookmarkingAPersonStoresIt() {
        val main = AppDriver.mainScreen("carla@example.com", "booth123")
        val directory = directory(main)
        val list = directory.fragmentLayoutBinding.rvAttendees
        assertTrue(AppDriver.idleUntil { list.childCount > 0 && list.childCount == list.adapter?.itemCount })
        for (i in 0 until list.childCount) {
            val card = list.getChildAt(i)
            listOf(R.id.subtitleView, R.id.titleView).map { card.findViewById<android.widget.TextView>(it) }.forEach {
                assertTrue("${it.resources.getResourceEntryName(it.id)} of card $i: ${it.width}x${it.height} \"${it.text}\"", it.isShown && it.width > 0 && it.height >= it.lineCount * it.lineHeight && it.text.isNotBlank())
            }
            val icon = card.findViewById<android.widget.ImageView>(R.id.leftImage)
            assertTrue("leftImage of card $i: ${icon.width}x${icon.height}", icon.isShown && icon.width > 0 && icon.height > 0 && icon.drawable != null)
        }
        fun bookmarked() = AppDriver.backend().records("bookmarks").any { it.get("userId").asString == "3" && it.get("moduleType").asString == "ATTENDEE" && it.get("moduleId").asString == "2" }
        val ben = directory.attendees.indexOfFirst { it.firstName == "Ben" }
        AppDriver.clickRow(list, ben, R.id.leftImage)
        assertTrue(AppDriver.idleUntil { bookmarked() })
        val sheet = openProfile(main, "Ben")
        assertEquals("Ben Okafor", sheet.layoutBottomSheetBinding.tvProfileName.text.toString())
        AppDriver.press(sheet.layoutBottomSheetBinding.layoutBookmark)
        assertTrue(AppDriver.idleUntil { !bookmarked() })
        AppDriver.press(sheet.layoutBottomSheetBinding.layoutBookmark)
        assertTrue(AppDriver.idleUntil { bookmarked() })
    }

    /** On a profile, the bookmark icon follows a bookmark stored and then taken back in the same sheet. */
    @Test
    fun theProfilesBookmarkIconFollowsABookmarkAddedThenRemoved() {
        val sheet = openProfile(AppDriver.mainScreen(), "Ben")
        fun bookmarked() = AppDriver.backend().records("bookmarks").any { it.get("userId").asString == "1" && it.get("moduleType").asString == "ATTENDEE" && it.get("moduleId").asString == "2" }
        fun icon() = shadowOf(sheet.layoutBottomSheetBinding.ivBookmark.drawable).createdFromResId
        assertEquals(R.drawable.ic_bookmark, icon())
        AppDriver.press(sheet.layoutBottomSheetBinding.layoutBookmark)
        assertTrue(AppDriver.idleUntil { bookmarked() && icon() == R.drawable.ic_bookmark_selected })
        AppDriver.press(sheet.layoutBottomSheetBinding.layoutBookmark)
        assertTrue(AppDriver.idleUntil { !bookmarked() })
        assertTrue(AppDriver.idleUntil { icon() == R.drawable.ic_bookmark })
    }

    /**
     * The directory's filter control opens the people filter, on the event's filter fields;
     * a country picked there narrows the list to the people from it.
     */
    @Test
    fun filteringPeopleByCountryNarrowsTheList() {
        val main = AppDriver.mainScreen()
        val directory = directory(main)
        val (sheet, values) = countryFilter(main, directory)
        AppDriver.clickRow(values.fragmentLayoutBinding.recyclerView, values.adapter!!.filteredTags.indexOfFirst { it.title == "Spain" }, R.id.linShaped)
        AppDriver.press(sheet.dialog!!.findViewById(R.id.llApply)!!)
        val inSpain = AppDriver.backend().records("users").filter { it.get("country").asString == "Spain" && it.get("email").asString != "ana@example.com" }
        assertTrue(AppDriver.idleUntil { directory.attendees.map { it.firstName }.sorted() == inSpain.map { it.get("firstName").asString }.sorted() })
    }

    /** The directory's people filter, opened with its filter control, on its Country tab once that lists Spain. */
    private fun countryFilter(main: MainActivity, directory: DelegatePeopleFragment): Pair<FilterBottomSheetFragment, FilterFragment> {
        val people = main.supportFragmentManager.findFragmentById(R.id.content_frame) as PeopleFragment
        assertTrue(AppDriver.idleUntil { people.filterFields.isNotEmpty() })
        AppDriver.press(directory.fragmentLayoutBinding.filterLayout!!)
        var sheet: FilterBottomSheetFragment? = null
        assertTrue(AppDriver.idleUntil {
            sheet = people.childFragmentManager.findFragmentByTag(FilterBottomSheetFragment.TAG) as FilterBottomSheetFragment?
            sheet?.dialog?.isShowing == true
        })
        val country = sheet!!.titles.indexOf("Country")
        AppDriver.press(sheet!!.layoutBottomSheetDorteRexBinding.tabLayoutFilter.getTabAt(country)!!.view)
        val values = sheet!!.fragmentsWithTitles[country].fragment as FilterFragment
        assertTrue(AppDriver.idleUntil { values.adapter?.filteredTags?.any { it.title == "Spain" } == true })
        return sheet!! to values
    }

    /**
     * A search typed in the filter's Country tab asks for its first page again (page 0); reaching the end of
     * what came then asks for the next page (1), not page 0 once more. The pages asked for are read at the tab's page loader.
     */
    @Test
    fun theFiltersListEndAfterASearchAsksForTheNextPage() {
        val main = AppDriver.mainScreen()
        val values = countryFilter(main, directory(main)).second
        val pages = mutableListOf<Int>()
        val loader = values.pageLoader!!
        values.pageLoader = object : FilterFragment.PageLoader {
            override fun loadPage(page: Int, query: String?) { pages += page; loader.loadPage(page, query) }
        }
        values.fragmentLayoutBinding.searchEditText.setText("Sp")
        assertTrue(AppDriver.idleUntil { pages.size >= 2 })
        assertEquals(listOf(0, 1), pages.take(2))
    }

    /** The directory's online-only switch lists only the people online now; switched off, everyone again. */
    @Test
    fun onlineOnlySwitchListsThePeopleOnline() {
        val main = AppDriver.mainScreen()
        val directory = directory(main)
        val others = AppDriver.backend().records("users").filter { it.get("email").asString != "ana@example.com" }
        val online = others.filter { it.get("online")?.asBoolean == true }.map { it.get("firstName").asString }
        AppDriver.press(directory.fragmentLayoutBinding.rbAll)
        assertTrue(AppDriver.idleUntil { directory.attendees.map { it.firstName }.sorted() == online.sorted() })
        AppDriver.press(directory.fragmentLayoutBinding.rbAll)
        assertTrue(AppDriver.idleUntil { directory.attendees.size == others.size })
    }

    /** "chat" on a person's profile opens a conversation with them; a message sent there reaches them. */
    @Test
    fun chattingFromAProfileMessagesThePerson() {
        val main = AppDriver.mainScreen()
        val sheet = openProfile(main, "Eve")
        assertEquals(View.VISIBLE, sheet.layoutBottomSheetBinding.tvChat.visibility)
        AppDriver.press(sheet.layoutBottomSheetBinding.tvChat)
        val chat = AppDriver.next() as NewChatActivity
        var conversation: ChatConversationFragment? = null
        assertTrue(AppDriver.idleUntil {
            conversation = chat.supportFragmentManager.fragments.firstOrNull { it is ChatConversationFragment && it.isResumed } as ChatConversationFragment?
            conversation != null
        })
        val text = "See you at the keynote? ${System.nanoTime()}"
        val composer = conversation!!.fragmentBinding.chatEditTextLayout
        composer.edtSendMessage.setText(text)
        AppDriver.press(composer.imgSend)
        assertTrue(AppDriver.idleUntil {
            val sent = AppDriver.backend().records("directMessages").firstOrNull { it.get("message")?.asString == text }
            val between = sent?.let { m -> AppDriver.backend().records("chats").firstOrNull { it.get("id").asString == m.get("chatId").asString } }
            between != null && setOf(between.get("userA").asString, between.get("userB").asString) == setOf("1", "5")
        })
    }

    /** The People tab's Speakers page, from its tab, once its speakers are listed. */
    private fun speakersPage(people: PeopleFragment): LiveRoomFragment {
        AppDriver.press(people.binding.tabLayout.getTabAt(1)!!.view)
        var page: LiveRoomFragment? = null
        assertTrue(AppDriver.idleUntil {
            page = people.childFragmentManager.fragments.filterIsInstance<LiveRoomFragment>().firstOrNull()
            people.binding.viewPager.currentItem == 1 && page?.adapter != null
        })
        return page!!
    }

    /** A private note written on a speaker's profile (from the People tab's speakers) is stored as mine. */
    @Test
    fun writingANoteOnASpeakerStoresIt() {
        val main = AppDriver.mainScreen()
        AppDriver.clickRow(speakersPage(MainTabs.openTab(main, "PEOPLE")).binding!!.recyclerView, 0)
        var profile: PeopleProfileBottomSheetFragment? = null
        assertTrue(AppDriver.idleUntil {
            profile = main.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheetFragment.TAG) as PeopleProfileBottomSheetFragment?
            profile?.dialog?.isShowing == true
        })
        AppDriver.press(profile!!.layoutBottomSheetBinding.tvAddNote)
        var notes: NotesBottomSheetDialog? = null
        assertTrue(AppDriver.idleUntil {
            notes = main.supportFragmentManager.findFragmentByTag(NotesBottomSheetDialog.TAG) as NotesBottomSheetDialog?
            notes?.dialog?.isShowing == true
        })
        val text = "Ask about the lab tour ${System.nanoTime()}"
        notes!!.layoutBottomSheetBinding.searchEditText.setText(text)
        AppDriver.press(notes!!.layoutBottomSheetBinding.actionText)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("notes").any { it.get("userId").asString == "1" && it.get("target")?.asString == profile!!.speakerId && it.get("notes").asString == text }
        })
    }

    /** The People tab's Speakers page (its tab) lists the event's speakers. */
    @Test
    fun peopleTabSpeakersPageListsTheSpeakers() {
        val main = AppDriver.mainScreen()
        val people = MainTabs.openTab<PeopleFragment>(main, "PEOPLE")
        val tabs = people.binding.tabLayout
        assertEquals(listOf("Attendees", "Speakers"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val page = speakersPage(people)
        assertEquals(AppDriver.backend().records("speakers").map { it.get("name").asString }, page.rooms.map { it?.name })
    }

    /** The People tab also shows the people recommended for me, from the backend. */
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

    /** Opens the menu of [sheet]'s report icon and picks its option [option] (R.id.firstOptionLayout: report, R.id.secondOptionLayout: block). */
    private fun profileMenu(sheet: DelegateProfileBottomSheet, option: Int) {
        AppDriver.press(sheet.layoutBottomSheetBinding.ivReportOption)
        AppDriver.press(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(option)!!)
    }

    /** Reporting a person from their profile's menu, with a reason from the list, stores the report with that reason. */
    @Test
    fun reportingAPersonStoresTheReportWithItsReason() {
        val main = AppDriver.mainScreen()
        profileMenu(openProfile(main, "Dana"), R.id.firstOptionLayout)
        var report: BlockDialogFragment? = null
        assertTrue(AppDriver.idleUntil {
            report = main.supportFragmentManager.findFragmentByTag(BlockDialogFragment.TAG) as BlockDialogFragment?
            report?.dialog?.isShowing == true && (report!!.layoutBottomSheetBinding.rvReportOptions.adapter?.itemCount ?: 0) > 0
        })
        val reason = AppDriver.backend().records("reportOptions")[1].get("name").asString
        AppDriver.clickRow(report!!.layoutBottomSheetBinding.rvReportOptions, 1)
        AppDriver.press(report!!.layoutBottomSheetBinding.btnSubmit)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("reports").any { it.get("userId").asString == "1" && it.get("attendeeId")?.asString == "4" && it.get("reason")?.asString == reason }
        })
    }

    /**
     * Blocking a person from their profile's menu shows them in the blocked users
     * (the screen Settings opens; here from the profile's blocked panel); unblocking them there
     * takes them off the list.
     */
    @Test
    fun aBlockedPersonShowsInBlockedUsersUntilUnblocked() {
        val main = AppDriver.mainScreen()
        val sheet = openProfile(main, "Dana")
        profileMenu(sheet, R.id.secondOptionLayout)
        var confirm: ConfirmationSheet? = null
        assertTrue(AppDriver.idleUntil {
            confirm = main.supportFragmentManager.fragments.firstOrNull { it is ConfirmationSheet } as ConfirmationSheet?
            confirm?.dialog?.isShowing == true
        })
        AppDriver.press(confirm!!.dialog!!.findViewById(R.id.tvPositiveButton)!!)
        assertTrue(AppDriver.idleUntil { sheet.layoutBottomSheetBinding.blockedUserLayout.blockedUserParent.isShown })
        AppDriver.press(sheet.layoutBottomSheetBinding.blockedUserLayout.tvViewBlockedUsers)
        val blocked = AppDriver.next() as BlockedUsersActivity
        val list = blocked.binding.recyclerView
        assertTrue(AppDriver.idleUntil { list.adapter?.itemCount == 1 && MainTabs.texts(list).contains("Dana Reyes") })
        AppDriver.clickRow(list, 0, R.id.subtitleText)
        assertTrue(AppDriver.idleUntil { list.adapter?.itemCount == 0 })
    }
}
