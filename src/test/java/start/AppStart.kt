package start

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.eventlist.ui.OngoingEventAdapter
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog

/**
 * The app's start: `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 * Launches SplashScreenActivity under Robolectric against the replacement backend, picks the
 * event in the event list, logs in as ana@example.com the way a user does, and saves a screenshot
 * of each screen it reaches into target/screenshots. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStart {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            System.setProperty("backend.log", "true")
            AppDriver.backend()
            ShadowLog.stream = System.out
        }
    }

    private var n = 1

    private fun shot(screen: Activity, what: String = "") =
        AppDriver.shot(screen, "%02d-%s%s".format(n++, screen.javaClass.simpleName, what))

    @Test
    fun start() {
        var screen: Activity = AppDriver.launch(SplashScreenActivity::class.java)
        shot(screen)
        screen = AppDriver.next()
        val events = (screen as EventListActivity).binding.ongoingEventsRecyclerView
        AppDriver.idleUntil { events.adapter is OngoingEventAdapter }
        shot(screen)
        AppDriver.clickRow(events, 0, R.id.container)
        screen = AppDriver.next()
        shot(screen)
        AppDriver.view<EditText>(screen, R.id.edtEmail).setText("ana@example.com")
        AppDriver.press(AppDriver.view(screen, R.id.btnContinue))
        val login = screen
        AppDriver.idleUntil { AppDriver.view<View>(login, R.id.passwordLayout).visibility == View.VISIBLE }
        AppDriver.view<EditText>(screen, R.id.edtPassword).setText("secret123")
        shot(screen, "-password")
        AppDriver.press(AppDriver.view(screen, R.id.btnContinue))
        screen = AppDriver.next()
        AppDriver.idleUntil(5_000) { false }
        shot(screen)
    }
}
