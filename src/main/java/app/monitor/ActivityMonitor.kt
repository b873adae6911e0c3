package app.monitor

import android.os.Handler
import android.os.Looper
import com.torritra.utils.eventtracking.EventTrackingHelper

/**
 * Watches for a user gone idle: start() (again on every interaction) arms a timer of
 * EventTrackingHelper.timeoutMinutes; when it runs out, the screen in current is told through
 * onUserIdle. EventTrackingHelper.isTracking is true while the timer is armed.
 */
object ActivityMonitor {

    /** Told when the user has been idle for the whole timeout. */
    interface Listener {
        fun onUserIdle()
    }

    /** The screen in front that tracks the user, or null. */
    @JvmStatic
    var current: Listener? = null

    private val handler = Handler(Looper.getMainLooper())

    private val idleTask = Runnable {
        EventTrackingHelper.isTracking = false
        current?.onUserIdle()
    }

    /** Arms the idle timer anew. */
    @JvmStatic
    fun start() {
        handler.removeCallbacks(idleTask)
        EventTrackingHelper.isTracking = true
        handler.postDelayed(idleTask, EventTrackingHelper.timeUnit.toMillis(EventTrackingHelper.timeoutMinutes))
    }

    /** Disarms the idle timer. */
    @JvmStatic
    fun stop() {
        handler.removeCallbacks(idleTask)
        EventTrackingHelper.isTracking = false
    }
}
