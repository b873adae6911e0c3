package jobs

import android.view.View
import android.widget.EditText
import app.eventlist.ui.OngoingEventAdapter
import app.fragments.SingleDeviceAlertSheet
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginResult
import com.google.gson.JsonParser
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.json.JSONObject
import start.AppDriver

/**
 * The way in, from the launcher to the event's main screen. Facebook's servers can't be reached here:
 * the Facebook log-in test stands in for Facebook at the SDK boundary (it hands the callback the screen registered its
 * LoginResult, and the profile request's callback the profile).
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AuthJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }

        /** Another device's call to the backend: POST [path] with [data], signed with [token]; the HTTP status and body. */
        fun post(path: String, data: String, token: String): Pair<Int, String> {
            val http = java.net.URL(AppDriver.backend().apiUrl() + path).openConnection() as java.net.HttpURLConnection
            http.requestMethod = "POST"
            http.doOutput = true
            http.setRequestProperty("Authorization", token)
            http.outputStream.use { it.write("""{"payload":{"data":$data}}""".toByteArray()) }
            val body = (if (http.responseCode < 400) http.inputStream else http.errorStream).bufferedReader().readText()
            return http.responseCode to body
        }
    }

    /** The event list shows the organiser's events from the backend. */
    @Test
    fun eventListShowsTheOrganisersEvents() {
        AppDriver.launch(SplashScreenActivity::class.java)
        val list = AppDriver.next() as EventListActivity
        val all = list.binding.allEventsRecyclerView
        assertTrue(AppDriver.idleUntil { (all.adapter as? AllEventsAdapter)?.itemCount == 2 })
        assertEquals(listOf("Northwind Summit 2027", "Northwind Retail Day"), (all.adapter as AllEventsAdapter).events!!.map { it!!.name })
    }

    /** Email, then password, opens the event's main screen. */
    @Test
    fun passwordLogInOpensTheMainScreen() {
        val main = AppDriver.mainScreen()
        assertTrue(main is MainActivity)
    }

    /** On a one-device event, the log-in's sheet logs Ana's other device out (its token is refused) and goes on. */
    @Test
    fun logInOnAOneDeviceEventLogsTheOtherDevicesOut() {
        AppDriver.launch(SplashScreenActivity::class.java)
        AppDriver.backend().singleDeviceLogin(true)
        // Ana's other device is signed in
        val other = post("users/login", """{"email":"ana@example.com","password":"secret123"}""", "")
        val otherToken = JsonParser.parseString(other.second).asJsonObject["success"].asJsonObject["data"].asJsonObject["accessToken"].asString
        val login = logInScreen(AppDriver.next() as EventListActivity)
        AppDriver.view<EditText>(login, R.id.edtEmail).setText("ana@example.com")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        check(AppDriver.idleUntil { AppDriver.view<View>(login, R.id.passwordLayout).visibility == View.VISIBLE }) { "no password field" }
        AppDriver.view<EditText>(login, R.id.edtPassword).setText("secret123")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))

        var sheet: SingleDeviceAlertSheet? = null
        check(AppDriver.idleUntil { (login.supportFragmentManager.findFragmentByTag(SingleDeviceAlertSheet.TAG) as? SingleDeviceAlertSheet)?.also { sheet = it }?.dialog?.isShowing == true }) { "no single-device sheet" }
        AppDriver.press(sheet!!.dialog!!.findViewById(R.id.tvHeaderTitle))
        assertTrue(AppDriver.next() is MainActivity)
        assertEquals(401, post("platformNew/live-status", "{}", otherToken).first)
    }

    /** The Facebook control, with the test answering as Facebook, signs a new user in through users/social-login. */
    @Test
    fun facebookLogInSignsANewUserIn() {
        AppDriver.launch(SplashScreenActivity::class.java)
        val login = logInScreen(AppDriver.next() as EventListActivity)
        AppDriver.press(AppDriver.view(login, R.id.btnFacebook))
        assertEquals(FacebookActivity::class.java.name, shadowOf(login.application).nextStartedActivity.component!!.className)
        // Facebook answers: its servers can't be reached, so the profile request is not sent and the test answers it
        val executor = FacebookSdk.getExecutor()
        FacebookSdk.setExecutor { }
        try {
            val token = AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-42", listOf("public_profile", "email"), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
            AccessToken.setCurrentAccessToken(token)
            login.facebookCallback.onSuccess(LoginResult(token, setOf("public_profile", "email"), emptySet()))
            login.facebookHelper.profileCallback.onCompleted(
                JSONObject("""{"id":"fb-42","name":"Dev Patel","first_name":"Dev","last_name":"Patel","email":"dev@example.com"}"""), null)
            assertTrue(AppDriver.next() is MainActivity)
        } finally {
            FacebookSdk.setExecutor(executor)
        }
        assertEquals("Dev", AppDriver.backend().records("users").first { it.get("email")?.asString == "dev@example.com" }.get("firstName").asString)
    }

    /** Picks the ongoing event on the event list; returns its log-in screen. */
    private fun logInScreen(list: EventListActivity): LoginActivity {
        check(AppDriver.idleUntil { list.binding.ongoingEventsRecyclerView.adapter is OngoingEventAdapter }) { "no event list" }
        AppDriver.clickRow(list.binding.ongoingEventsRecyclerView, 0, R.id.container)
        return AppDriver.next() as LoginActivity
    }
}
