package app.sdk

import android.app.Application
import android.util.Log

/**
 * Starts the analytics SDK when the application starts, with the key from Store.sdkConfig; with
 * trackSessions it follows the app's foreground sessions. The SDK itself is not part of this build
 * (see app.analytics.AnalyticsTracker, which writes the events to the log), so the start is noted
 * in the log under the tag "SdkInitializer".
 */
object SdkInitializer {

    private const val TAG = "SdkInitializer"

    @JvmStatic
    fun initialize(application: Application, apiKey: String, trackSessions: Boolean) {
        Log.d(TAG, "initialize ${application.packageName} key=${apiKey.length} chars trackSessions=$trackSessions")
    }
}
