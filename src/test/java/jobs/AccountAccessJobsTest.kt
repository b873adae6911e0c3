package jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.forgotpassword.ForgotPasswordActivity
import com.torritra.ui.activity.forgotpassword.ResetPasswordActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.signup.SignUpActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import app.eventlist.ui.OngoingEventAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.databinding.DataBindingUtil
import app.binding.ProfileSettingsBinding
import app.profile.GeneralSettingsFragment
import app.profile.ProfileHomeFragment
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import start.AppDriver
import java.util.UUID

/** The ways into an account besides email and password (those are in AuthJobsTest). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountAccessJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {

            AppDriver.backend()
        }
    }


    /** The launcher, the seed's event, the log-in screen with [email] typed and Continue tapped. */
    private fun continueWith(email: String): LoginActivity {
        AppDriver.launch(SplashScreenActivity::class.java)
        val list = AppDriver.next() as EventListActivity
        val events = list.binding.ongoingEventsRecyclerView
        check(AppDriver.idleUntil { events.adapter is OngoingEventAdapter }) { "no event list" }
        AppDriver.clickRow(events, 0, R.id.container)
        val login = AppDriver.next() as LoginActivity
        AppDriver.view<EditText>(login, R.id.edtEmail).setText(email)
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        return login
    }

    /** Types the code mailed to [email] on the code screen and taps Verify. */
    private fun enterCode(screen: LoginWithCodeActivity, email: String, code: String? = null) {
        check(AppDriver.idleUntil { AppDriver.backend().codeFor(email) != null }) { "no code sent" }
        screen.binding.edtOtp.setText(code ?: AppDriver.backend().codeFor(email))
        AppDriver.press(screen.binding.txtVerify)
    }

    private fun user(email: String) = AppDriver.backend().records("users").first { it.get("email").asString == email }

    /** A code account gets a code by email; the right code signs in and asks for a password. */
    @Test
    fun logInWithTheCodeSentByEmail() {
        continueWith("ben@example.com")
        val code = AppDriver.next() as LoginWithCodeActivity
        enterCode(code, "ben@example.com")
        assertTrue(AppDriver.next() is SetPasswordActivity)
    }

    /** A wrong code is refused and the code screen stays. */
    @Test
    fun aWrongCodeIsRefused() {
        continueWith("ben@example.com")
        val code = AppDriver.next() as LoginWithCodeActivity
        enterCode(code, "ben@example.com", "000000x")
        AppDriver.idleUntil(2_000) { false }
        assertFalse(code.isFinishing)
        assertTrue(org.robolectric.Shadows.shadowOf(code.application).nextStartedActivity == null)
    }

    /**
     * After the first code log-in the user sets a password and enters the event; a confirmation that
     * differs only in letter case does not match, and submit stays off.
     */
    @Test
    fun setAPasswordAfterTheFirstCodeLogIn() {
        continueWith("dana@example.com")
        enterCode(AppDriver.next() as LoginWithCodeActivity, "dana@example.com")
        val set = AppDriver.next() as SetPasswordActivity
        set.binding.firstEditText.setText("dana-pass1")
        set.binding.secondEditText.setText("Dana-pass1")
        assertFalse(set.binding.submitButton.isEnabled)
        set.binding.secondEditText.setText("dana-pass1")
        AppDriver.press(set.binding.submitButton)
        assertTrue(AppDriver.next() is MainActivity)
        assertEquals("dana-pass1", user("dana@example.com").get("password").asString)
    }

    /** An unknown email opens sign-up; the new account is stored and the event opens. */
    @Test
    fun signUpWithANewEmail() {
        val email = "new-${UUID.randomUUID()}@example.com"
        continueWith(email)
        val signUp = AppDriver.next() as SignUpActivity
        assertEquals(email, signUp.binding.edtEmail.text.toString())
        signUp.binding.edtFirstName.setText("Noor")
        signUp.binding.edtLastName.setText("Haddad")
        signUp.binding.edtPassword.setText("noor-pass1")
        signUp.binding.edtConfirmPassword.setText("noor-pass1")
        AppDriver.press(signUp.binding.txtSignUp)
        assertTrue(AppDriver.next() is MainActivity)
        val stored = user(email)
        assertEquals("Noor", stored.get("firstName").asString)
        assertEquals("noor-pass1", stored.get("password").asString)
    }

    /** Sign-up is refused while the passwords differ, and nothing is stored. */
    @Test
    fun signUpRefusesDifferentPasswords() {
        val email = "mismatch-${UUID.randomUUID()}@example.com"
        continueWith(email)
        val signUp = AppDriver.next() as SignUpActivity
        signUp.binding.edtFirstName.setText("Noor")
        signUp.binding.edtLastName.setText("Haddad")
        signUp.binding.edtPassword.setText("noor-pass1")
        signUp.binding.edtConfirmPassword.setText("noor-pass2")
        assertEquals(View.VISIBLE, signUp.binding.txtConfirmPasswordError.visibility)
        // sign-up takes no tap while they differ
        assertFalse(signUp.binding.txtSignUp.isEnabled)
        AppDriver.idleUntil(1_000) { false }
        assertTrue(AppDriver.backend().records("users").none { it.get("email").asString == email })
    }

    /** "forgot password" refuses a malformed email, explains the reset for a good one and leads back to the log-in screen. */
    @Test
    fun forgotPasswordLeadsBackToLogIn() {
        val login = continueWith("ana@example.com")
        check(AppDriver.idleUntil { AppDriver.view<View>(login, R.id.forgotPasswordLayout).visibility == View.VISIBLE })
        AppDriver.press(AppDriver.view(login, R.id.forgotPasswordLayout))
        val forgot = AppDriver.next() as ForgotPasswordActivity
        val email = AppDriver.view<EditText>(forgot, R.id.edtEmail)
        email.setText("ana.example.com")
        AppDriver.press(AppDriver.view(forgot, R.id.txtResetPassword))
        AppDriver.idleUntil(1_000) { false }
        assertEquals(View.VISIBLE, AppDriver.view<View>(forgot, R.id.labelText).visibility)
        assertTrue(org.robolectric.Shadows.shadowOf(forgot.application).nextStartedActivity == null)
        email.setText("ana@example.com")
        AppDriver.press(AppDriver.view(forgot, R.id.txtResetPassword))
        val reset = AppDriver.next() as ResetPasswordActivity
        AppDriver.press(AppDriver.view(reset, R.id.txtBackToLogin))
        assertTrue(AppDriver.next() is LoginActivity)
    }

    /** The fragment of [type] the activity shows, at any depth, once it is there. */
    private fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstOrNull { type.isInstance(it) && it.view != null }
            ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
        check(AppDriver.idleUntil { find(activity.supportFragmentManager) != null }) { "no ${type.simpleName}" }
        return type.cast(find(activity.supportFragmentManager))!!
    }

    /** From the profile's settings the user changes the password; the new one is stored. */
    @Test
    fun changeMyPasswordFromSettings() {
        val main = AppDriver.mainScreen("eve@example.com", "change123")
        AppDriver.openDrawer(main)
        AppDriver.press(main.mBinding.profileAvatar)
        val profile = AppDriver.next() as ProfileActivity
        AppDriver.press(DataBindingUtil.findBinding<ProfileSettingsBinding>(shown(profile, ProfileHomeFragment::class.java).requireView())!!.optionRow5)
        val sections = AppDriver.next() as ProfileSectionsActivity
        AppDriver.press(shown(sections, GeneralSettingsFragment::class.java).binding.changePasswordView)
        val change = AppDriver.next() as ChangePasswordActivity
        change.binding.etOldPassword.setText("change123")
        change.binding.edtNewPassword.setText("changed456")
        change.binding.edtConfirmNewPassword.setText("changed456")
        AppDriver.press(change.binding.txtChangePassword)
        assertTrue(AppDriver.idleUntil { user("eve@example.com").get("password").asString == "changed456" })
    }
}
