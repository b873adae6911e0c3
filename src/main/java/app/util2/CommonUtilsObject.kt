package app.util2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.view.ViewGroup
import app.util.AppUtils
import java.util.Locale
import java.util.TimeZone

/**
 * Network and activity checks, and the message and locale helpers that screens reach through
 * CommonUtils rather than AppUtils.
 */
object CommonUtils {

    /** Whether the device has a connected network; a null context counts as offline. */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        if (context == null) return false
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val info = cm.activeNetworkInfo
        @Suppress("DEPRECATION")
        return info != null && info.isConnected
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = isNetworkConnected(context)

    /** Whether activity can still show something: neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityRunning(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    @JvmStatic
    fun minFloat(a: Float, b: Float): Float = Math.min(a, b)

    @JvmStatic
    fun getLocaleByEvent2(): Locale = AppUtils.getLocaleByEvent2()

    @JvmStatic
    @JvmOverloads
    fun showSnackbar(context: Context?, message: String?, root: ViewGroup?, duration: Int = 3000, isError: Boolean = false) =
        AppUtils.showSnackbar(context, message, root, duration, isError)

    @JvmStatic
    @JvmOverloads
    fun showErrorMessage(context: Context?, error: com.torritra.models.error.Error?, message: String?, useMessage: Boolean = true) =
        AppUtils.showErrorMessage(context, error, message, useMessage)

    /** The device's time zone id, e.g. "Asia/Kolkata". */
    @JvmStatic
    fun getDeviceTimezoneName(context: Context?): String = TimeZone.getDefault().id

    /** The device's time zone as shown to people, e.g. "India Standard Time". */
    @JvmStatic
    fun getDeviceTimezoneDescription(context: Context?): String =
        TimeZone.getDefault().getDisplayName(false, TimeZone.LONG, Locale.getDefault())
}
