package jobs

import android.view.View
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import app.binding.NoteItemBaseBinding
import app.profile.GeneralSettingsFragment
import app.profile.FeedAdapter
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.torritra.ui.activity.splash.SplashScreenActivity
import com.torritra.ui.activity.event_list.EventListActivity
import app.eventlist.ui.OngoingEventAdapter
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.fragments.OptionsBottomSheet
import app.profile.BookmarksBoothTabFragment
import app.profile.BookmarksTabFragment
import app.fragments.DelegateProfileBottomSheet
import app.fragments.PeopleProfileBottomSheetFragment
import app.fragments.EditCoverImageDialog
import app.fragments.CountryBottomSheetFragment
import app.country.CountryAdapter
import app.fragments.TimezoneBottomSheetDialog
import app.profile.LanguageTimezoneFragment
import app.profile.LookingForFragment
import app.profile.PersonalInfoFragment
import app.profile.SocialLinksFragment
import app.profile.FileAndDocumentsFragment
import android.webkit.WebView
import app.cover.AppEnvironmentConfig
import com.torritra.di.Store
import com.torritra.ui.activity.WebViewActivity
import app.profile.InterestsFragment
import app.profile.NotesFragment
import app.profile.TicketInvoicesFragment
import chat.conversation.ConfirmDialogFragment
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import app.util.SessionPrefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver

