package jobs

import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import app.profile.BookmarksBoothTabFragment
import app.profile.FileAndDocumentsFragment
import app.profile.InterestsFragment
import app.profile.NotesFragment
import app.profile.TicketInvoicesFragment
import chat.conversation.ConfirmDialogFragment
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import app.util.SessionPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** A06: my profile, settings, bookmarks and briefcase. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ProfileJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** From the main screen's drawer avatar to my profile (ProfileActivity). */
    private fun openProfile(email: String = "ana@example.com", password: String = "secret123"): ProfileActivity {
        val main = AppDriver.mainScreen(email, password)
        AppDriver.view<android.view.View>(main, R.id.profileAvatar).performClick()
        return AppDriver.next() as ProfileActivity
    }

    /** J06.1: my profile card shows my name and role as the backend has them. */
    @Test
    fun profileShowsMyNameAndRole() {
        val profile = openProfile()
        val user = AppDriver.backend().records("users").first { it.get("email").asString == "ana@example.com" }
        val name = AppDriver.view<TextView>(profile, R.id.footerText)
        assertTrue(AppDriver.idleUntil { name.text.isNotBlank() })
        AppDriver.shot(profile, "profile")
        assertEquals("${user.get("firstName").asString} ${user.get("lastName").asString}", name.text.toString())
        assertEquals(
            "${user.get("designation").asString} ${profile.getString(R.string.AT)} ${user.get("organisationName").asString}",
            AppDriver.view<TextView>(profile, R.id.nameText).text.toString()
        )
    }

    /** J06.13: turning a general setting on stores it with my settings. */
    @Test
    fun settingsSwitchStoresMyChoice() {
        val profile = openProfile()
        AppDriver.view<View>(profile, R.id.optionRow5).performClick()
        val sections = AppDriver.next()
        assertTrue(AppDriver.idleUntil { sections.findViewById<View>(R.id.interestSwitch) != null })
        val interest = AppDriver.view<CompoundButton>(sections, R.id.interestSwitch)
        interest.performClick()
        assertTrue(AppDriver.idleUntil { settingsOf("ana@example.com")?.get("interest")?.asBoolean == interest.isChecked })
    }

    /** J06.9: my bookmarks list the booths I bookmarked, as the backend has them. */
    @Test
    fun bookmarksListMyBookmarkedBooths() {
        val profile = openProfile()
        AppDriver.view<View>(profile, R.id.optionRow1).performClick()
        val sections = AppDriver.next() as FragmentActivity
        check(waitUntil { fragment<BookmarksBoothTabFragment>(sections) != null }) { "no booth bookmarks tab" }
        val booths = fragment<BookmarksBoothTabFragment>(sections)!!
        val backend = AppDriver.backend()
        val marked = backend.records("bookmarks").filter { it.get("userId").asString == "1" && it.get("moduleType").asString == "EXHIBITOR" }.map { it.get("moduleId").asString }
        val names = backend.records("exhibitors").filter { it.get("id").asString in marked }.map { it.get("name").asString }
        assertTrue(names.isNotEmpty())
        assertTrue(waitUntil { booths.items.isNotEmpty() })
        assertEquals(names, booths.items.map { it?.name })
    }

    /** J06.7: my briefcase lists the files I collected, as the backend has them. */
    @Test
    fun briefcaseListsMyFiles() {
        val profile = openProfile()
        AppDriver.view<View>(profile, R.id.optionRow4).performClick()
        val sections = AppDriver.next() as FragmentActivity
        check(waitUntil { fragment<FileAndDocumentsFragment>(sections) != null }) { "no files tab" }
        val files = fragment<FileAndDocumentsFragment>(sections)!!
        val stored = AppDriver.backend().records("briefcase").filter { it.get("userId").asString == "1" && it.get("hidden")?.asString != "true" }.map { it.get("realFilename").asString }
        assertTrue(stored.isNotEmpty())
        assertTrue(waitUntil { files.files.isNotEmpty() })
        assertEquals(stored, files.files.map { it.real_filename })
    }

    /** J06.15: logging out from my profile ends my session at the backend and returns to log-in. */
    @Test
    fun logOutReturnsToLogIn() {
        val profile = openProfile()
        AppDriver.view<View>(profile, R.id.optionRow0).performClick()
        check(waitUntil { profile.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } })
        val dialog = profile.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment
        dialog.dialog!!.findViewById<View>(R.id.tvPositiveButton)!!.performClick()
        val next = AppDriver.next()
        assertEquals("LoginActivity", next.javaClass.simpleName)
    }

    /** J06.15: cancelling the log-out confirmation keeps me signed in on my profile. */
    @Test
    fun cancelledLogOutKeepsMeSignedIn() {
        val profile = openProfile()
        AppDriver.view<View>(profile, R.id.optionRow0).performClick()
        check(AppDriver.idleUntil { profile.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } })
        val dialog = profile.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment
        dialog.dialog!!.findViewById<View>(R.id.tvNegativeButton)!!.performClick()
        assertTrue(AppDriver.idleUntil { profile.supportFragmentManager.fragments.none { it is ConfirmDialogFragment } })
        assertEquals(null, shadowOf(profile.application).nextStartedActivity)
        assertTrue(SessionPrefs.getInstance(profile)!!.getBoolean("IsLoggedIn", false))
        assertTrue(!profile.isFinishing)
    }

    /** J06.8: my notes list the notes I took on people, as the backend has them. */
    @Test
    fun notesListMyNotesOnPeople() {
        val profile = openProfile()
        AppDriver.view<View>(profile, R.id.optionRow4).performClick()
        val sections = AppDriver.next() as FragmentActivity
        check(waitUntil { fragment<NotesFragment>(sections) != null }) { "no notes tab" }
        val notes = fragment<NotesFragment>(sections)!!
        val stored = AppDriver.backend().records("notes").filter { it.get("userId").asString == "1" && it.get("noteType").asString == "ATTENDEE" }
        assertTrue(stored.isNotEmpty())
        assertTrue(waitUntil { notes.notes.isNotEmpty() })
        assertEquals(stored.map { it.get("notes").asString }, notes.notes.map { it.notes })
        val person = AppDriver.backend().records("users").first { it.get("id").asString == stored[0].get("target").asString }
        assertEquals(person.get("firstName").asString, notes.notes[0].target?.firstName)
    }

    /** J06.10: my ticket invoice shows the invoice the backend issued. */
    @Test
    fun ticketInvoiceShowsMyInvoice() {
        val profile = openProfile()
        AppDriver.view<View>(profile, R.id.optionRow6).performClick()
        val sections = AppDriver.next() as FragmentActivity
        check(waitUntil { fragment<TicketInvoicesFragment>(sections) != null }) { "no ticket screen" }
        val ticket = fragment<TicketInvoicesFragment>(sections)!!
        assertTrue(waitUntil { ticket.binding.tvInvoiceNumber.text.contains("NW-0001") })
    }

    /** J06.14: settings lead to my blocked users. */
    @Test
    fun settingsOpenMyBlockedUsers() {
        val profile = openProfile()
        AppDriver.view<View>(profile, R.id.optionRow5).performClick()
        val sections = AppDriver.next()
        assertTrue(waitUntil { sections.findViewById<View>(R.id.blockedUsersView) != null })
        AppDriver.view<View>(sections, R.id.blockedUsersView).performClick()
        assertEquals("BlockedUsersActivity", AppDriver.next().javaClass.simpleName)
    }

    /** J06.4: choosing one more interest and saving stores it with my profile. */
    @Test
    fun addedInterestIsSaved() {
        val profile = openProfile("carla@example.com", "booth123")
        AppDriver.view<View>(profile, R.id.optionRow2).performClick()
        val sections = AppDriver.next() as FragmentActivity
        check(waitUntil { fragment<InterestsFragment>(sections) != null }) { "no interests tab" }
        val interests = fragment<InterestsFragment>(sections)!!
        check(waitUntil { interests.industries.any { it?.name == "Design" } }) { "no interests listed" }
        // The user turns to the interests tab of the edit-profile pager.
        val pager = interests.requireView().parent as androidx.viewpager.widget.ViewPager
        pager.currentItem = (0 until pager.adapter!!.count).first { (pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter).getItem(it) === interests }
        val list = interests.getBinding().rvInterests
        val design = interests.industries.indexOfFirst { it?.name == "Design" }
        AppDriver.clickRow(list, design, R.id.container)
        // Carla's own interest stays chosen (the list does not mark it), so only Design is added.
        val marketing = interests.industries.indexOfFirst { it?.name == "Marketing" }
        if (interests.industries[marketing]?.isSelected != true) AppDriver.clickRow(list, marketing, R.id.container)
        interests.getBinding().btnSaveProfile.performClick()
        assertTrue(waitUntil {
            AppDriver.backend().records("users").first { it.get("email").asString == "carla@example.com" }
                .getAsJsonArray("intrests")?.map { it.asString }?.containsAll(listOf("Design", "Marketing")) == true
        })
    }

    /**
     * AppDriver.idleUntil with the main looper's clock moving too: the screens post their requests
     * with a delay (500 ms in ProfileActivity, FileAndDocumentsFragment, BookmarksBoothTabFragment).
     */
    private fun waitUntil(done: () -> Boolean): Boolean =
        AppDriver.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    private fun settingsOf(email: String) =
        AppDriver.backend().records("users").first { it.get("email").asString == email }.getAsJsonObject("settings")

    /** The first fragment of type [T] the activity shows, at any depth. */
    private inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T? =
        fragments(activity.supportFragmentManager).firstOrNull { it is T } as T?

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
