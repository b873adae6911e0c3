package app.analytics

import android.content.SharedPreferences
import k3.e_2
import java.util.HashMap

/**
 * Process-wide mutable state; reading a lateinit field before assignment throws.
 */
object AnalyticsHolder {
    lateinit var pingbackCollector: e_2
    lateinit var sharedPreferences: SharedPreferences
    var cache = HashMap<String, String>()
}
