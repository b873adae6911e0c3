package app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

/**
 * Records what the user does (an event name, the screen it happened on, its properties) for the
 * analytics mode named by the caller (AnalyticsEnum.AnalyticsModeEnum: AMPLITUDE or TORRITRA).
 * Neither analytics SDK is part of this build, so events go to the log under the tag
 * "AnalyticsTracker", one line each.
 */
class AnalyticsTracker @JvmOverloads constructor(val flags: Int = 0) {

    /** Notes in the log that tracking starts for application. */
    fun initialize(context: Context?, application: Application?) {
        Log.d(TAG, "initialize ${application?.packageName ?: ""}")
    }

    fun init(context: Context?, application: Application?) = initialize(context, application)

    /** Records eventName on screenName with the bundle's values and properties (a JSONObject or map). */
    fun logEvent(context: Context?, mode: String?, eventName: String?, screenName: String?, bundle: Bundle?, properties: Any?) {
        val values = bundle?.keySet()?.joinToString(",", "{", "}") { "$it=${bundle.get(it)}" } ?: "{}"
        Log.d(TAG, "$mode event=\"${eventName ?: ""}\" screen=${screenName ?: ""} bundle=$values properties=${properties ?: "{}"}")
    }

    fun trackEvent(context: Context?, mode: String?, eventName: String?, screenName: String?, bundle: Bundle?, properties: Any?) =
        logEvent(context, mode, eventName, screenName, bundle, properties)

    fun track(context: Context?, mode: String?, eventName: String?, screenName: String?, bundle: Bundle?, properties: Any?) =
        logEvent(context, mode, eventName, screenName, bundle, properties)

    fun sendEvent(context: Context?, mode: String?, eventName: String?, screenName: String?, bundle: Bundle?, properties: Any?) =
        logEvent(context, mode, eventName, screenName, bundle, properties)

    companion object {
        private const val TAG = "AnalyticsTracker"
    }
}
