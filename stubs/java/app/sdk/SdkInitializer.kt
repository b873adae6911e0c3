// Plain stand-in for the analytics SDK that the application starts (the code does not name the SDK, and no
// registry serves one under this name): it notes the start in the log.
package app.sdk

import android.app.Application
import android.util.Log

/**
 * Started by the application with the key from Store.sdkConfig; the start is noted in the log under the
 * tag "SdkInitializer".
 */
object SdkInitializer {

    private const val TAG = "SdkInitializer"

    @JvmStatic
    fun initialize(application: Application, apiKey: String, trackSessions: Boolean) {
        Log.d(TAG, "initialize ${application.packageName} key=${apiKey.length} chars trackSessions=$trackSessions")
    }
}
