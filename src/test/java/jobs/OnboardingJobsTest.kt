package jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CountryItemBinding
import app.binding.CoverImageItemBinding
import app.binding.IndustryItemBinding
import app.binding.PhoneCodeBinding
import app.eventlist.ui.OngoingEventAdapter
import app.fragments.OptionsBottomSheet
import app.fragments.CountryBottomSheetFragment
import app.fragments.LocationPickerSheet
import app.adapters.CitySelectAdapter
import app.country.CountryAdapter
import com.torritra.customview.CustomEditTextWithCounter
import app.fragments.LanguageSheetFragment
import app.util.AppUtils
import com.google.gson.JsonObject
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.LooperMode
import start.AppDriver
import java.util.UUID

/**
 * Onboarding of a new account, step by step, each step saved to the backend. The window is
 * tall (h8000dp): the onboarding screen stacks every step's views, and its lists lay rows out only
 * where there is room.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h8000dp")
class OnboardingJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }


    /** Signs up a new account, the way onboarding is reached; returns its email and the onboarding screen on its first step. */
    private fun newAccount(): Pair<String, OnBoardingActivity> {
        val email = "onboard-${UUID.randomUUID()}@example.com"
        AppDriver.launch(SplashScreenActivity::class.java)
        val list = AppDriver.next() as EventListActivity
        val events = list.binding.ongoingEventsRecyclerView
        check(AppDriver.idleUntil { events.adapter is OngoingEventAdapter }) { "no event list" }
        AppDriver.clickRow(events, 0, R.id.container)
        val login = AppDriver.next() as LoginActivity
        AppDriver.view<EditText>(login, R.id.edtEmail).setText(email)
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        val signUp = AppDriver.next() as SignUpActivity
        signUp.binding.edtFirstName.setText("Lia")
        signUp.binding.edtLastName.setText("Moreno")
        signUp.binding.edtPassword.setText("lia-pass1")
        signUp.binding.edtConfirmPassword.setText("lia-pass1")
        AppDriver.press(signUp.binding.txtSignUp)
        check(AppDriver.next() is MainActivity)
        val onboarding = AppDriver.next() as OnBoardingActivity
        check(AppDriver.idleUntil { step(onboarding) == "BasicProfile" }) { "no first step" }
        return email to onboarding
    }

    private fun step(on: OnBoardingActivity) = if (on.screenMap.isEmpty()) "" else on.getScreenName(on.currentScreenIndex3)

    private fun user(email: String): JsonObject = AppDriver.backend().records("users").first { it.get("email").asString == email }

    /** Taps Next and waits until the step after [current] shows. */
    private fun next(on: OnBoardingActivity, current: String) {
        AppDriver.press(on.binding.txtbizCountry)
        check(AppDriver.idleUntil { step(on) != current && on.binding.txtbizCountry.isEnabled }) { "still on $current" }
    }

    /** The row of [list] at [position] whose data binding is of [type], once it is laid out. */
    private fun <T : androidx.databinding.ViewDataBinding> row(list: RecyclerView, position: Int): T {
        list.scrollToPosition(position)
        check(AppDriver.idleUntil { list.findViewHolderForAdapterPosition(position) != null }) { "no row $position" }
        return DataBindingUtil.findBinding<T>(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /** The options sheet the onboarding step opened, once it shows. */
    private fun sheet(on: OnBoardingActivity): OptionsBottomSheet {
        check(AppDriver.idleUntil { on.supportFragmentManager.fragments.any { it is OptionsBottomSheet && it.isResumed } }) { "no options" }
        return on.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().last { it.isResumed }
    }

    /**
     * The phone typed on the basic profile step, its country code and the country, each picked in its
     * sheet and confirmed with Done, are saved and the next step shows.
     */
    @Test
    fun fillInMyBasicProfile() {
        val (email, on) = newAccount()
        on.binding.edtbzemail.setText("912345678")
        AppDriver.press(on.binding.txtLinkedin)
        check(AppDriver.idleUntil { on.supportFragmentManager.fragments.any { it is CountryBottomSheetFragment && it.isResumed } }) { "no code sheet" }
        val codes = on.supportFragmentManager.fragments.filterIsInstance<CountryBottomSheetFragment>().first().layoutBottomSheetBinding
        check(AppDriver.idleUntil { codes.rvCountry.adapter is CountryAdapter }) { "no codes" }
        AppDriver.clickRow(codes.rvCountry, (codes.rvCountry.adapter as CountryAdapter).countryList.indexOfFirst { it.name == "Spain" })
        AppDriver.press(codes.txtDone)
        // the Country field, below its label
        val fields = on.binding.linBizCountry
        val label = (0 until fields.childCount).first { (fields.getChildAt(it) as? android.widget.TextView)?.text?.toString() == "Country" }
        AppDriver.press((fields.getChildAt(label + 1) as CustomEditTextWithCounter).getEditTextView()!!)
        check(AppDriver.idleUntil { on.supportFragmentManager.fragments.any { it is LocationPickerSheet && it.isResumed } }) { "no country sheet" }
        val countries = on.supportFragmentManager.fragments.filterIsInstance<LocationPickerSheet>().first().layoutBottomSheetBinding
        check(AppDriver.idleUntil { countries.optionList.adapter is CitySelectAdapter }) { "no countries" }
        AppDriver.clickRow(countries.optionList, (countries.optionList.adapter as CitySelectAdapter).itemsList.indexOfFirst { it.countryName == "Spain" })
        AppDriver.press(countries.done)
        next(on, "BasicProfile")
        assertEquals("LookingForOffering", step(on))
        val stored = user(email)
        assertEquals(listOf("912345678", "+34", "Spain"), listOf("phone", "countryCode", "country").map { stored.get(it).asString })
    }

    /** The industry and what the user looks for, picked from the backend's lists, are saved. */
    @Test
    fun pickMyIndustryAndWhatILookFor() {
        val (email, on) = newAccount()
        check(AppDriver.idleUntil { on.industryItems2.size >= 5 && on.lookingForOptions.size >= 4 }) { "no lists" }
        AppDriver.press(on.binding.edtbizszip)
        val industries = sheet(on)
        check(AppDriver.idleUntil { (industries.binding.rvOptions.adapter?.itemCount ?: 0) >= 5 })
        AppDriver.press(row<PhoneCodeBinding>(industries.binding.rvOptions, 1).container)
        next(on, "BasicProfile")
        AppDriver.press(on.binding.edtbusinessph)
        val looking = sheet(on)
        check(AppDriver.idleUntil { (looking.binding.rvOptions.adapter?.itemCount ?: 0) >= 4 })
        AppDriver.press(row<PhoneCodeBinding>(looking.binding.rvOptions, 0).container)
        next(on, "LookingForOffering")
        val stored = user(email)
        assertEquals("Retail", stored.getAsJsonArray("industry")[0].asString)
        assertEquals("Partners", stored.getAsJsonArray("lookingfor")[0].asString)
    }

    /** A photo picked from the gallery is cropped, uploaded and saved as the profile picture. */
    @Test
    fun uploadAProfilePhoto() {
        val (email, on) = newAccount()
        // the user allows storage access; the device has its shared storage (Environment.isExternalStorageManager asks)
        shadowOf(on.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard")
        AppDriver.press(on.binding.imgCamera)
        val menu = shadowOf(on.application).latestPopupWindow.contentView
        AppDriver.press(menu.findViewById<View>(R.id.menuSelectProfilePic)!!)
        val gallery = shadowOf(on).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        val photo = File(on.cacheDir, "picked.png").apply { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(on).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(on).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        shadowOf(on).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        check(AppDriver.idleUntil { on.profileSettingResponse?.profilePictures?.thumb?.startsWith("uploads/") == true }) { "no upload" }
        next(on, "BasicProfile")
        assertTrue(user(email).getAsJsonObject("profilePictures").get("thumb").asString.startsWith("uploads/"))
        assertTrue(AppDriver.showsServed(on.binding.imgProfile, "profile/" + user(email).getAsJsonObject("profilePictures").get("thumb").asString))
    }

    /** The cover picked from the backend's covers is saved with the profile. */
    @Test
    fun chooseACoverImage() {
        val (email, on) = newAccount()
        val covers = on.binding.standShimmerLayout
        check(AppDriver.idleUntil { (covers.adapter?.itemCount ?: 0) >= 2 })
        AppDriver.press(row<CoverImageItemBinding>(covers, 1).frameCoverItem)
        next(on, "BasicProfile")
        assertEquals("covers/city.jpg", user(email).get("coverImageName").asString)
    }

    /** Interests picked from the backend's list are saved. */
    @Test
    fun pickMyInterests() {
        val (email, on) = newAccount()
        next(on, "BasicProfile")
        next(on, "LookingForOffering")
        assertEquals("Interest", step(on))
        val interests = on.binding.productRecyclerview
        check(AppDriver.idleUntil { (interests.adapter?.itemCount ?: 0) >= 5 })
        AppDriver.press(row<IndustryItemBinding>(interests, 2).container)
        next(on, "Interest")
        assertEquals("Design", user(email).getAsJsonArray("intrests")[0].asString)
    }

    /** The time zone step shows the time zone stored for the user. */
    @Test
    fun timeZoneStepShowsMyStoredZone() {
        val (_, on) = newAccount()
        next(on, "BasicProfile")
        next(on, "LookingForOffering")
        next(on, "Interest")
        assertEquals("TimeZone", step(on))
        val stored = AppUtils.getTimeZoneName(on)
        assertTrue(stored.isNotEmpty())
        assertEquals(stored, on.binding.edtbzlinkedin.text.toString())
    }

    /** On the last step the user picks the app language; Finish saves and ends onboarding. */
    @Test
    fun pickMyLanguageAndFinish() {
        val (email, on) = newAccount()
        next(on, "BasicProfile")
        next(on, "LookingForOffering")
        next(on, "Interest")
        assertEquals("TimeZone", step(on))
        AppDriver.press(on.binding.edtbusiness)
        check(AppDriver.idleUntil { on.supportFragmentManager.fragments.any { it is LanguageSheetFragment && it.isResumed } })
        val sheet = on.supportFragmentManager.fragments.filterIsInstance<LanguageSheetFragment>().first()
        val languages = sheet.langTimezoneBinding.optionList
        // the sheet fills its list 200 ms after it opens (a delayed post): let the looper's clock pass it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        check(AppDriver.idleUntil { (languages.adapter?.itemCount ?: 0) >= 2 }) { "no languages" }
        AppDriver.press(row<CountryItemBinding>(languages, 1).container)
        AppDriver.press(sheet.langTimezoneBinding.hintText)
        assertEquals("es", on.selectedLanguage?.shortCode)
        AppDriver.press(on.binding.txtbizCountry)
        assertTrue(AppDriver.idleUntil { on.isFinishing })
        assertEquals("es", AppUtils.getSelectedLanguageCode(on))
        assertEquals("YES", user(email).get("onboardingDone").asString)
    }
}