/** My profile, settings, bookmarks and briefcase. */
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


    /** From the main screen's drawer (the toolbar's avatar opens it) and its avatar to my profile (ProfileActivity). */
    private fun openProfile(email: String = "ana@example.com", password: String = "secret123"): ProfileActivity {
        val main = AppDriver.mainScreen(email, password)
        AppDriver.openDrawer(main)
        AppDriver.press(AppDriver.view(main, R.id.profileAvatar))
        val profile = AppDriver.next() as ProfileActivity
        // The screen asks for the profile 500 ms after it opens: its answer lands inside this test.
        check(AppDriver.idleUntil { profile.settingViewModel.profileSettingResponse.value != null }) { "no profile answer" }
        return profile
    }

    /** My profile card shows my name and role as the backend has them. */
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

    /**
     * On Settings' general tab a switch's change is stored with my settings and the terms link
     * opens its page; on the Notifications tab, messages turned off and saved are stored, and show off
     * when Settings opens again.
     */
    @Test
    fun settingsSwitchStoresMyChoice() {
        val profile = openProfile()
        AppDriver.press(AppDriver.view(profile, R.id.optionRow5))
        var sections = AppDriver.next() as FragmentActivity
        // the opt-out switches and the legal links show once my settings have come
        check(AppDriver.idleUntil { sections.findViewById<View>(R.id.switchOptOutChat)?.isShown == true }) { "no settings" }
        assertTrue(AppDriver.view<View>(sections, R.id.privacyLinkView).isShown)
        val interest = AppDriver.view<CompoundButton>(sections, R.id.interestSwitch)
        AppDriver.press(interest)
        assertTrue(AppDriver.idleUntil { settingsOf("ana@example.com")?.get("interest")?.asBoolean == interest.isChecked })
        AppDriver.press(AppDriver.view(sections, R.id.sourceLinkView))
        val app = shadowOf(sections.application)
        assertTrue(AppDriver.idleUntil { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString == "https://northwind.example/terms" })
        turnTo(fragment<FeedAdapter>(sections)!!)
        val messages = AppDriver.view<CompoundButton>(sections, R.id.cbMessageNotifications)
        check(AppDriver.idleUntil { messages.isShown && messages.isChecked }) { "notifications not filled" }
        AppDriver.press(messages)
        AppDriver.press(AppDriver.view(sections, R.id.btnMobileNotificationSave))
        assertTrue(AppDriver.idleUntil { settingsOf("ana@example.com").getAsJsonObject("desktop").get("newChat").asBoolean == false })
        AppDriver.press(AppDriver.view(sections, R.id.backButton))
        AppDriver.press(AppDriver.view(profile, R.id.optionRow5))
        sections = AppDriver.next() as FragmentActivity
        // filled again: the profile-view notification, still on, shows checked
        check(AppDriver.idleUntil { AppDriver.view<CompoundButton>(sections, R.id.cbProfileView).isChecked }) { "notifications not filled again" }
        assertFalse(AppDriver.view<CompoundButton>(sections, R.id.cbMessageNotifications).isChecked)
    }

    /**
     * My bookmarks list the booths I bookmarked, as the backend has them; a tap on a bookmarked attendee
     * (Dana, in the seed) opens her profile, and on the speakers tab a tap on a bookmarked speaker (Luis Ortega) his.
     */
    @Test
    fun bookmarksListMyBookmarkedBooths() {
        val booths = openOption<BookmarksBoothTabFragment>(R.id.optionRow1)
        val backend = AppDriver.backend()
        val marked = backend.records("bookmarks").filter { it.get("userId").asString == "1" && it.get("moduleType").asString == "EXHIBITOR" }.map { it.get("moduleId").asString }
        val names = backend.records("exhibitors").filter { it.get("id").asString in marked }.map { it.get("name").asString }
        assertTrue(names.isNotEmpty())
        assertTrue(AppDriver.idleUntil { booths.items.isNotEmpty() })
        assertEquals(names, booths.items.map { it?.name })
        val sections = booths.requireActivity()
        val tabs = fragments(sections.supportFragmentManager).filterIsInstance<BookmarksTabFragment>()
        // on the attendees' tab, then the speakers', a tap on the bookmarked person's card opens their profile sheet
        val people = listOf(Triple("ATTENDEE", "Dana Reyes", DelegateProfileBottomSheet::class.java), Triple("SPEAKER", "Luis Ortega", PeopleProfileBottomSheetFragment::class.java))
        for ((type, name, sheetType) in people) {
            val tab = tabs.first { it.bookmarkType == type }
            turnTo(tab)
            val cards = { if (type == "SPEAKER") tab.speakers.map { it?.name } else tab.attendees.map { "${it?.firstName} ${it?.lastName}" } }
            check(AppDriver.idleUntil { name in cards() }) { "no bookmarked $name" }
            AppDriver.clickRow(tab.binding.shimmerList, cards().indexOf(name))
            var sheet: DialogFragment? = null
            check(AppDriver.idleUntil { sheet = fragments(sections.supportFragmentManager).firstOrNull { sheetType.isInstance(it) } as DialogFragment?; sheet?.dialog?.isShowing == true }) { "no profile of $name" }
            assertTrue(AppDriver.idleUntil { name in MainTabs.texts(sheet!!.dialog!!.window!!.decorView) })
            AppDriver.press(sheet!!.dialog!!.findViewById(R.id.ivClose))
        }
    }

    /** On another section (my ticket invoice), the title's popup of sections switches to my bookmarks. */
    @Test
    fun theTitlesPopupSwitchesToMyBookmarks() {
        val sections = openOption<TicketInvoicesFragment>(R.id.optionRow6).requireActivity()
        AppDriver.press(AppDriver.view(sections, R.id.toolBarTitle))
        AppDriver.press(shadowOf(sections.application).latestPopupWindow.contentView.findViewById(R.id.lnBookMarks))
        assertTrue(AppDriver.idleUntil { fragment<BookmarksBoothTabFragment>(sections)?.items?.isNotEmpty() == true })
        assertEquals(sections.getString(R.string.BOOKMARK), AppDriver.view<TextView>(sections, R.id.toolBarTitle).text.toString())
    }

    /** My briefcase lists the files I collected, as the backend has them. */
    @Test
    fun briefcaseListsMyFiles() {
        val files = openOption<FileAndDocumentsFragment>(R.id.optionRow4)
        val stored = AppDriver.backend().records("briefcase").filter { it.get("userId").asString == "1" && it.get("isHidden")?.asString != "YES" }.map { it.get("realFilename").asString }
        assertTrue(stored.isNotEmpty())
        assertTrue(AppDriver.idleUntil { files.files.isNotEmpty() })
        assertEquals(stored, files.files.map { it.real_filename })
    }

    /** A booth's brochure in my briefcase opens inside the app, in the document viewer (its address wrapped once). */
    @Test
    fun aBrochureInMyBriefcaseOpensInTheDocumentViewer() {
        val files = openOption<FileAndDocumentsFragment>(R.id.optionRow4)
        check(AppDriver.idleUntil { files.files.isNotEmpty() }) { "no files" }
        AppDriver.clickRow(files.binding.rvFilesType, 0)
        val viewer = AppDriver.next() as WebViewActivity
        val file = "${Store.cdnBaseUrl}brochure/${AppEnvironmentConfig.appId}/${files.files[0].filename}"
        assertEquals("https://drive.google.com/viewerng/viewer?embedded=true&url=$file", shadowOf(AppDriver.view<WebView>(viewer, R.id.webView)).lastLoadedUrl)
    }

    /** Logging out from my profile ends my session at the backend and returns to log-in. */
    @Test
    fun logOutReturnsToLogIn() {
        val profile = openProfile()
        AppDriver.press(AppDriver.view(profile, R.id.optionRow0))
        check(AppDriver.idleUntil { profile.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } })
        val dialog = profile.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment
        AppDriver.press(dialog.dialog!!.findViewById<View>(R.id.tvPositiveButton)!!)
        val next = AppDriver.next()
        assertEquals("LoginActivity", next.javaClass.simpleName)
    }

    /** Cancelling the log-out confirmation keeps me signed in on my profile. */
    @Test
    fun cancelledLogOutKeepsMeSignedIn() {
        val profile = openProfile()
        AppDriver.press(AppDriver.view(profile, R.id.optionRow0))
        check(AppDriver.idleUntil { profile.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } })
        val dialog = profile.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment
        AppDriver.press(dialog.dialog!!.findViewById<View>(R.id.tvNegativeButton)!!)
        assertTrue(AppDriver.idleUntil { profile.supportFragmentManager.fragments.none { it is ConfirmDialogFragment } })
        assertEquals(null, shadowOf(profile.application).nextStartedActivity)
        assertTrue(SessionPrefs.getInstance(profile)!!.getBoolean("IsLoggedIn", false))
        assertTrue(!profile.isFinishing)
    }

    /** My notes list the notes I took on people, as the backend has them, and the briefcase's download opens them exported. */
    @Test
    fun notesListMyNotesOnPeople() {
        val notes = openOption<NotesFragment>(R.id.optionRow4)
        val stored = AppDriver.backend().records("notes").filter { it.get("userId").asString == "1" && it.get("noteType").asString == "ATTENDEE" }
        assertTrue(stored.isNotEmpty())
        assertTrue(AppDriver.idleUntil { notes.notes.isNotEmpty() })
        assertEquals(stored.map { it.get("notes").asString }, notes.notes.map { it.notes })
        val person = AppDriver.backend().records("users").first { it.get("id").asString == stored[0].get("target").asString }
        assertEquals(person.get("firstName").asString, notes.notes[0].target?.firstName)
        AppDriver.press(AppDriver.view(notes.requireActivity(), R.id.downloadButton))
        assertTrue(URL(openedAddress()).readText().contains(stored[0].get("notes").asString))
    }

    /** My ticket invoice shows the invoice the backend issued. */
    @Test
    fun ticketInvoiceShowsMyInvoice() {
        val ticket = openOption<TicketInvoicesFragment>(R.id.optionRow6)
        assertTrue(AppDriver.idleUntil { ticket.binding.tvInvoiceNumber.text.contains("NW-0001") })
    }

    /** Settings lead to my blocked users. */
    @Test
    fun settingsOpenMyBlockedUsers() {
        val profile = openProfile()
        AppDriver.press(AppDriver.view(profile, R.id.optionRow5))
        val sections = AppDriver.next()
        assertTrue(AppDriver.idleUntil { sections.findViewById<View>(R.id.blockedUsersView) != null })
        AppDriver.press(AppDriver.view(sections, R.id.blockedUsersView))
        assertEquals("BlockedUsersActivity", AppDriver.next().javaClass.simpleName)
    }

    /** Choosing one more interest and saving stores it with my profile. */
    @Test
    fun addedInterestIsSaved() {
        val profile = openProfile("carla@example.com", "booth123")
        AppDriver.press(AppDriver.view(profile, R.id.optionRow2))
        val sections = AppDriver.next() as FragmentActivity
        check(AppDriver.idleUntil { fragment<InterestsFragment>(sections) != null }) { "no interests tab" }
        val interests = fragment<InterestsFragment>(sections)!!
        // the list, then Carla's profile, which marks her interests (and unmarks the others)
        check(AppDriver.idleUntil { interests.industries.any { it?.name == "Design" } && interests.profileResponse != null }) { "no interests listed" }
        turnTo(interests)
        val list = interests.getBinding().rvInterests
        val design = interests.industries.indexOfFirst { it?.name == "Design" }
        AppDriver.clickRow(list, design, R.id.container)
        // Carla's own interest, Marketing, comes marked from her profile; it is tapped only if it is not.
        val marketing = interests.industries.indexOfFirst { it?.name == "Marketing" }
        if (interests.industries[marketing]?.isSelected != true) AppDriver.clickRow(list, marketing, R.id.container)
        AppDriver.press(interests.getBinding().btnSaveProfile)
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("users").first { it.get("email").asString == "carla@example.com" }
                .getAsJsonArray("intrests")?.map { it.asString }?.containsAll(listOf("Design", "Marketing")) == true
        })
    }

    /**
     * On the personal info tab of Edit profile, a cover picked in the cover editor and saved is stored as my
     * cover and shows; a changed designation and the phone code picked from the dial codes are saved with my profile.
     */
    @Test
    fun editedPersonalInfoIsSaved() {
        val profile = openProfile()
        val sections = editProfile(profile = profile)
        check(AppDriver.idleUntil { fragment<PersonalInfoFragment>(sections) != null }) { "no personal info tab" }
        val info = fragment<PersonalInfoFragment>(sections)!!
        check(AppDriver.idleUntil { edits(info.binding.linDefaultFields).any { it.text.toString() == "Product lead" } }) { "no designation field" }
        AppDriver.press(info.binding.imgCoverEdit)
        var editor: EditCoverImageDialog? = null
        check(AppDriver.idleUntil { editor = fragment<EditCoverImageDialog>(sections); editor?.dialog?.isShowing == true }) { "no cover editor" }
        check(AppDriver.idleUntil { editor!!.coverImages.any { it.name == "covers/city.jpg" } }) { "no covers" }
        AppDriver.clickRow(editor!!.layoutBottomSheetBinding.shimmerList, editor!!.coverImages.indexOfFirst { it.name == "covers/city.jpg" }, R.id.frameCoverItem)
        AppDriver.press(editor!!.layoutBottomSheetBinding.btnSaveProfile)
        assertTrue(AppDriver.idleUntil { user("ana@example.com").get("coverImageName")?.asString == "covers/city.jpg" })
        // the tab shows that cover, as the backend serves it
        val cover = "cover_image/${AppDriver.backend().eventId()}/covers/city.jpg"
        assertTrue(AppDriver.showsServed(info.binding.imgCover, cover))
        AppDriver.press(info.binding.txtPhoneCode)
        var codes: CountryBottomSheetFragment? = null
        check(AppDriver.idleUntil { codes = fragment<CountryBottomSheetFragment>(sections); codes?.isResumed == true }) { "no code sheet" }
        val list = codes!!.layoutBottomSheetBinding.rvCountry
        check(AppDriver.idleUntil { list.adapter is CountryAdapter }) { "no codes" }
        codes!!.layoutBottomSheetBinding.etTxtSearch.setText("+34")
        check(AppDriver.idleUntil { (list.adapter as CountryAdapter).countries.map { it.dialCode } == listOf("+34") }) { "+34 not found" }
        AppDriver.clickRow(list, 0)
        AppDriver.press(codes!!.layoutBottomSheetBinding.txtDone)
        assertEquals("+34", info.binding.txtPhoneCode.text.toString())
        edits(info.binding.linDefaultFields).first { it.text.toString() == "Product lead" }.setText("Head of product")
        AppDriver.press(info.binding.btnSaveProfile)
        assertTrue(AppDriver.idleUntil { user("ana@example.com").get("designation").asString == "Head of product" })
        assertEquals("+34", user("ana@example.com").get("countryCode")?.asString)
        // back out of Edit profile and in again from my profile: the tab shows the saved cover
        AppDriver.press((sections as com.torritra.ui.activity.profile.ProfileSectionsActivity).binding.backButton)
        AppDriver.destroyWhenFinished(sections)
        val again = editProfile(profile = profile)
        check(AppDriver.idleUntil { fragment<PersonalInfoFragment>(again) != null }) { "no personal info tab" }
        assertTrue(AppDriver.showsServed(fragment<PersonalInfoFragment>(again)!!.binding.imgCover, cover))
    }

    /** A required field left blank (the first name) shows its error and nothing is saved. */
    @Test
    fun aBlankRequiredFieldIsRefused() {
        val sections = editProfile()
        check(AppDriver.idleUntil { fragment<PersonalInfoFragment>(sections) != null }) { "no personal info tab" }
        val info = fragment<PersonalInfoFragment>(sections)!!
        check(AppDriver.idleUntil { edits(info.binding.linDefaultFields).any { it.text.toString() == "Ana" } }) { "no first name field" }
        edits(info.binding.linDefaultFields).first { it.text.toString() == "Ana" }.setText("")
        edits(info.binding.linDefaultFields).first { it.text.toString() == "Product lead" }.setText("Head of product")
        AppDriver.press(info.binding.btnSaveProfile)
        val firstName = info.profileResponse!!.userProfileFields!!.first { it.defaultFieldId == "1" }
        assertTrue(AppDriver.idleUntil { firstName.errorView?.visibility == View.VISIBLE })
        assertTrue(AppDriver.idleUntil { MainTabs.texts(sections.window.decorView).contains(sections.getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING)) })
        assertEquals("Product lead", user("ana@example.com").get("designation").asString)
    }

    /** No field of the personal info tab shows the word "null" as its hint. */
    @Test
    fun personalInfoFieldsShowNoNullHint() {
        val sections = editProfile()
        check(AppDriver.idleUntil { fragment<PersonalInfoFragment>(sections) != null }) { "no personal info tab" }
        val info = fragment<PersonalInfoFragment>(sections)!!
        check(AppDriver.idleUntil { edits(info.binding.linDefaultFields).any { it.text.toString() == "Ana" } }) { "no first name field" }
        assertEquals(emptyList<String>(), edits(info.requireView()).filter { it.isShown && it.hint?.toString() == "null" }.map { it.resources.getResourceEntryName((it.parent as View).id) })
    }

    /** On Android 13 and later, which grant no storage permission, my photo's "select" opens the gallery. */
    @Test
    fun aProfilePhotoIsPickedFromTheGallery() {
        val sections = editProfile()
        check(AppDriver.idleUntil { fragment<PersonalInfoFragment>(sections) != null }) { "no personal info tab" }
        val info = fragment<PersonalInfoFragment>(sections)!!
        AppDriver.press(info.binding.imgProfileEdit)
        AppDriver.press(shadowOf(sections.application).latestPopupWindow.contentView.findViewById(R.id.menuSelectProfilePic))
        assertEquals(Intent.ACTION_PICK, shadowOf(sections).nextStartedActivityForResult?.intent?.action)
    }

    /** Where several industries may be chosen, a chosen industry's remove takes it off; saved, my profile keeps none. */
    @Test
    fun removedIndustryIsSaved() {
        val sections = editProfile("carla@example.com", "booth123")
        check(AppDriver.idleUntil { fragment<PersonalInfoFragment>(sections) != null }) { "no personal info tab" }
        val info = fragment<PersonalInfoFragment>(sections)!!
        val chips = info.binding.rvIndustry
        check(AppDriver.idleUntil { chips.adapter?.itemCount == 1 }) { "no industry chip" }
        AppDriver.clickRow(chips, 0, R.id.removeButton)
        check(AppDriver.idleUntil { chips.adapter?.itemCount == 0 }) { "the chip stayed" }
        AppDriver.press(info.binding.btnSaveProfile)
        assertTrue(AppDriver.idleUntil { user("carla@example.com").getAsJsonArray("industry")?.size() == 0 })
    }

    /** Where several industries may be chosen, one more ticked in the industry sheet and confirmed with Done is saved with my profile. */
    @Test
    fun industryTickedInTheSheetIsSaved() {
        val sections = editProfile("carla@example.com", "booth123")
        check(AppDriver.idleUntil { fragment<PersonalInfoFragment>(sections) != null }) { "no personal info tab" }
        val info = fragment<PersonalInfoFragment>(sections)!!
        check(AppDriver.idleUntil { info.binding.rvIndustry.adapter?.itemCount == 1 && info.industryList.any { it?.name == "Finance" } }) { "no industries" }
        AppDriver.press(info.binding.edtIndustry)
        check(AppDriver.idleUntil { sections.supportFragmentManager.fragments.any { it is OptionsBottomSheet && it.isResumed } }) { "no options" }
        val sheet = sections.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().last { it.isResumed }
        AppDriver.clickRow(sheet.binding.rvOptions, info.industryList.indexOfFirst { it?.name == "Finance" })
        AppDriver.press(sheet.binding.txtDone)
        AppDriver.press(info.binding.btnSaveProfile)
        assertTrue(AppDriver.idleUntil { user("carla@example.com").getAsJsonArray("industry")?.map { it.asString } == listOf("Retail", "Finance") })
    }

    /** What I look for and what I offer, picked from the event's lists, are saved with my profile. */
    @Test
    fun lookingForAndOfferingAreSaved() {
        val sections = editProfile()
        check(AppDriver.idleUntil { fragment<LookingForFragment>(sections) != null }) { "no looking-for tab" }
        val looking = fragment<LookingForFragment>(sections)!!
        check(AppDriver.idleUntil { looking.profileSettingResponse != null && looking.lookingForList.size == 4 }) { "no lists" }
        turnTo(looking)
        pick(sections, looking.binding.edtLookingFor, 1)
        pick(sections, looking.binding.edtOffering, 2)
        AppDriver.press(looking.binding.btnSaveProfile)
        assertTrue(AppDriver.idleUntil {
            val ana = user("ana@example.com")
            ana.getAsJsonArray("lookingfor")?.map { it.asString } == listOf("Investors") && ana.getAsJsonArray("offering")?.map { it.asString } == listOf("Customers")
        })
    }

    /** A LinkedIn address typed on the social links tab is saved with my profile. */
    @Test
    fun socialLinkIsSaved() {
        val sections = editProfile()
        check(AppDriver.idleUntil { fragment<SocialLinksFragment>(sections) != null }) { "no social links tab" }
        val links = fragment<SocialLinksFragment>(sections)!!
        check(AppDriver.idleUntil { edits(links.binding.linSocialLinks).size == 2 }) { "no link fields" }
        turnTo(links)
        val linkedIn = links.profileResponse!!.userProfileFields!!.filter { it.fieldTypeId == "7" }.indexOfFirst { it.defaultFieldId == "14" }
        edits(links.binding.linSocialLinks)[linkedIn].setText("https://www.linkedin.com/in/ana-silva")
        AppDriver.press(links.binding.btnSaveProfile)
        assertTrue(AppDriver.idleUntil { user("ana@example.com").get("linkdinUrl")?.asString == "https://www.linkedin.com/in/ana-silva" })
    }

    /**
     * A time zone picked on Language & time zone is saved with my settings; the save's state call rebuilds the
     * screen once, in the chosen language, and the rebuilt screen stays, shows the zone and its back returns to my profile.
     */
    @Test
    fun timeZoneChoiceIsSaved() {
        val screen = openOption<LanguageTimezoneFragment>(R.id.optionRow3)
        val sections = screen.requireActivity()
        // the screen's loader stays up until the event's time zones have come
        check(AppDriver.idleUntil { (sections as com.torritra.ui.activity.profile.ProfileSectionsActivity).timezones.isNotEmpty() }) { "no time zones loaded" }
        AppDriver.press(screen.getBinding().bottomLayout)
        check(AppDriver.idleUntil { fragment<TimezoneBottomSheetDialog>(sections) != null }) { "no time zone sheet" }
        val sheet = fragment<TimezoneBottomSheetDialog>(sections)!!
        val list = sheet.layoutBottomSheetBinding.rvCountries
        check(AppDriver.idleUntil { sheet.timezones.any { it.name == "America/New_York" } }) { "no time zones" }
        val newYork = sheet.timezones.indexOfFirst { it.name == "America/New_York" }
        // the user scrolls the list to the zone and taps its row
        list.scrollToPosition(newYork)
        AppDriver.clickRow(list, newYork)
        AppDriver.press(sheet.layoutBottomSheetBinding.txtSubmit)
        // the screens built from the save on: a second one fails at once, as a rebuilt screen rebuilt again does so without end
        val rebuilt = mutableListOf<FragmentActivity>()
        sections.application.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: android.app.Activity, state: android.os.Bundle?) {
                if (activity is com.torritra.ui.activity.profile.ProfileSectionsActivity) rebuilt += activity
                check(rebuilt.size <= 1) { "Language & time zone rebuilt ${rebuilt.size} times" }
            }
            override fun onActivityStarted(activity: android.app.Activity) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivityStopped(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, state: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {}
        })
        AppDriver.press(screen.getBinding().progressButton)
        assertTrue(AppDriver.idleUntil { settingsOf("ana@example.com")?.get("timeZone")?.asString == "America/New_York" })
        // the saved answer also starts the main screen and finishes this one; the state call it sends rebuilds this one, which
        // still observes it (Robolectric destroys no finished screen), once, in the chosen language; it settles on the zone
        val looper = shadowOf(android.os.Looper.getMainLooper())
        assertTrue("the rebuilt screen did not settle on New York", AppDriver.idleUntil {
            rebuilt.isNotEmpty() && looper.isIdle && fragment<LanguageTimezoneFragment>(rebuilt[0])?.getBinding()?.actionText?.text?.toString() == "(UTC-05:00) New York"
        })
        val shown = rebuilt.single()
        val started = shadowOf(sections.application).peekNextStartedActivity()
        AppDriver.press(AppDriver.view(shown, R.id.backButton))
        // its back finishes it and opens no other screen: my profile, under it, shows again
        assertTrue(shown.isFinishing)
        assertTrue(started === shadowOf(sections.application).peekNextStartedActivity())
    }

    /**
     * The time zone sheet submitted without a new pick hands back the zone it opened on, so Language & time
     * zone still shows my zone.
     */
    @Test
    fun timeZoneSheetSubmittedUnchangedKeepsMyZone() {
        val screen = openOption<LanguageTimezoneFragment>(R.id.optionRow3)
        val sections = screen.requireActivity()
        check(AppDriver.idleUntil { (sections as com.torritra.ui.activity.profile.ProfileSectionsActivity).timezones.isNotEmpty() }) { "no time zones loaded" }
        val mine = "(UTC+00:00) Coordinated Universal Time"
        check(AppDriver.idleUntil { screen.getBinding().actionText.text.toString() == mine }) { "my zone not shown" }
        AppDriver.press(screen.getBinding().bottomLayout)
        check(AppDriver.idleUntil { fragment<TimezoneBottomSheetDialog>(sections) != null }) { "no time zone sheet" }
        val sheet = fragment<TimezoneBottomSheetDialog>(sections)!!
        check(AppDriver.idleUntil { sheet.timezones.isNotEmpty() }) { "no time zones" }
        AppDriver.press(sheet.layoutBottomSheetBinding.txtSubmit)
        assertTrue(AppDriver.idleUntil { fragment<TimezoneBottomSheetDialog>(sections) == null })
        assertEquals(mine, screen.getBinding().actionText.text.toString())
    }

    /**
     * A zone picked, then another picked from a search that hides the first: once the search is cleared, only
     * the zone picked last shows its check.
     */
    @Test
    fun aZonePickedFromASearchIsTheOnlyOneChecked() {
        val screen = openOption<LanguageTimezoneFragment>(R.id.optionRow3)
        val sections = screen.requireActivity()
        check(AppDriver.idleUntil { (sections as com.torritra.ui.activity.profile.ProfileSectionsActivity).timezones.isNotEmpty() }) { "no time zones loaded" }
        AppDriver.press(screen.getBinding().bottomLayout)
        check(AppDriver.idleUntil { fragment<TimezoneBottomSheetDialog>(sections) != null }) { "no time zone sheet" }
        val sheet = fragment<TimezoneBottomSheetDialog>(sections)!!
        val list = sheet.layoutBottomSheetBinding.rvCountries
        check(AppDriver.idleUntil { sheet.timezones.size == 4 }) { "no time zones" }
        AppDriver.clickRow(list, sheet.timezones.indexOfFirst { it.name == "Europe/Madrid" })
        val search = sheet.layoutBottomSheetBinding.edtTxtSearch
        search.setText("York")
        check(AppDriver.idleUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null && !list.hasPendingAdapterUpdates() }) { "search not applied" }
        AppDriver.clickRow(list, 0)
        search.setText("")
        val rows = { (0 until 4).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView } }
        check(AppDriver.idleUntil { list.adapter?.itemCount == 4 && rows().size == 4 && !list.hasPendingAdapterUpdates() }) { "search not cleared" }
        val checked = rows().filter { it.findViewById<View>(R.id.imgSelected)!!.visibility == View.VISIBLE }.flatMap { MainTabs.texts(it) }
        assertEquals(listOf("(UTC-05:00) New York"), checked)
    }

    /**
     * An on-site attendee of the hybrid event sees the QR badge of their code, and saving it
     * writes the badge's image to the gallery's DCIM/QR_CODE folder.
     */
    @Test
    fun qrBadgeIsShownAndSaved() {
        val profile = openProfile("eve@example.com", "change123")
        val code = user("eve@example.com").get("qrCodeHash").asString
        val badge = AppDriver.view<ImageView>(profile, R.id.editIcon)
        assertTrue(AppDriver.idleUntil { badge.isShown && badge.drawable is BitmapDrawable })
        assertEquals(code, qrText((badge.drawable as BitmapDrawable).bitmap))
        AppDriver.press(AppDriver.view(profile, R.id.logoImage))
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.RELATIVE_PATH)
        var saved: Uri? = null
        assertTrue(AppDriver.idleUntil {
            profile.contentResolver.query(images, columns, null, null, null)!!.use { row ->
                if (row.moveToLast() && row.getString(1).startsWith("DCIM/QR_CODE")) saved = ContentUris.withAppendedId(images, row.getLong(0))
            }
            saved != null
        })
        assertEquals(code, qrText(profile.contentResolver.openInputStream(saved!!)!!.use { BitmapFactory.decodeStream(it) }))
    }

    /** Deleting my data removes me at the backend and signs me out: the next start asks for a log-in again, not the main screen. */
    @Test
    fun deletedDataSignsMeOutForGood() {
        val settings = openOption<GeneralSettingsFragment>(R.id.optionRow5)
        val sections = settings.requireActivity()
        AppDriver.press(settings.binding.deleteAccountView)
        check(AppDriver.idleUntil { sections.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } })
        val dialog = sections.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment
        AppDriver.press(dialog.dialog!!.findViewById(R.id.tvPositiveButton))
        assertEquals("LoginActivity", AppDriver.next().javaClass.simpleName)
        assertTrue(AppDriver.backend().records("users").none { it.get("email").asString == "ana@example.com" })
        AppDriver.launch(SplashScreenActivity::class.java)
        val list = AppDriver.next() as EventListActivity
        check(AppDriver.idleUntil { list.binding.ongoingEventsRecyclerView.adapter is OngoingEventAdapter }) { "no event list" }
        AppDriver.clickRow(list.binding.ongoingEventsRecyclerView, 0, R.id.container)
        assertEquals("LoginActivity", AppDriver.next().javaClass.simpleName)
    }

    /** The invoice's download opens the invoice the backend issued. */
    @Test
    fun ticketInvoiceOpens() {
        val ticket = openOption<TicketInvoicesFragment>(R.id.optionRow6)
        assertTrue(AppDriver.idleUntil { ticket.binding.tvInvoiceNumber.text.contains("NW-0001") })
        AppDriver.press(ticket.binding.thumbnailImage)
        val app = shadowOf(ticket.requireActivity().application)
        AppDriver.press(app.latestPopupWindow.contentView.findViewById(R.id.tvDownload))
        assertTrue(URL(openedAddress()).readText().contains("Invoice NW-0001"))
    }

    /** A note deleted from my notes leaves the list and the backend. */
    @Test
    fun deletedNoteLeavesMyNotes() {
        val notes = openOption<NotesFragment>(R.id.optionRow4)
        assertTrue(AppDriver.idleUntil { notes.notes.isNotEmpty() })
        turnTo(notes)
        val activity = notes.requireActivity()
        AppDriver.press(DataBindingUtil.findBinding<NoteItemBaseBinding>(MainTabs.row(notes.binding.rvNotes, 0))!!.deleteIcon)
        check(AppDriver.idleUntil { activity.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } })
        val dialog = activity.supportFragmentManager.fragments.first { it is ConfirmDialogFragment } as ConfirmDialogFragment
        AppDriver.press(dialog.dialog!!.findViewById(R.id.tvPositiveButton))
        assertTrue(AppDriver.idleUntil { AppDriver.backend().records("notes").none { it.get("userId").asString == "1" } })
        assertTrue(AppDriver.idleUntil { notes.notes.isEmpty() })
    }

    /** A booth taken out of my bookmarks leaves the list and the backend's bookmarks. */
    @Test
    fun removedBoothLeavesMyBookmarks() {
        val booths = openOption<BookmarksBoothTabFragment>(R.id.optionRow1)
        assertTrue(AppDriver.idleUntil { booths.items.isNotEmpty() })
        val booth = booths.items[0]!!.id.toString()
        turnTo(booths)
        AppDriver.press(MainTabs.row(booths.getBinding().recyclerView, 0).findViewById(R.id.cardContainer))
        assertTrue(AppDriver.idleUntil { booths.items.none { it?.id.toString() == booth } })
        assertTrue(AppDriver.backend().records("bookmarks").none { it.get("userId").asString == "1" && it.get("moduleId").asString == booth })
    }

    /** A file I hide leaves my briefcase list, the backend keeps it as hidden; with "show hidden" on, its menu shows it again. */
    @Test
    fun hiddenFileLeavesMyBriefcaseUntilShown() {
        val files = openOption<FileAndDocumentsFragment>(R.id.optionRow4)
        assertTrue(AppDriver.idleUntil { files.files.isNotEmpty() })
        val name = files.files[0].real_filename
        fun hidden() = AppDriver.backend().records("briefcase").first { it.get("realFilename").asString == name }.get("isHidden")?.asString
        fun hideOrShow(): TextView {
            AppDriver.press(MainTabs.row(files.binding.rvFilesType, 0).findViewById(R.id.optionButton))
            return shadowOf(files.requireActivity().application).latestPopupWindow.contentView.findViewById(R.id.tvHideFiles)
        }
        AppDriver.press(hideOrShow())
        assertTrue(AppDriver.idleUntil { hidden() == "YES" })
        assertTrue(AppDriver.idleUntil { files.files.none { it.real_filename == name } })
        AppDriver.press(files.binding.filterHiddenFile)
        assertTrue(AppDriver.idleUntil { files.files.any { it.real_filename == name } })
        val show = hideOrShow()
        assertEquals(files.getString(R.string.SHOW_FILE), show.text.toString())
        AppDriver.press(show)
        assertTrue(AppDriver.idleUntil { hidden() == "NO" })
    }

    /** Ana's Edit profile screen (ProfileSectionsActivity with the personal info, interests, social links and looking-for tabs). */
    /** Opens option [rowId] of my profile and waits for its screen's [T]. */
    private inline fun <reified T : Fragment> openOption(rowId: Int): T {
        AppDriver.press(AppDriver.view(openProfile(), rowId))
        val sections = AppDriver.next() as FragmentActivity
        check(AppDriver.idleUntil { fragment<T>(sections) != null }) { "no ${T::class.java.simpleName}" }
        return fragment<T>(sections)!!
    }

    private fun editProfile(email: String = "ana@example.com", password: String = "secret123", profile: ProfileActivity = openProfile(email, password)): FragmentActivity {
        AppDriver.press(AppDriver.view(profile, R.id.optionRow2))
        return AppDriver.next() as FragmentActivity
    }

    /** Taps the tab that shows [page] (Edit profile, my briefcase, my bookmarks). */
    private fun turnTo(page: Fragment) {
        val pager = page.requireView().parent as androidx.viewpager.widget.ViewPager
        val pages = pager.adapter as androidx.fragment.app.FragmentStatePagerAdapter
        val tabs = page.requireParentFragment().requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)
        val index = (0 until pages.count).first { pages.getItem(it) === page }
        AppDriver.press(tabs.getTabAt(index)!!.view)
        check(AppDriver.idleUntil { pager.currentItem == index }) { "the tab did not turn the pager" }
    }

    /** Taps [field], and in the options sheet it opens, the option at [position]. */
    private fun pick(activity: FragmentActivity, field: View, position: Int) {
        AppDriver.press(field)
        check(AppDriver.idleUntil { activity.supportFragmentManager.fragments.any { it is OptionsBottomSheet && it.isResumed } }) { "no options" }
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().last { it.isResumed }
        sheet.binding.rvOptions.scrollToPosition(position)
        AppDriver.clickRow(sheet.binding.rvOptions, position)
        AppDriver.idleUntil { activity.supportFragmentManager.fragments.none { it is OptionsBottomSheet && it.isResumed } }
    }

    private fun edits(root: View): List<EditText> = when (root) {
        is EditText -> listOf(root)
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { edits(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** The address of the file the app opened last (its ACTION_VIEW intent). */
    private fun openedAddress(): String {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var opened: Intent? = null
        check(AppDriver.idleUntil { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null }) { "nothing opened" }
        return opened!!.dataString!!
    }

    private fun user(email: String) = AppDriver.backend().records("users").first { it.get("email").asString == email }

    /** The text of the QR code [bitmap] shows. */
    private fun qrText(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    private fun settingsOf(email: String) =
        AppDriver.backend().records("users").first { it.get("email").asString == email }.getAsJsonObject("settings")

    /** The first fragment of type [T] the activity shows, at any depth. */
    private inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T? =
        fragments(activity.supportFragmentManager).firstOrNull { it is T } as T?

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
