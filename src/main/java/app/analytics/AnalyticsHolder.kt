/*
 * Holds process-wide analytics state: a pingback collector and preferences, both set before first
 * read, and a string cache.
 */
package app.analytics

import android.content.SharedPreferences
import com.giphy.sdk.analytics.batching.PingbackCollector
import java.util.HashMap

object AnalyticsHolder {
    lateinit var pingbackCollector: PingbackCollector
    lateinit var sharedPreferences: SharedPreferences
    var cache = HashMap<String, String>()
}
