package app.cover

import android.content.res.Resources

object CoverImageConfig {
    @JvmField var isFlagOne = false
    var isFlagTwo = false
    /** True while the code log-in's resend countdown runs (LoginWithCodeActivity). */
    var isResendTimerRunning = false
    /** Set by the code log-in's state-call branch before it recreates the screen for a new language. */
    var flagTrueFalse = false
    var durationMillis: Long = 30000

    /**
     * The chosen event's folder, e.g. event 42 gives cover_image/42/, read at each use, as the
     * event is chosen after this object is first used (the event list reads isFlagOne).
     */
    val coverImagePath: String get() = "cover_image/" + AppEnvironmentConfig.getEventId() + "/"

    object ScreenMetrics {
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    }
}
