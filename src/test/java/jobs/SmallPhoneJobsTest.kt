/*
 * Walks a 360 by 740 dp phone from the splash screen to the main screen by touch, then through
 * each tab, the More sheet and the drawer, stopping at each screen to call usable. usable lets the
 * looper run, saves a picture of the window and checks each shown, clickable control with an id
 * for a size and a place a finger can reach. The backend is started once before the class's app
 * loads, and the steps must run in the order shown, since each screen is reached from the one
 * before.
 */
package jobs

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import app.eventlist.ui.OngoingEventAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import start.AppDriver
import java.io.File

/**
 * A phone of 360 by 740 dp: the walk from the start by touch (event list, log-in, the main screen, each of its
 * tabs, the "More" sheet and the drawer), with a picture of each screen in target/screenshots/small-phone.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp")
class SmallPhoneJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            AppDriver.backend()
        }
    }

    /**
     * A relative path, so the pictures land under the directory the test runs from.
     */
    private val pictures = File("target/screenshots/small-phone")

    /**
     * Fails, naming it, on a shown control of the app's layouts in [window] that is 0 px, or that is off the
     * screen where no list, pager or scroll view can bring it in; saves the picture of [screen].
     */
    private fun usable(screen: Activity, name: String, window: View = screen.window.decorView) {
        // The condition never holds, so this always runs the main looper for the full two seconds,
        // letting loads and slides settle before the picture and the checks.
        AppDriver.idleUntil(2_000) { false }
        AppDriver.shot(screen, name, pictures, window)
        val bounds = Rect(0, 0, window.width, window.height)
        // A control under any container that can still scroll either way, or under a pager or a
        // list, counts as reachable even when it lies off the screen.
        fun scrolls(v: View) = generateSequence(v.parent as? View) { it.parent as? View }.any { it is ViewGroup && (it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) || it is androidx.viewpager.widget.ViewPager || it is androidx.recyclerview.widget.RecyclerView) }
        // a closed drawer's and a hidden sheet's views lie beside the screen until a finger or the code brings them in
        fun putAway(v: View) = generateSequence(v) { it.parent as? View }.any { a ->
            (a.parent as? DrawerLayout)?.let { (a.layoutParams as DrawerLayout.LayoutParams).gravity != 0 && !it.isDrawerVisible(a) } == true ||
                ((a.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.state == BottomSheetBehavior.STATE_HIDDEN
        }
        // Only controls with an id and a click listener, or check boxes and switches; ids with no
        // resource entry name are skipped.
        AppDriver.descendants(window).filter { it.isShown && it.id != View.NO_ID && (it.hasOnClickListeners() || it is CompoundButton) }.forEach { c ->
            val id = runCatching { c.resources.getResourceEntryName(c.id) }.getOrNull() ?: return@forEach
            check(c.width > 0 && c.height > 0) { "$name: $id is 0 px (${c.width}x${c.height})" }
            val seen = Rect()
            // && binds tighter than ||, so the visible-rectangle test is the last alternative;
            // intersect leaves in seen the part that overlaps the window.
            check(scrolls(c) || putAway(c) || c.getGlobalVisibleRect(seen) && seen.intersect(bounds)) { "$name: $id is off the screen" }
        }
    }

    @Test
    fun everyScreenFromTheStartFitsAPhone() {
        AppDriver.launch(SplashScreenActivity::class.java)
        val list = AppDriver.next() as EventListActivity
        val events = list.binding.ongoingEventsRecyclerView
        check(AppDriver.idleUntil { events.adapter is OngoingEventAdapter }) { "no event list" }
        usable(list, "event-list")
        AppDriver.clickRow(events, 0, R.id.container)
        val login = AppDriver.next()
        usable(login, "log-in")
        AppDriver.view<EditText>(login, R.id.edtEmail).setText("ana@example.com")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        // The password field shows only once the e-mail has been sent with Continue.
        check(AppDriver.idleUntil { AppDriver.view<View>(login, R.id.passwordLayout).visibility == View.VISIBLE }) { "no password field" }
        usable(login, "password")
        AppDriver.view<EditText>(login, R.id.edtPassword).setText("secret123")
        AppDriver.press(AppDriver.view(login, R.id.btnContinue))
        val main = AppDriver.next() as MainActivity
        // Waits for both the tabs and the navigate answer before the home picture.
        check(AppDriver.idleUntil { main.bottomTabs.isNotEmpty() && main.navigateCallResponse != null }) { "no tabs" }
        usable(main, "home")
        // Bottom tabs first, then the More tabs; a tab with a null tabOrignalName is skipped, and
        // each picture is named by its section in lower case.
        for (section in (main.bottomTabs + main.moreTabs).mapNotNull { it.tabOrignalName }) {
            MainTabs.openTab<Fragment>(main, section)
            usable(main, section.lowercase())
        }
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        // The item at index bottomTabs.size is the one just after the last bottom tab; pressFound
        // looks it up when the finger lands because the bar may hand its item views round.
        AppDriver.pressFound { bar.findViewById(bar.menu.getItem(main.bottomTabs.size).itemId) }
        check(AppDriver.idleUntil { main.bottomSheetDialog?.isShowing == true }) { "no More sheet" }
        // The sheet has its own window, so its decor view is what gets checked and drawn.
        usable(main, "more", main.bottomSheetDialog!!.window!!.decorView)
        // The sheet is closed before the drawer is opened from the toolbar's avatar.
        main.bottomSheetDialog!!.onBackPressed()
        AppDriver.openDrawer(main)
        usable(main, "drawer")
    }
}
