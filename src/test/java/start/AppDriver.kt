package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.ErrorRequestCoordinator
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.SingleRequest
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.widget.EditText
import android.widget.ImageView
import app.cover.AppEnvironmentConfig
import app.cover.CoverImageConfig
import app.eventlist.ui.OngoingEventAdapter
import app.util.SessionPrefs
import backend.Backend
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Runs the app under Robolectric the way a user does: the replacement backend (stubs/backend) on
 * this machine, activities created when the app starts them, the main looper run while the
 * backend answers, and a screenshot of each screen on request.
 */
object AppDriver {

    private var backend: Backend? = null
    private var seededFor: android.app.Application? = null

    /**
     * Starts the backend once per JVM and points the app's Store at it. Call it from @BeforeClass:
     * Store reads the properties when it first loads, in the application's onCreate.
     */
    @JvmStatic
    fun backend(): Backend {
        backend?.let { return it }
        // Retrofit picks its platform once, from java.vm.name: on the device (Dalvik) it answers
        // enqueue callbacks on the main thread, as the app expects. Only Retrofit sees the name.
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try { Class.forName("retrofit2.Platform") } finally { System.setProperty("java.vm.name", vmName) }
        // Robolectric keeps each earlier test's app, and its open socket, alive in this JVM. Each open
        // websocket holds one of the 64 running calls of socket.io's shared OkHttp dispatcher, so after
        // 64 tests a new app's socket would never connect.
        val shared = io.socket.engineio.client.Socket::class.java.getDeclaredMethod("getDefaultOkHttpClient")
        shared.isAccessible = true
        (shared.invoke(null) as okhttp3.OkHttpClient).dispatcher.maxRequests = 1024
        val started = Backend().start()
        System.setProperty("torritra.api.url", started.apiUrl())
        System.setProperty("torritra.cdn.url", started.cdnUrl())
        System.setProperty("torritra.socket.url", started.socketUrl())
        backend = started
        return started
    }

