package jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.RatingBar
import app.fragments.ScanLeadProfileSheet
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import org.robolectric.Shadows.shadowOf
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.profile.ProfileHomeFragment
import app.util.AppUtils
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
import app.weldetec.WeldeTecAddProductFragment
import app.weldetec.InjectableView
import app.weldetec.WeldeTecProductVideosFragment
import app.exhibitor.deleteproduct.DeleteProductSheet
import app.exhibitor.deleteproduct.ExhibitorVideoSheet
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
import java.io.File

/** Exhibitor central, for the staff of a booth (carla manages booth 41, Fabrikam). */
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
    private fun openExhibitorCentral(): WeldeTecActivity = openBooth(openProfile())

    /** Signs in as the booth's staff and opens the profile from the drawer. */
    private fun openProfile(): ProfileActivity {
        val main: MainActivity = AppDriver.mainScreen("carla@example.com", "booth123")
        check(AppDriver.idleUntil { SessionPrefs.getInstance(main)?.getString("BoothName", "") == "Fabrikam" }) { "no booth for carla" }
        AppDriver.press(AppDriver.view(main, R.id.avatarView))
        // the drawer slides open as frames are drawn, and Robolectric draws none: the test draws them
        val screen = main.window.decorView
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.width, screen.height, android.graphics.Bitmap.Config.ARGB_8888))
        check(AppDriver.idleUntil { screen.draw(frame); AppDriver.view<View>(main, R.id.profileAvatar).isShown }) { "no drawer" }
        AppDriver.press(AppDriver.view(main, R.id.profileAvatar))
        return AppDriver.next() as ProfileActivity
    }

    /** Opens exhibitor central from the profile's booth row. */
    private fun openBooth(profile: ProfileActivity): WeldeTecActivity {
        val home = shown(profile, ProfileHomeFragment::class.java)
        check(AppDriver.idleUntil { home.requireView().findViewById<View>(R.id.optionRow7)!!.visibility == View.VISIBLE }) { "no booth row" }
        AppDriver.press(home.requireView().findViewById(R.id.subtitleText))
        return AppDriver.next() as WeldeTecActivity
    }

    /** Taps the dashboard's tab of the page [T] and returns that page once it shows. */
    private inline fun <reified T : Fragment> openTab(central: WeldeTecActivity): T {
        val dashboard = shown(central, WeldeTecFragment::class.java).binding
        val pages = dashboard.viewPagerWeldeTec.adapter as androidx.fragment.app.FragmentPagerAdapter
        AppDriver.press(dashboard.tabWeldeTec.getTabAt((0 until pages.count).first { pages.getItem(it) is T })!!.view)
        return shown(central, T::class.java)
    }

    /** Booth staff open their booth dashboard from the profile, with the tabs their rights allow. */
    @Test
    fun boothStaffOpenTheirBoothDashboard() {
        val central = openExhibitorCentral()
        val dashboard = shown(central, WeldeTecFragment::class.java)
        assertEquals(6, dashboard.binding.viewPagerWeldeTec.adapter!!.count)
    }

    /** Editing the booth's social links saves them to the booth. */
    @Test
    fun editingTheBoothsLinksSavesThem() {
        val central = openExhibitorCentral()
        val edit = openTab<WeldeTecEditProfileFragment>(central)
        assertTrue(AppDriver.idleUntil { edit.exhibitorLoaded })
        AppDriver.press(edit.requireView().findViewById(R.id.rlSocialLinks))
        val links = shown(central, SocialLinksFragment::class.java)
        links.requireView().findViewById<EditText>(R.id.etWebsite)!!.setText("https://fabrikam.example/booth")
        AppDriver.press(links.requireView().findViewById(R.id.llSaveChangesBottomView))
        assertTrue(AppDriver.idleUntil {
            AppDriver.backend().records("exhibitors").any { it["id"].asString == "41" && it["websiteUrl"]?.asString == "https://fabrikam.example/booth" }
        })
    }

    /** Switching the booth's live chat off (and on again) saves the booth's engagement settings. */
    @Test
    fun switchingBoothLiveChatSavesIt() {
        fun liveChat() = AppDriver.backend().records("exhibitors").first { it["id"].asString == "41" }["liveChat"].asInt
        val engagement = openTab<WeldeTecEngagementFragment>(openExhibitorCentral())
        val switch = engagement.requireView().findViewById<android.widget.CompoundButton>(R.id.switchLiveChat)!!
        assertTrue(AppDriver.idleUntil { engagement.exhibitorResponse.name == "Fabrikam" })
        val before = liveChat()
        assertEquals(before == 1, switch.isChecked)
        AppDriver.press(switch)
        assertTrue(AppDriver.idleUntil { liveChat() == 1 - before })
        AppDriver.press(switch)
        assertTrue(AppDriver.idleUntil { liveChat() == before })
    }

    /** Opens one editor of the Edit profile tab (its row [rowId]) once the booth's data is there. */
    private fun openEditor(central: WeldeTecActivity, rowId: Int) {
        val edit = openTab<WeldeTecEditProfileFragment>(central)
        check(AppDriver.idleUntil { edit.exhibitorLoaded }) { "no booth data" }
        AppDriver.press(edit.requireView().findViewById(rowId))
    }

    private fun booth() = AppDriver.backend().records("exhibitors").first { it["id"].asString == "41" }

    /** The booth's call-to-action button (title, label, link) is saved to the booth. */
    @Test
    fun editingTheBoothsCallToActionSavesIt() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlCustomCTA)
        val form = shown(central, ExhibitorCtaFragment::class.java).binding
        form.phoneField.setText("Book a demo")
        form.firstNameField.setText("Book now")
        form.lastNameField.text = "https://fabrikam.example/demo"
        AppDriver.press(form.fieldsContainer)
        assertTrue(AppDriver.idleUntil { booth()["ctaLink"]?.asString == "https://fabrikam.example/demo" })
        assertEquals("Book now", booth()["ctaButtonLabel"].asString)
    }

    /** The call-to-action's description, stored with formatting from the web, is saved back as it was when only its title is edited. */
    @Test
    fun aFormattedCallToActionDescriptionIsKept() {
        val stored = "<b>Free</b> demo at <a href=\"https://fabrikam.example\">our booth</a>"
        val profile = openProfile()
        AppDriver.backend().boothCtaDescription("41", stored)
        val central = openBooth(profile)
        openEditor(central, R.id.rlCustomCTA)
        val form = shown(central, ExhibitorCtaFragment::class.java).binding
        form.phoneField.setText("Book a demo")
        AppDriver.press(form.fieldsContainer)
        assertTrue(AppDriver.idleUntil { booth()["ctaTitle"]?.asString == "Book a demo" })
        assertEquals(stored, booth()["ctaDescription"].asString)
    }

    /** A call-to-action link that is not a web address is refused, and nothing is saved. */
    @Test
    fun aCallToActionLinkThatIsNotAnAddressIsRefused() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlCustomCTA)
        val fragment = shown(central, ExhibitorCtaFragment::class.java)
        val before = booth()["ctaLink"]?.toString()
        fragment.binding.lastNameField.text = "book a demo"
        AppDriver.press(fragment.binding.fieldsContainer)
        AppDriver.idleUntil(1500) { false }
        assertEquals(false, fragment.isLinkValid)
        assertEquals(before, booth()["ctaLink"]?.toString())
    }

    /** The Team members tab lists the booth's staff from the backend. */
    @Test
    fun theTeamTabListsTheBoothsStaff() {
        val team = openTab<ExhibitorTeamMemberFragment>(openExhibitorCentral())
        assertTrue(AppDriver.idleUntil { team.membersAdapter?.itemCount == 1 })
        assertEquals("Carla", team.members[0].firstName)
    }

    /**
     * The booth's information (here its description and its phone's dial code, picked from the
     * spinner's list) is saved from the information editor; opened again, the editor shows the code.
     */
    @Test
    fun editingTheBoothsInformationSavesIt() {
        val text = "Retail analytics for stores. ${System.nanoTime()}"
        val profile = openProfile()
        val central = openBooth(profile)
        openEditor(central, R.id.rlExhibitorInformation)
        val form = shown(central, WeldeTecInformationFragment::class.java).binding
        assertTrue(AppDriver.idleUntil { form.companyEdit.text.toString() == "Fabrikam" })
        form.phoneEdit.setText(text)
        pick(form.countrySpinner, "+49 Germany")
        AppDriver.press(form.llSaveChangesBottomView)
        assertTrue(AppDriver.idleUntil { booth()["description"]?.asString == text })
        assertEquals("+49", booth()["phoneCode"].asString)
        // back to the dashboard, back out of exhibitor central, and in again from the profile's booth row
        AppDriver.press(central.binding6!!.row.rootLayout)
        AppDriver.press(central.binding6!!.row.rootLayout)
        AppDriver.destroyWhenFinished(central)
        val reopened = openBooth(profile)
        openEditor(reopened, R.id.rlExhibitorInformation)
        val again = shown(reopened, WeldeTecInformationFragment::class.java).binding
        assertTrue(AppDriver.idleUntil { again.companyEdit.text.toString() == "Fabrikam" })
        assertEquals("+49", again.countrySpinner.selectedView.findViewById<android.widget.TextView>(R.id.tvSpinnerItem).text.toString())
    }

    /** The booth's description, stored with formatting from the web, is saved back as it was when only its phone is edited. */
    @Test
    fun aFormattedBoothDescriptionIsKept() {
        val profile = openProfile()
        val stored = "<b>Retail</b> analytics<br>for stores"
        AppDriver.backend().boothDescription("41", stored)
        val central = openBooth(profile)
        openEditor(central, R.id.rlExhibitorInformation)
        val editor = shown(central, WeldeTecInformationFragment::class.java)
        assertTrue(AppDriver.idleUntil { editor.binding.companyEdit.text.toString() == "Fabrikam" })
        editor.binding.titleEdit.setText("5550100")
        AppDriver.press(editor.binding.llSaveChangesBottomView)
        assertTrue(AppDriver.idleUntil { booth()["phone"]?.asString == "5550100" })
        assertEquals(stored, booth()["description"].asString)
    }

    /** Opens [spinner]'s list with a press, scrolls it to its row that reads [row] and taps that row, as a finger does. */
    private fun pick(spinner: android.widget.Spinner, row: String) {
        AppDriver.press(spinner)
        val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        check(popup?.isShowing == true) { "no list" }
        val list = popup!!.contentView as android.widget.ListView
        fun shown() = (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<android.widget.TextView>(R.id.tvSpinnerItem).text.toString() == row }
        check(AppDriver.idleUntil { list.childCount > 0 }) { "no rows" }
        while (shown() == null && list.canScrollList(1)) list.scrollListBy(list.height / 2)
        val v = checkNotNull(shown()) { "no row $row" }
        tap(list, v.width / 2f, v.top + v.height / 2f)
        check(AppDriver.idleUntil { !popup.isShowing }) { "$row not taken" }
    }

    /**
     * The information editor's Video opens the video link sheet; when the phone is turned while it
     * shows, exhibitor central comes back with the sheet and the link typed into it.
     */
    @Test
    fun theVideoLinkSheetOutlivesARotation() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlExhibitorInformation)
        val form = shown(central, WeldeTecInformationFragment::class.java).binding
        assertTrue(AppDriver.idleUntil { form.companyEdit.text.toString() == "Fabrikam" })
        AppDriver.press(form.tvVideo)
        fun sheet(activity: WeldeTecActivity) = activity.supportFragmentManager.findFragmentByTag(ExhibitorVideoSheet.TAG) as ExhibitorVideoSheet?
        check(AppDriver.idleUntil { sheet(central)?.dialog?.isShowing == true }) { "no video sheet" }
        sheet(central)!!.dialog!!.findViewById<EditText>(R.id.editLink).setText("https://www.youtube.com/watch?v=fabrikam02")
        val turned = AppDriver.recreate(central)
        assertTrue(AppDriver.idleUntil { sheet(turned)?.dialog?.isShowing == true })
        assertEquals("https://www.youtube.com/watch?v=fabrikam02", sheet(turned)!!.dialog!!.findViewById<EditText>(R.id.editLink).text.toString())
    }

    /** The booth's name may not be left blank; nothing is saved. */
    @Test
    fun aBlankBoothNameIsRefused() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlExhibitorInformation)
        val form = shown(central, WeldeTecInformationFragment::class.java).binding
        assertTrue(AppDriver.idleUntil { form.companyEdit.text.toString() == "Fabrikam" })
        form.companyEdit.setText("   ")
        AppDriver.press(form.llSaveChangesBottomView)
        AppDriver.idleUntil(1500) { false }
        assertEquals("Fabrikam", booth()["name"].asString)
    }

    /** The Analytics tab shows the booth's active users from the backend (carla is one of them). */
    @Test
    fun theAnalyticsTabShowsActiveUsers() {
        val central = openExhibitorCentral()
        val analytics = shown(central, WeldeTecAnalyticsFragment::class.java)
        assertTrue(AppDriver.idleUntil { analytics.topUsers.any { it.firstName == "Carla" } })
        assertEquals(analytics.topUsers.size.toString(), analytics.binding.textOne.text.toString())
    }

    /** The Analytics tab lists the booth's leads from the backend (Eve, scanned at the booth, warm). */
    @Test
    fun theAnalyticsListShowsTheBoothsLeads() {
        val analytics = shown(openExhibitorCentral(), WeldeTecAnalyticsFragment::class.java)
        val list = analytics.binding.listTwo
        assertTrue(AppDriver.idleUntil { list.adapter?.itemCount == 1 })
        assertTrue(MainTabs.texts(MainTabs.row(list, 0)).containsAll(listOf("Eve Novak", "Warm")))
    }

    /**
     * Booth staff open the lead scanner from the toolbar's icon; the camera reads a visitor's badge
     * (the QR code of Ben's hash), the visitor's sheet shows him and stays open once his lead is stored (as hot,
     * the sheet's first status), and a rating of four stars is stored on the booth's lead.
     */
    @Test
    fun scanningABadgeAndRatingTheLeadStoresItForTheBooth() {
        fun lead() = AppDriver.backend().records("leads").firstOrNull { it["exhibitorId"]?.asString == "41" && it["userId"]?.asString == "2" }
        val main: MainActivity = AppDriver.mainScreen("carla@example.com", "booth123")
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val icon = AppDriver.view<View>(main, R.id.navIconTwo)
        check(AppDriver.idleUntil { icon.isShown }) { "no scanner icon" }
        AppDriver.press(icon)
        val scanner = AppDriver.next() as ScanLeadActivity
        val camera = scanner.getBinding().zxingBarcodeScanner.barcodeView
        val decoded = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        check(AppDriver.idleUntil { decoded.get(camera) != null }) { "not scanning" }
        (decoded.get(camera) as BarcodeCallback).barcodeResult(BarcodeResult(Result("NW101-U2-5D1C", null, null, BarcodeFormat.QR_CODE), null))
        var sheet: ScanLeadProfileSheet? = null
        assertTrue(AppDriver.idleUntil {
            sheet = scanner.supportFragmentManager.findFragmentByTag(ScanLeadProfileSheet.TAG) as ScanLeadProfileSheet?
            sheet?.dialog?.isShowing == true && sheet!!.layoutBottomSheetBinding.textFirst.text.toString() == "Ben Okafor"
        })
        check(AppDriver.idleUntil { lead()?.get("status")?.asString == "HOT" }) { "no lead" }
        tapStar(sheet!!.layoutBottomSheetBinding.ratingBar, 4)
        assertTrue(AppDriver.idleUntil { lead()?.get("rating")?.asString == "4" })
        AppDriver.idleUntil(1_000) { false }
        assertTrue(sheet!!.dialog!!.isShowing)
    }

    /** A finger's tap on [bar] near the end of its star [star]. */
    private fun tapStar(bar: RatingBar, star: Int) {
        check(AppDriver.idleUntil { bar.isShown && bar.isEnabled && bar.width > 0 && bar.height > 0 }) { "ratingBar is not shown" }
        tap(bar, bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * (star - 0.1f) / bar.numStars, bar.height / 2f)
    }

    /** A finger's tap on [v] at ([x], [y]) of its own area. */
    private fun tap(v: View, x: Float, y: Float) {
        val at = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** A product added from the Products & services tab is saved to the booth's products. */
    @Test
    fun addingAProductSavesItToTheBooth() {
        val central = openExhibitorCentral()
        AppDriver.press(openTab<WeldeTecProductAndServiceFragment>(central).requireView().findViewById(R.id.llAddProduct))
        val form = shown(central, AddProductFragment::class.java).binding
        form.etProductTitle.setText("Store heatmaps")
        form.longTextInput.setText("Where shoppers stop, aisle by aisle.")
        AppDriver.press(form.llSaveChangesBottomView)
        assertTrue(AppDriver.idleUntil { booth()["productImages"]?.asString?.contains("\"title\":\"Store heatmaps\"") == true })
    }

    /** Opens the video editor from the Product videos tab's add button. */
    private fun openNewVideo(central: WeldeTecActivity): AddVideoFragment {
        AppDriver.press(openTab<WeldeTecProductVideosFragment>(central).requireView().findViewById(R.id.llAddVideo))
        return shown(central, AddVideoFragment::class.java)
    }

    /** A YouTube video added from the Product videos tab is saved to the booth's videos. */
    @Test
    fun addingAProductVideoSavesItToTheBooth() {
        val form = openNewVideo(openExhibitorCentral()).binding
        form.etCaption.setText("Heatmaps in two minutes")
        form.etLink.setText("https://www.youtube.com/watch?v=fabrikam01")
        AppDriver.press(form.llSaveChangesBottomView)
        assertTrue(AppDriver.idleUntil { booth()["productVideos"]?.asString?.contains("watch?v=fabrikam01") == true })
    }

    /** The Product videos tab's list once it shows the booth's video, Fabrikam's store tour. */
    private fun productVideos(central: WeldeTecActivity): androidx.recyclerview.widget.RecyclerView {
        val list = openTab<WeldeTecProductVideosFragment>(central).binding.recyclerView
        check(AppDriver.idleUntil { list.childCount > 0 }) { "no product videos" }
        return list
    }

    /** A video's edit icon on the Product videos tab opens it in the editor, where its caption changed is saved to the booth's videos. */
    @Test
    fun editingAProductVideoSavesIt() {
        val central = openExhibitorCentral()
        AppDriver.clickRow(productVideos(central), 0, R.id.imgEdit)
        val form = shown(central, AddVideoFragment::class.java).binding
        check(AppDriver.idleUntil { form.etCaption.text.toString() == "Fabrikam store tour" }) { "not the video's editor" }
        form.etCaption.setText("Store tour, new aisles")
        AppDriver.press(form.llSaveChangesBottomView)
        assertTrue(AppDriver.idleUntil { booth()["productVideos"].asString.contains("\"caption\":\"Store tour, new aisles\"") })
    }

    /** A video's delete icon on the Product videos tab, confirmed, takes the video off the booth's videos. */
    @Test
    fun deletingAProductVideoSavesTheBoothsVideos() {
        val central = openExhibitorCentral()
        AppDriver.clickRow(productVideos(central), 0, R.id.imgDelete)
        var confirm: DeleteProductSheet? = null
        check(AppDriver.idleUntil {
            confirm = central.supportFragmentManager.findFragmentByTag(DeleteProductSheet.TAG) as DeleteProductSheet?
            confirm?.dialog?.isShowing == true
        }) { "no confirmation" }
        AppDriver.press(confirm!!.binding.llDelete)
        assertTrue(AppDriver.idleUntil { booth()["productVideos"]?.asString == "[]" })
    }

    /** A link that is not of the chosen provider (YouTube) is refused, and nothing is saved. */
    @Test
    fun aVideoLinkOfAnotherProviderIsRefused() {
        val form = openNewVideo(openExhibitorCentral()).binding
        val before = booth()["productVideos"]?.toString()
        form.etLink.setText("https://vimeo.com/76979871")
        AppDriver.press(form.llSaveChangesBottomView)
        AppDriver.idleUntil(1500) { false }
        assertEquals(before, booth()["productVideos"]?.toString())
    }

    /** Exporting the booth's analytics opens the export the backend made, a CSV of the booth's leads. */
    @Test
    fun exportingTheAnalyticsOpensTheExport() {
        val central = openExhibitorCentral()
        val analytics = shown(central, WeldeTecAnalyticsFragment::class.java)
        AppDriver.press(analytics.requireView().findViewById(R.id.llExportEngageUser))
        var opened: Intent? = null
        assertTrue(AppDriver.idleUntil { shadowOf(central.application).nextStartedActivity?.also { opened = it } != null })
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(java.net.URL(opened!!.dataString).readText().startsWith("userId,type,createdAt"))
    }

    /** The delete icon of one of the booth's brochures takes it off the booth's files. */
    @Test
    fun removingABrochureSavesTheBoothsFiles() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlBrochure)
        val brochures = shown(central, WeldeTecAddProductFragment::class.java)
        assertTrue(booth()["multipleFile"].asString.contains("fabrikam-brochure.pdf"))
        AppDriver.clickRow(brochures.binding.rvBrochureFiles, 0, R.id.imgDelete)
        assertTrue(AppDriver.idleUntil { booth()["multipleFile"]?.asString == "[]" })
    }

    /** A brochure picked from the device is uploaded and saved among the booth's files, next to the one it had. */
    @Test
    fun uploadingABrochureAddsItToTheBoothsFiles() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlBrochure)
        val brochures = shown(central, WeldeTecAddProductFragment::class.java)
        shadowOf(central.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppDriver.press(brochures.binding.llUploadBroucherBottomView)
        val pick = shadowOf(central).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        val file = File(central.cacheDir, "fabrikam-catalogue.pdf").apply { writeText("%PDF-1.4 catalogue") }
        shadowOf(central).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertTrue(AppDriver.idleUntil { booth()["multipleFile"]?.asString?.contains("\"real_filename\":\"fabrikam-catalogue.pdf\"") == true })
        assertTrue(booth()["multipleFile"].asString.contains("fabrikam-brochure.pdf"))
    }

    /** A banner picked from the gallery is uploaded and saved as the booth's listing banner. */
    @Test
    fun settingTheListingBannerSavesIt() {
        val central = openExhibitorCentral()
        openEditor(central, R.id.rlListingBannerImage)
        val banners = shown(central, InjectableView::class.java)
        shadowOf(central.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppDriver.press(banners.requireView().findViewById(R.id.llUploadBanner))
        AppDriver.press(shadowOf(central.application).latestPopupWindow.contentView.findViewById(R.id.menuSelectProfilePic))
        val pick = shadowOf(central).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(central).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Gallery.picture(central, "fabrikam-banner.jpg")))
        check(AppDriver.idleUntil { AppUtils.baseUrl.startsWith("uploads/") }) { "no upload" }
        val uploaded = AppUtils.baseUrl
        AppDriver.press(banners.requireView().findViewById(R.id.llUploadBannerBottomView))
        assertTrue(AppDriver.idleUntil { booth()["largeBanner"]?.asString == uploaded })
    }
}

/**
 * The device's gallery as the picker hands a picture over: a content URI whose provider gives the
 * picture's display name and its bytes as a stream (a JPEG made here).
 */
class Gallery : android.content.ContentProvider() {
    companion object {
        const val AUTHORITY = "jobs.gallery"

        fun picture(activity: Activity, name: String): Uri {
            org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, AUTHORITY)
            val uri = Uri.parse("content://$AUTHORITY/images/$name")
            val jpeg = java.io.ByteArrayOutputStream()
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(16, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpeg)
            shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { java.io.ByteArrayInputStream(jpeg.toByteArray()) }
            return uri
        }
    }

    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
    override fun getType(uri: Uri) = "image/jpeg"
    // no file descriptor: readers take the stream
    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: android.os.Bundle?): android.content.res.AssetFileDescriptor? =
        throw java.io.FileNotFoundException(uri.toString())
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: android.content.ContentValues?, selection: String?, args: Array<out String>?) = 0
}
