package jobs

import android.view.View
import app.adapters.AttendeeAdapter
import app.fragments.DelegateProfileBottomSheet
import app.fragments.NotesBottomSheetDialog
import app.fragments.PeopleProfileBottomSheetFragment
import app.fragments.SessionDetailBottomSheet
import app.lounge2.AgendaTrackFragment
import app.lounge2.BaseFragment3
import app.lounge2.DelegatePeopleFragment
import app.lounge2.LiveRoomFragment
import app.lounge2.PeopleFragment
import chat.conversation.ChatConversationFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.chat.NewChatActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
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
        assertTrue(AppDriver.idleUntil { list.childCount > 0 && list.childCount == list.adapter?.itemCount })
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

    /** J12.5: bookmarking a person from their profile stores the bookmark; a second tap takes it back. */
    @Test
    fun bookmarkingAPersonStoresIt() {
        val main = AppDriver.mainScreen()
        val sheet = openProfile(main, "Carla")
        fun bookmarked() = AppDriver.backend().records("bookmarks").any { it.get("userId").asString == "1" && it.get("moduleType").asString == "ATTENDEE" && it.get("moduleId").asString == "3" }
        sheet.layoutBottomSheetBinding.layoutBookmark.performClick()
        assertTrue(AppDriver.idleUntil { bookmarked() })
        sheet.layoutBottomSheetBinding.layoutBookmark.performClick()
        assertTrue(AppDriver.idleUntil { !bookmarked() })
    }

    /**
     * J12.2: opening the People tab loads the event's attendee filter fields and the people filter
     * list of the first field (attendee/filters), which the people filter sheet offers.
     */
    @Test
    fun peopleTabLoadsTheFilterFieldsAndTheirValues() {
        val main = AppDriver.mainScreen()
        directory(main)
        val people = main.supportFragmentManager.findFragmentById(R.id.content_frame) as PeopleFragment
        assertTrue(AppDriver.idleUntil { people.attendeeCategoryTags.isNotEmpty() })
        val fields = AppDriver.backend().records("peopleFilters").map { it.get("id").asString }
        assertEquals(fields, people.filterFields.map { it.id })
        assertEquals(fields[0], people.filterId)
        val values = AppDriver.backend().records("users").map { it.get(fields[0]).asString }.distinct().sorted()
        assertEquals(values, people.attendeeCategoryTags)
    }

    /** J12.2: the directory's online-only switch lists only the people online now; switched off, everyone again. */
    @Test
    fun onlineOnlySwitchListsThePeopleOnline() {
        val main = AppDriver.mainScreen()
        val directory = directory(main)
        val others = AppDriver.backend().records("users").filter { it.get("email").asString != "ana@example.com" }
        val online = others.filter { it.get("online")?.asBoolean == true }.map { it.get("firstName").asString }
        directory.fragmentLayoutBinding.rbAll.performClick()
        assertTrue(AppDriver.idleUntil { directory.attendees.map { it.firstName }.sorted() == online.sorted() })
        directory.fragmentLayoutBinding.rbAll.performClick()
        assertTrue(AppDriver.idleUntil { directory.attendees.size == others.size })
    }

    /** J12.6: "chat" on a person's profile opens a conversation with them; a message sent there reaches them. */
    @Test
    fun chattingFromAProfileMessagesThePerson() {
        val main = AppDriver.mainScreen()
        val sheet = openProfile(main, "Eve")
        assertEquals(View.VISIBLE, sheet.layoutBottomSheetBinding.tvChat.visibility)
        sheet.layoutBottomSheetBinding.tvChat.performClick()
        val chat = AppDriver.next() as NewChatActivity
        var conversation: ChatConversationFragment? = null
        assertTrue(AppDriver.idleUntil {
            conversation = chat.supportFragmentManager.fragments.firstOrNull { it is ChatConversationFragment && it.isResumed } as ChatConversationFragment?
            conversation != null
        })
        val text = "See you at the keynote? ${System.nanoTime()}"
        val composer = conversation!!.fragmentBinding.chatEditTextLayout
        composer.edtSendMessage.setText(text)
        composer.imgSend.performClick()
        assertTrue(AppDriver.idleUntil {
            val sent = AppDriver.backend().records("directMessages").firstOrNull { it.get("message")?.asString == text }
            val between = sent?.let { m -> AppDriver.backend().records("chats").firstOrNull { it.get("id").asString == m.get("chatId").asString } }
            between != null && setOf(between.get("userA").asString, between.get("userB").asString) == setOf("1", "5")
        })
    }

    /** J12.7: a private note written on a speaker's profile (from the live keynote's speakers) is stored as mine. */
    @Test
    fun writingANoteOnASpeakerStoresIt() {
        val main = AppDriver.mainScreen()
        // the keynote's stage: the Agenda tab, its card in the ALL tab, the details sheet's join button
        val agenda = MainTabs.openTab<BaseFragment3>(main, "AGENDA")
        assertTrue(AppDriver.idleUntil { agenda.childFragmentManager.fragments.any { it is AgendaTrackFragment && it.isResumed } })
        val all = agenda.childFragmentManager.fragments.filterIsInstance<AgendaTrackFragment>().first { it.agendaTrack == "ALL" }
        MainTabs.row(MainTabs.row(all.fragmentLayoutBinding.recyclerView, 1).findViewById(R.id.sessionRecyclerView)!!, 0).performClick()
        assertTrue(AppDriver.idleUntil { (main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet?)?.actionTextView2?.visibility == View.VISIBLE })
        (main.supportFragmentManager.findFragmentByTag(SessionDetailBottomSheet.TAG) as SessionDetailBottomSheet).actionTextView2!!.performClick()
        val stage = AppDriver.next() as SessionDetailActivity
        val speakers = stage.binding.mainLayout.speakerList
        MainTabs.row(speakers, 0).performClick()
        var profile: PeopleProfileBottomSheetFragment? = null
        assertTrue(AppDriver.idleUntil {
            profile = stage.supportFragmentManager.findFragmentByTag(PeopleProfileBottomSheetFragment.TAG) as PeopleProfileBottomSheetFragment?
            profile?.dialog?.isShowing == true
        })
        profile!!.layoutBottomSheetBinding.tvAddNote.performClick()
        var notes: NotesBottomSheetDialog? = null
        assertTrue(AppDriver.idleUntil {
            notes = stage.supportFragmentManager.findFragmentByTag(NotesBottomSheetDialog.TAG) as NotesBottomSheetDialog?
            notes?.dialog?.isShowing == true
        })
        val text = "Ask about the lab tour ${System.nanoTime()}"
        notes!!.layoutBottomSheetBinding.searchEditText.setText(text)
        notes!!.layoutBottomSheetBinding.actionText.performClick()
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("notes").any { it.get("userId").asString == "1" && it.get("target")?.asString == profile!!.speakerId && it.get("notes").asString == text }
        })
    }

    /** J08.13: the People tab's Speakers page (its tab) lists the event's speakers. */
    @Test
    fun peopleTabSpeakersPageListsTheSpeakers() {
        val main = AppDriver.mainScreen()
        val people = MainTabs.openTab<PeopleFragment>(main, "PEOPLE")
        val tabs = people.binding.tabLayout
        assertEquals(listOf("Attendees", "Speakers"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        AppDriver.press(tabs.getTabAt(1)!!.view)
        var page: LiveRoomFragment? = null
        assertTrue(AppDriver.idleUntil {
            page = people.childFragmentManager.fragments.filterIsInstance<LiveRoomFragment>().firstOrNull()
            people.binding.viewPager.currentItem == 1 && page?.adapter != null
        })
        assertEquals(AppDriver.backend().records("speakers").map { it.get("name").asString }, page!!.rooms.map { it?.name })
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