    /**
     * Launches an activity of the app, as this build's organiser (the backend's). The first launch
     * of each test (Robolectric makes a new application for each) starts the store again from the
     * seed, so that one test's changes don't reach the next.
     */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val app = RuntimeEnvironment.getApplication()
        if (app !== seededFor) {
            backend().reset()
            // the app's shared preferences holder is static: the new application's files start empty
            SessionPrefs.instance = null
            // as is the flag that the update sheet was shown, which a new process starts without
            CoverImageConfig.isFlagOne = false
            // and the flag that the code log-in's resend countdown runs
            CoverImageConfig.isResendTimerRunning = false
            // and a fresh default EventBus: when a test ends while its main-thread poster waits for
            // its looper message, Robolectric drops the message and the poster stays busy for good
            val bus = EventBus::class.java.getDeclaredField("defaultInstance")
            bus.isAccessible = true
            bus.set(null, null)
            // and no snackbar of an earlier test's app as material's current one: a new snackbar
            // waits until that one is dismissed, and its dismissal ended with its test
            val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            snackbars.isAccessible = true
            snackbars.set(null, null)
            seededFor = app
        }
        AppEnvironmentConfig.appId = backend().organiserId()
        EarlierWindowsClosed.track(android.view.WindowManagerGlobal.getInstance())
        return Robolectric.buildActivity(type, intent).setup().also { controllers[it.get()] = it }.get()
    }

    /**
     * Goes from the launcher to the main screen the way a user does: the event list, the seed's
     * event, log-in as [email] with [password]. Returns the MainActivity the app started.
     */
    fun mainScreen(email: String = "ana@example.com", password: String = "secret123"): MainActivity {
        launch(SplashScreenActivity::class.java)
        val list = next() as EventListActivity
        val events = list.binding.ongoingEventsRecyclerView
        check(idleUntil { events.adapter is OngoingEventAdapter }) { "no event list" }
        clickRow(events, 0, R.id.container)
        val login = next()
        view<EditText>(login, R.id.edtEmail).setText(email)
        press(view(login, R.id.btnContinue))
        check(idleUntil { view<View>(login, R.id.passwordLayout).visibility == View.VISIBLE }) { "no password field" }
        view<EditText>(login, R.id.edtPassword).setText(password)
        press(view(login, R.id.btnContinue))
        val main = next() as MainActivity
        // The main screen's navigate answer (the user's profile and role) comes after it shows, so it is awaited;
        // meanwhile it holds no other user's, such as the last one logged out on this device.
        val me = backend().records("users").first { it.get("email").asString.equals(email, true) }.get("id").asString
        check(idleUntil {
            val id = main.navigateCallResponse?.profile?.id
            check(id == null || id == me) { "$email's main screen holds user $id's navigate data" }
            id == me
        }) { "no navigate answer for $email" }
        return main
    }

    /**
     * Runs the main looper until [done] holds, while the app's background calls finish; its clock
     * moves on as real time does, so posts the app delays run too.
     */
    fun idleUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
            if (done()) return true
            Thread.sleep(25)
        }
        return false
    }

    /** Waits for the next activity the app starts and creates it as the system would. */
    fun next(timeoutMs: Long = 15_000): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        check(idleUntil(timeoutMs) { app.nextStartedActivity?.also { intent = it } != null }) { "no activity started" }
        val started = intent!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(started.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, started).setup().also { controllers[it.get()] = it }.get()
    }

    /** The controllers of the activities the driver created, by activity. */
    private val controllers = java.util.WeakHashMap<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()

    /**
     * Runs the app's main-thread work one task at a time until the app finishes [activity], then pauses,
     * stops and destroys it as the system does, before a later answer that it observes reaches it.
     */
    fun destroyWhenFinished(activity: Activity) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (!activity.isFinishing) {
            check(System.currentTimeMillis() < end) { "${activity.javaClass.simpleName} did not finish" }
            if (!looper.isIdle) looper.runOneTask()
            else { org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(25)); Thread.sleep(25) }
        }
        controllers[activity]!!.pause().stop().destroy()
    }

    /**
     * Re-creates [activity] as the system does on a rotation: its state (and its fragments') is
     * saved, it is destroyed, and a new one is created from that state. Returns the new one.
     */
    fun <T : Activity> recreate(activity: T): T {
        val controller = controllers.remove(activity)!!
        @Suppress("UNCHECKED_CAST")
        return (controller.recreate().get() as T).also { controllers[it] = controller }
    }

    fun <T : View> view(activity: Activity, id: Int): T = activity.findViewById<T>(id)!!

    /**
     * Presses [v] as a finger does: waits a moment for it to be laid out, fails, naming the view,
     * unless it is shown, enabled, clickable and has a size, scrolls it into view, fails unless some
     * of it is then on the screen, and clicks it.
     */
    fun press(v: View) = pressFound { v }

    /**
     * Presses, as [press] does, the view that [find] gives when the finger lands: the app may rebuild a
     * bar while the press waits, and material's bottom bar then hands its item views round to other items.
     */
    fun pressFound(find: () -> View) = touch(find, "clickable", View::isClickable, View::performClick)

    /** Long-presses [v] as a finger does, with press's checks (long-clickable in place of clickable). */
    fun longPress(v: View) = touch({ v }, "long-clickable", View::isLongClickable, View::performLongClick)

    private fun touch(find: () -> View, kind: String, takes: (View) -> Boolean, gesture: (View) -> Boolean) {
        idleUntil(3_000) { find().let { it.isShown && it.isEnabled && takes(it) && it.width > 0 && it.height > 0 } }
        val v = find()
        val name = runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { v.javaClass.simpleName }
        check(v.isShown) { "$name is not shown" }
        check(v.isEnabled) { "$name is not enabled" }
        check(takes(v)) { "$name is not $kind" }
        check(v.width > 0 && v.height > 0) { "$name has no size (${v.width}x${v.height})" }
        check(onScreen(v)) { "$name is not on the screen" }
        // pictures load in the background: the controls are checked once what the window shows has loaded
        idleUntil(3_000) { runCatching { checkControls(v.rootView) }.isSuccess }
        checkControls(v.rootView)
        gesture(find())
    }

    /** The ids that the app's own layouts declare: views of the libraries' layouts (material's touch_outside) aren't the app's. */
    private val appIds by lazy {
        File("src/main/res/layout").listFiles()!!.flatMap { Regex("@\\+id/(\\w+)").findAll(it.readText()).map { m -> m.groupValues[1] } }.toSet()
    }

    /** Controls that the app's own code leaves empty on purpose, each with its reason. */
    private val emptyOnPurpose = mapOf(
        "subtitleText" to "the profile's booth name, which the code leaves blank for a user with no booth",
        "constraintLayoutThirdMain" to "the leaderboard podium's third place, left empty (a tap on it does nothing) while fewer than three people are ranked",
    )

    /**
     * Looks at what a finger meets in the window: each shown control of the app (a view with a click
     * listener, a check box or a switch) fails, naming its id, unless it has a size and shows something:
     * a word (text, hint or compound drawable) on a text view, an image on an image button, an image or
     * background on another image view, a background on a plain View, and on a layout a shown text or
     * image view inside it that shows so (the layout's own background isn't a word or an image).
     * Edit fields are typed into, not read.
     */
    private fun checkControls(window: View) {
        descendants(window)
            .filter { it.isShown && (it.hasOnClickListeners() || it is android.widget.CompoundButton) && it.id != View.NO_ID }
            .forEach { c ->
                val name = runCatching { c.resources.getResourceEntryName(c.id) }.getOrNull() ?: return@forEach
                if (name !in appIds || name in emptyOnPurpose) return@forEach
                check(c.width > 0 && c.height > 0) { "$name (${c.javaClass.simpleName}) has no size (${c.width}x${c.height})" }
                when {
                    c is EditText -> {}
                    c is android.widget.TextView || c is android.widget.ImageView -> check(showsWordOrImage(c)) { "$name (${c.javaClass.simpleName}) shows no ${if (c is android.widget.TextView) "word" else "image"}" }
                    c is android.view.ViewGroup -> check(descendants(c).drop(1).any(::showsWordOrImage)) { "$name (${c.javaClass.simpleName}) shows no word or image inside" }
                    c.javaClass == View::class.java -> check(c.background != null) { "$name (View) shows nothing" }
                }
            }
    }

    /** Whether [v] is shown with a size and shows a word (text, hint or compound drawable) or an image (not an image button's background). */
    private fun showsWordOrImage(v: View) = v.isShown && v.width > 0 && v.height > 0 && when (v) {
        is android.widget.TextView -> !v.text.isNullOrEmpty() || !v.hint.isNullOrEmpty() || v.compoundDrawables.any { it != null }
        is android.widget.ImageView -> v.drawable != null || v.background != null && v !is android.widget.ImageButton
        else -> false
    }

    /** [v] and every view under it, in drawing order. */
    fun descendants(v: View): Sequence<View> = sequenceOf(v) +
        ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

    /**
     * Scrolls [v] into view, as a finger does first, and tells whether some of it is then on the
     * screen: a control that its containers clip away can't be touched. Below a collapsed sheet's
     * fold, a finger drags the sheet up to its full height first. Sheets and drawers slide as frames
     * are drawn, so the driver draws the window while it waits, for two seconds of the app's clock.
     */
    private fun onScreen(v: View): Boolean {
        val window = v.rootView
        val frame = Canvas(Bitmap.createBitmap(maxOf(window.width, 1), maxOf(window.height, 1), Bitmap.Config.ARGB_8888))
        val seen = {
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
            // 80 frames of 25 ms of the looper's clock, however busy the machine is.
            (1..80).any {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25))
                window.draw(frame)
                v.getGlobalVisibleRect(android.graphics.Rect())
            }
        }
        if (seen()) return true
        val sheets = generateSequence(v.parent as? View) { it.parent as? View }
            .mapNotNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> }
            .filter { it.state == BottomSheetBehavior.STATE_COLLAPSED }.toList()
        sheets.forEach { it.state = BottomSheetBehavior.STATE_EXPANDED }
        return sheets.isNotEmpty() && seen()
    }

    /**
     * Opens the main screen's drawer as a finger does, with the toolbar's avatar. The drawer slides
     * in as frames are drawn and Robolectric draws none: the driver draws the window until it shows.
     */
    fun openDrawer(main: MainActivity) {
        press(view(main, R.id.avatarView))
        val screen = main.window.decorView
        val frame = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        check(idleUntil { screen.draw(frame); view<View>(main, R.id.sideNavigation).isShown }) { "no drawer" }
    }

    /**
     * Scrolls [v] to the end of its content, as a finger's drag does. On a device the next frame
     * then tells the window's scroll listeners (ViewTreeObserver.OnScrollChangedListener); Robolectric
     * draws no frames, so the driver tells them as that frame would.
     */
    fun scrollToEnd(v: android.view.ViewGroup) {
        idleUntil(3_000) { v.childCount > 0 && v.getChildAt(0).height > v.height }
        v.scrollTo(0, v.getChildAt(0).height - v.height)
        val frame = android.view.ViewTreeObserver::class.java.getDeclaredMethod("dispatchOnScrollChanged")
        frame.isAccessible = true
        frame.invoke(v.viewTreeObserver)
    }

    /** Waits until the list shows a row at [position] and clicks it. */
    fun clickRow(list: RecyclerView, position: Int, child: Int = View.NO_ID) {
        check(idleUntil { list.findViewHolderForAdapterPosition(position) != null }) { "no row $position" }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        press(if (child == View.NO_ID) row else row.findViewById<View>(child)!!)
    }

    /**
     * Waits until [v] is an image view with a size that shows the picture that the backend's CDN serves at [path].
     * Robolectric keeps no pixels of a picture that Glide fits to its view, so the request that Glide keeps on the view
     * tells the address it finished loading: its own, or, where that failed, its error request's.
     */
    fun showsServed(v: View, path: String): Boolean {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        fun loaded(r: Request?): Any? = when (r) {
            is ErrorRequestCoordinator -> loaded(field(r, "primary") as Request?) ?: loaded(field(r, "error") as Request?)
            is SingleRequest<*> -> if (r.isComplete) field(r, "model") else null
            else -> null
        }
        return idleUntil(5_000) {
            v is ImageView && v.width > 0 && v.height > 0 && v.drawable != null && loaded(DrawableImageViewTarget(v).request)?.toString() == backend().cdnUrl() + path
        }
    }

    /** Draws the activity's window, or the [root] of another of its windows (a sheet), into DIR/NAME.png (Robolectric's native graphics). */
    fun shot(activity: Activity, name: String, dir: File = File(System.getProperty("screenshot.dir", "target/screenshots")), root: View = activity.window.decorView) {
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        dir.mkdirs()
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
