package jobs

import android.content.Intent
import android.view.View
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.profile.ProfileHomeFragment
import app.util.SessionPrefs
import app.weldetec.ExhibitorCtaFragment
import app.weldetec.ExhibitorTeamMemberFragment
import app.weldetec.SocialLinksFragment
import app.weldetec.WeldeTecAnalyticsFragment
import app.weldetec.WeldeTecInformationFragment
import app.weldetec.WeldeTecEditProfileFragment
import app.weldetec.WeldeTecEngagementFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.WeldeTecProductAndServiceFragment
import app.weldetec.AddProductFragment
import app.weldetec.AddVideoFragment
import app.weldetec.WeldeTecProductVideosFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import start.AppDriver

/** A15: exhibitor central, for the staff of a booth (carla manages booth 41, Fabrikam). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ExhibitorCentralJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            ShadowLog.stream = System.out
            System.setProperty("backend.log", "true")
            AppDriver.backend()
        }
    }


    /** The fragment of [type] the activity shows (at any depth) once it has a view. */
    private fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { type.isInstance(it) && it.isResumed && it.view != null }
            ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
        check(AppDriver.idleUntil { find(activity.supportFragmentManager) != null }) { "no ${type.simpleName}" }
        return type.cast(find(activity.supportFragmentManager))!!
    }

    /** Signs in as the booth's staff and opens exhibitor central from the profile's booth row. */
    private fun openExhibitorCentral(): WeldeTecActivity {
        val main: MainActivity = AppDriver.mainScreen("carla@example.com", "booth123")
        check(AppDriver.idleUntil { SessionPrefs.getInstance(main)?.getString("BoothName", "") == "Fabrikam" }) { "no booth for carla" }
        AppDriver.view<View>(main, R.id.profileAvatar).performClick()
        val profile = AppDriver.next() as ProfileActivity
        val home = shown(profile, ProfileHomeFragment::class.java)
        check(AppDriver.idleUntil { home.requireView().findViewById<View>(R.id.optionRow7)!!.visibility == View.VISIBLE }) { "no booth row" }
        home.requireView().findViewById<View>(R.id.subtitleText)!!.performClick()
        return AppDriver.next() as WeldeTecActivity
    }

    /** J15.1: booth staff open their booth dashboard from the profile, with the tabs their rights allow. */
    @Test
    fun boothStaffOpenTheirBoothDashboard() {
        val central = openExhibitorCentral()
        val dashboard = shown(central, WeldeTecFragment::class.java)
        assertEquals(6, dashboard.binding.viewPagerWeldeTec.adapter!!.count)
    }

    /** J15.3: editing the booth's social links saves them to the booth. */
    @Test
    fun editingTheBoothsLinksSavesThem() {
        val central = openExhibitorCentral()
        val dashboard = shown(central, WeldeTecFragment::class.java)
        dashboard.binding.viewPagerWeldeTec.currentItem = 1
        val edit = shown(central, WeldeTecEditProfileFragment::class.java)
        assertTrue(AppDriver.idleUntil { edit.exhibitorLoaded })
        edit.requireView().findViewById<View>(R.id.rlSocialLinks)!!.performClick()
        val links = shown(central, SocialLinksFragment::class.java)
        links.requireView().findViewById<EditText>(R.id.etWebsite)!!.setText("https://fabrikam.example/booth")
        links.requireView().findViewById<View>(R.id.llSaveChangesBottomView)!!.performClick()
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("exhibitors").any { it["id"].asString == "41" && it["websiteUrl"]?.asString == "https://fabrikam.example/booth" }
        })
    }

    /** J15.11: switching the booth's live chat off (and on again) saves the booth's engagement settings. */
    @Test
    fun switchingBoothLiveChatSavesIt() {
        fun liveChat() = AppDriver.backend().records("exhibitors").first { it["id"].asString == "41" }["liveChat"].asInt
        val central = openExhibitorCentral()
        val dashboard = shown(central, WeldeTecFragment::class.java)
        dashboard.binding.viewPagerWeldeTec.currentItem = 5
        val engagement = shown(central, WeldeTecEngagementFragment::class.java)
        val switch = engagement.requireView().findViewById<android.widget.CompoundButton>(R.id.switchLiveChat)!!
        assertTrue(AppDriver.idleUntil { engagement.exhibitorResponse.name == "Fabrikam" })
        val before = liveChat()
        assertEquals(before == 1, switch.isChecked)
        switch.performClick()
        assertTrue(AppDriver.idleUntil { liveChat() == 1 - before })
        switch.performClick()
        assertTrue(AppDriver.idleUntil { liveChat() == before })
    }

    /** Opens one editor of the Edit profile tab (its row [rowId]) once the booth's data is there. */
    private fun openEditor(central: WeldeTecActivity, rowId: Int) {
        val dashboard = shown(central, WeldeTecFragment::class.java)
        dashboard.binding.viewPagerWeldeTec.currentItem = 1
        val edit = shown(central, WeldeTecEditProfileFragment::class.java)
        check(AppDriver.idleUntil { edit.exhibitorLoaded }) { "no booth data" }
        edit.requireView().findViewById<View>(rowId)!!.performClick()
    }

    private fun booth() = AppDriver.backend().records("exhibitors").first { it["id"].asString == "41" }

    /** J15.4: the booth's call-to-action button (title, label, link) is saved to the booth. */
    @Test
    fun editingTheBoothsCallToActionSavesIt() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlCustomCTA)
        val form = shown(central, ExhibitorCtaFragment::class.java).binding
        form.phoneField.setText("Book a demo")
        form.firstNameField.setText("Book now")
        form.lastNameField.text = "https://fabrikam.example/demo"
        form.fieldsContainer.performClick()
        assertTrue(AppDriver.idleUntil { booth()["ctaLink"]?.asString == "https://fabrikam.example/demo" })
        assertEquals("Book now", booth()["ctaButtonLabel"].asString)
    }

    /** J15.4 rule: a call-to-action link that is not a web address is refused, and nothing is saved. */
    @Test
    fun aCallToActionLinkThatIsNotAnAddressIsRefused() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlCustomCTA)
        val fragment = shown(central, ExhibitorCtaFragment::class.java)
        val before = booth()["ctaLink"]?.toString()
        fragment.binding.lastNameField.text = "book a demo"
        fragment.binding.fieldsContainer.performClick()
        AppDriver.idleUntil(1500) { false }
        assertEquals(false, fragment.isLinkValid)
        assertEquals(before, booth()["ctaLink"]?.toString())
    }

    /** J15.9: the Team members tab lists the booth's staff from the backend. */
    @Test
    fun theTeamTabListsTheBoothsStaff() {
        val central = openExhibitorCentral()
        shown(central, WeldeTecFragment::class.java).binding.viewPagerWeldeTec.currentItem = 2
        val team = shown(central, ExhibitorTeamMemberFragment::class.java)
        assertTrue(AppDriver.idleUntil { team.membersAdapter?.itemCount == 1 })
        assertEquals("Carla", team.members[0].firstName)
    }

    /** J15.2: the booth's information (here its description) is saved from the information editor. */
    @Test
    fun editingTheBoothsInformationSavesIt() {
        val text = "Retail analytics for stores. ${System.nanoTime()}"
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlExhibitorInformation)
        val form = shown(central, WeldeTecInformationFragment::class.java).binding
        assertTrue(AppDriver.idleUntil { form.companyEdit.text.toString() == "Fabrikam" })
        form.phoneEdit.setText(text)
        form.llSaveChangesBottomView.performClick()
        assertTrue(AppDriver.idleUntil { booth()["description"]?.asString == text })
    }

    /** J15.2 rule: the booth's name may not be left blank; nothing is saved. */
    @Test
    fun aBlankBoothNameIsRefused() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlExhibitorInformation)
        val form = shown(central, WeldeTecInformationFragment::class.java).binding
        assertTrue(AppDriver.idleUntil { form.companyEdit.text.toString() == "Fabrikam" })
        form.companyEdit.setText("   ")
        form.llSaveChangesBottomView.performClick()
        AppDriver.idleUntil(1500) { false }
        assertEquals("Fabrikam", booth()["name"].asString)
    }

    /** J15.10: the Analytics tab shows the booth's active users from the backend (carla is one of them). */
    @Test
    fun theAnalyticsTabShowsActiveUsers() {
        val central = openExhibitorCentral()
        val analytics = shown(central, WeldeTecAnalyticsFragment::class.java)
        assertTrue(AppDriver.idleUntil { analytics.topUsers.any { it.firstName == "Carla" } })
        assertEquals(analytics.topUsers.size.toString(), analytics.binding.textOne.text.toString())
    }

    /** J15.7: a product added from the Products & services tab is saved to the booth's products. */
    @Test
    fun addingAProductSavesItToTheBooth() {
        val central = openExhibitorCentral()
        shown(central, WeldeTecFragment::class.java).binding.viewPagerWeldeTec.currentItem = 3
        shown(central, WeldeTecProductAndServiceFragment::class.java).requireView().findViewById<View>(R.id.llAddProduct)!!.performClick()
        val form = shown(central, AddProductFragment::class.java).binding
        form.etProductTitle.setText("Store heatmaps")
        form.longTextInput.setText("Where shoppers stop, aisle by aisle.")
        form.llSaveChangesBottomView.performClick()
        assertTrue(AppDriver.idleUntil { booth()["productImages"]?.asString?.contains("\"title\":\"Store heatmaps\"") == true })
    }

    /** Opens the video editor from the Product videos tab's add button. */
    private fun openNewVideo(central: WeldeTecActivity): AddVideoFragment {
        shown(central, WeldeTecFragment::class.java).binding.viewPagerWeldeTec.currentItem = 4
        shown(central, WeldeTecProductVideosFragment::class.java).requireView().findViewById<View>(R.id.llAddVideo)!!.performClick()
        return shown(central, AddVideoFragment::class.java)
    }

    /** J15.8: a YouTube video added from the Product videos tab is saved to the booth's videos. */
    @Test
    fun addingAProductVideoSavesItToTheBooth() {
        val form = openNewVideo(openExhibitorCentral()).binding
        form.etCaption.setText("Heatmaps in two minutes")
        form.etLink.setText("https://www.youtube.com/watch?v=fabrikam01")
        form.llSaveChangesBottomView.performClick()
        assertTrue(AppDriver.idleUntil { booth()["productVideos"]?.asString?.contains("watch?v=fabrikam01") == true })
    }

    /** J15.8 rule: a link that is not of the chosen provider (YouTube) is refused, and nothing is saved. */
    @Test
    fun aVideoLinkOfAnotherProviderIsRefused() {
        val form = openNewVideo(openExhibitorCentral()).binding
        val before = booth()["productVideos"]?.toString()
        form.etLink.setText("https://vimeo.com/76979871")
        form.llSaveChangesBottomView.performClick()
        AppDriver.idleUntil(1500) { false }
        assertEquals(before, booth()["productVideos"]?.toString())
    }

    /** J15.10: exporting the booth's analytics opens the export the backend made, a CSV of the booth's leads. */
    @Test
    fun exportingTheAnalyticsOpensTheExport() {
        val central = openExhibitorCentral()
        val analytics = shown(central, WeldeTecAnalyticsFragment::class.java)
        analytics.requireView().findViewById<View>(R.id.llExportEngageUser)!!.performClick()
        var opened: Intent? = null
        assertTrue(AppDriver.idleUntil { shadowOf(central.application).nextStartedActivity?.also { opened = it } != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(java.net.URL(opened!!.dataString).readText().startsWith("userId,type,createdAt"))
    }
}
