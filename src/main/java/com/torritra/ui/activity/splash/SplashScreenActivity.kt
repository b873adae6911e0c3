/*
 * On launch this activity refuses to run on a device that looks rooted, remembers which meeting
 * notification opened it, and then either asks the server for the app state or opens the event
 * list. onCreate sets up the window and copies the stored token under a second key, then picks a
 * path from Store.eventType and the IsLoggedIn flag. requestStateCall builds a StateCallRequest,
 * starts the load through the view model and registers observers on its response and error
 * LiveData. navigateToNextScreen opens MainActivity, passing on notificationContext, or
 * LoginActivity, and finishes the splash either way.
 */
package com.torritra.ui.activity.splash

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import app.cover.AppEnvironmentConfig
import app.binding.PlainBinding
import app.util2.isNetworkConnected
import observers.StateCallObserver
import app.responses.ResponseObserver
import app.splash.SplashScreenActivityBase
import app.util.AppUtils
import app.util.SessionPrefs

import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.statecall.StateCallViewModel

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

class SplashScreenActivity : SplashScreenActivityBase() {


    /**
     * The subscriptions this view model holds are cleared in onDestroy.
     */
    val stateCallViewModel: StateCallViewModel by viewModels()


    companion object {
        const val defaultCode = 0
    }

    /** The CONTEXT of the notification tap that opened the app, handed on to MainActivity. */
    var notificationContext = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val splashScreenActivityBinding: PlainBinding =
            DataBindingUtil.setContentView(this, R.layout.splash_activity)


        // The root check runs before any other setup; finishAffinity closes every activity in this
        // task, and the return skips the rest of onCreate.
        if (isDeviceRooted()) {
            Toast.makeText(applicationContext, getString(R.string.DEVICE_ROOTED), Toast.LENGTH_SHORT)
                .show()
            finishAffinity()
            return
        }


        if (intent.extras != null) {
            if (intent.extras!!.containsKey("CONTEXT")) {
                // Only the seven known meeting values are kept and anything else becomes empty; a
                // present but null CONTEXT turns into the text "null" through toString and so also
                // maps to "".
                notificationContext = when (intent.extras?.getString("CONTEXT").toString()) {
                    "MEETING_JOIN" -> "MEETING_JOIN"
                    "MEETING_SEND" -> "MEETING_SEND"

                    "MEETING_LEAVE" -> "MEETING_LEAVE"
                    "MEETING_APPROVED" -> "MEETING_APPROVED"
                    "MEETING_REJECTED" -> "MEETING_REJECTED"

                    "MEETING_CANCELLED" -> "MEETING_CANCELLED"
                    "MEETING_REMINDER" -> "MEETING_REMINDER"
                    else -> ""
                }
            }
        }

        val sdkInt = Build.VERSION.SDK_INT
        val w = window
        w.statusBarColor = Color.TRANSPARENT
        if (sdkInt >= Build.VERSION_CODES.M) {
            w.statusBarColor = Color.TRANSPARENT
        }

