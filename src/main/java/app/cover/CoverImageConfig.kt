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
     * Fixed at object init, e.g. event 42 gives cover_image/42/; a later setEventId leaves it
     * unchanged.
     */
    var coverImagePath: String = "cover_image/" + AppEnvironmentConfig.getEventId() + "/"

    object ScreenMetrics {
        val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels
    }
}