        //Fix for notch display
        if (sdkInt >= Build.VERSION_CODES.P) {
            // SHORT_EDGES lets the window draw into the display cutout area along the short edges;
            // the attribute exists only from API 28.
            val attrib = window.attributes
            attrib.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // Copies AccessToken into AccessToken_ only when AccessToken_ is empty and AccessToken is
        // not: AccessToken_ "" with AccessToken "abc" leaves both as "abc", and if AccessToken_
        // already holds a value nothing is written.
        if ((SessionPrefs.getInstance(applicationContext)?.getString("AccessToken_", "") ?: "")
                .equals("", true) &&
            !(SessionPrefs.getInstance(applicationContext)?.getString("AccessToken", "") ?: "")
                .equals("", true)
        ) {
            SessionPrefs.getInstance(applicationContext)?.putString(
                "AccessToken_",
                SessionPrefs.getInstance(applicationContext)?.getString("AccessToken", "") ?: ""
            )
        }

        // eventType is a string compared with the enum constant's name; single-event builds always
        // call the state endpoint, whatever the login state.
        if (Store.eventType == Store.EventType.SINGLE.name) {
            requestStateCall()
        } else {
            //For multi event , check if user is logged in , if not , start EVENT_LIST_ACTIVITY
            if (SessionPrefs.getInstance(this)?.getBoolean("IsLoggedIn", false) == true) {
                requestStateCall()
            } else {
                // A logged-out user in a multi-event build gets no state call at all.
                startActivity(
                    Intent(
                        applicationContext,
                        EventListActivity::class.java
                    )
                )
                finish()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's pending work so that no results are handled after the activity
        // is gone.
        stateCallViewModel.disposables.clear()
    }

    /**
     * Updates only notificationContext with the same mapping as onCreate; it takes effect when
     * navigateToNextScreen next builds the MainActivity intent and does not repeat the state call.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.extras != null) {
            if (intent.extras!!.containsKey("CONTEXT")) {
                notificationContext = when (intent.extras?.getString("CONTEXT").toString()) {
                    "MEETING_JOIN" -> "MEETING_JOIN"
                    "MEETING_SEND" -> "MEETING_SEND"
                    "MEETING_LEAVE" -> "MEETING_LEAVE"
                    "MEETING_APPROVED" -> "MEETING_APPROVED"
                    "MEETING_REJECTED" -> "MEETING_REJECTED"
                    "MEETING_CANCELLED" -> "MEETING_CANCELLED"
                    "MEETING_REMINDER" -> "MEETING_REMINDER"
                    else -> ""
                }
            }
        }
    }

    fun navigateToNextScreen() {
        if (SessionPrefs.getInstance(this)?.getBoolean("IsLoggedIn", false) == true) {
            // The timezone bottom sheet flag is reset to false on every entry into MainActivity
            // from here.
            SessionPrefs.getInstance(this)?.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", false)
            startActivity(
                Intent(
                    applicationContext,
                    MainActivity::class.java
                ).putExtra("CONTEXT", notificationContext)
            )
        } else {
            startActivity(
                Intent(
                    applicationContext,
                    LoginActivity::class.java
                )
            )
        }
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    fun requestStateCall() {
        val request = StateCallRequest()
        request.source = "COMMUNITY"
        request.event_id = AppEnvironmentConfig.getEventId()
        // The version sent is the fixed text "1.0.0", not read from the package.
        request.app_version = "1.0.0"

        request.device_type = "ANDROID"

        val langId =
            AppUtils.getLanguageId(this)

        // A language id that is not a whole number falls back to 34: "12" gives 12, and "" or "en"
        // gives 34.
        val languageId = langId.toIntOrNull() ?: 34

        request.language = languageId
        val payload = Payload(request)
        val restRequest = Request(payload)
        // The connectivity flag is read once, here, and passed in with the event id and the
        // wrapped request.
        stateCallViewModel.loadStateCall(applicationContext.isNetworkConnected(),AppEnvironmentConfig.getEventId(), restRequest)
        // Each call adds another pair of observers tied to this activity's lifecycle; onCreate
        // calls this at most once.
        stateCallViewModel.stateCallResponse.observe(this, StateCallObserver(this))
        stateCallViewModel.error.observe(this,ResponseObserver(this))

    }

    // Rooted if the build is signed with test keys, a known su path exists, or "which su" finds one.
    private fun isDeviceRooted(): Boolean = checkRootMethod1() || checkRootMethod2()

    /**
     * Build.TAGS can be null, so it is checked before contains.
     */
    private fun checkRootMethod1(): Boolean =
        Build.TAGS != null && Build.TAGS.contains("test-keys")

    private fun checkRootMethod2(): Boolean {
        val paths = arrayOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
            "/data/local/su", "/su/bin/su"
        )
        // The which lookup runs only when none of the fixed paths exists.
        return paths.any { File(it).exists() } || isSuBinaryFound()
    }

    private fun isSuBinaryFound(): Boolean {
        var su: Process? = null
        try {
            // Any line printed by which counts as found; a missing which binary or any other
            // exception gives false, and finally destroys the process even on the early returns.
            su = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val `in` = BufferedReader(InputStreamReader(su.inputStream))
            return `in`.readLine() != null
        } catch (t: Throwable) {
            return false
        } finally {
            su?.destroy()
        }
    }

}
