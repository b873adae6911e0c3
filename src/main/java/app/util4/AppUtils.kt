/*
 * Standalone helpers that share no state with each other. They cover a run-length penalty and two
 * range checks over byte matrices in which the byte 1 counts as set, RectF conversions to center,
 * corner and bounding-box arrays, and a flow collection that hands back upstream failures. They
 * also map primitive classes to wrapper classes and build localized relative-time text.
 * formatRelativeTime changes global state: it may create the shared ThemePrefs instance, and it
 * resets the default Locale on every call.
 */
package app.util4

import android.content.Context
import android.graphics.RectF
import android.text.format.DateUtils
import app.cover.AppEnvironmentConfig
import app.util.DateHelper
import app.util.ThemePrefs
import com.torritra.application.TorritraApplicationClass
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.google.zxing.qrcode.encoder.ByteMatrix
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

// Penalty for runs of five or more equal modules along rows (y = true) or columns.
fun countRunPenalty(matrix: ByteMatrix, y: Boolean): Int {
        // The array holds matrix.height rows of matrix.width modules. With y it scans along each row,
        // otherwise down each column.
        val height: Int
        val width: Int
        if (y) {
            width = matrix.height
            height = matrix.width
        } else {
            width = matrix.width
            height = matrix.height
        }
        val array = matrix.array
        var result = 0
        // Here width counts the lines scanned and height counts the modules per line; they are
        // swapped with y so that array[i][k] indexes row i.
        for (i in 0 until width) {
            // With j at -1 and runLength at 0, the first module opens a run of 1 whether or not it
            // equals -1.
            var j: Byte = -1
            var runLength = 0
            for (k in 0..height - 1) {
                val b = if (y) array[i][k] else array[k][i]
                if (b == j) {
                    runLength++
                } else {
                    // A closed run of n ≥ 5 scores n − 2: five equal modules add 3, seven add 5,
                    // and four or fewer add nothing.
                    if (runLength >= 5) {
                        result += runLength - 5 + 3
                    }
                    j = b
                    runLength = 1
                }
            }
            // Scores a run that reaches the end of the line, since no differing module closes it.
            if (runLength >= 5) {
                result += runLength - 5 + 3
            }
        }
        return result
    }

// Collects the flow and returns an upstream failure instead of throwing it; failures of the
// downstream collector and the cancellation of the current job are rethrown.
@OptIn(InternalCoroutinesApi::class)
suspend fun <T> Flow<T>.runCheckCancellation(flow: FlowCollector<T>): Throwable? {
    // Set only when the downstream collector throws, so that the catch can tell that exception
    // apart from one thrown upstream.
    var catchedThrowable: Throwable? = null
    try {
        collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                try {
                    flow.emit(value)

                } catch (e: Throwable) {
                    catchedThrowable = e
                    throw e
                }

            }
        })

    } catch (t: Throwable) {

        // Throwable keeps Object equality, so this is an identity match: the downstream's own
        // failure propagates instead of being returned.
        val checkCancellation = catchedThrowable
        if (checkCancellation != null && checkCancellation == t) throw t
        val job = coroutineContext[Job]
        // The current job's cancellation exception is also rethrown; getCancellationException is
        // the internal API that the OptIn annotation covers.
        if (job != null && job.isCancelled && job.getCancellationException() == t) throw t
        // Anything else came from upstream and is returned; null below means collection completed
        // normally.
        return t
    }
    return null
}
fun RectF.getCenterFromRect(): FloatArray {
    return floatArrayOf(centerX(), centerY())
}
/**
 * Returns x,y pairs for top-left, top-right, bottom-right and bottom-left. getRectFromPoints turns
 * such an array back into a rect rounded to tenths.
 */
fun RectF.getCornersFromRect(): FloatArray {
    return floatArrayOf(left, top, right, top, right, bottom, left, bottom)
}
/**
 * Returns the boxed class for a primitive Java class: Int::class (Java int) gives
 * java.lang.Integer, and void gives java.lang.Void. Other classes are returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.toWrapperClass(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    return when (jClass.isPrimitive) {
        false -> jClass as Class<T>
        // Matching is by name. Int::class.java and Long::class.javaPrimitiveType are both the
        // primitive classes, named int, long and so on.
        true -> when (jClass.name) {
            Long::class.javaPrimitiveType!!.name -> Long::class.javaObjectType
            Boolean::class.java.name -> Boolean::class.javaObjectType
            Char::class.java.name -> Char::class.javaObjectType
            Float::class.java.name -> Float::class.javaObjectType
            Double::class.java.name -> Double::class.javaObjectType
            Int::class.java.name -> Int::class.javaObjectType
            Short::class.javaPrimitiveType!!.name -> Short::class.javaObjectType
            Byte::class.java.name -> Byte::class.javaObjectType
            Void.TYPE.name -> Void::class.java
            else -> jClass as Class<T>
        } as Class<T>
    }
}

/**
 * Gives text for an epoch-millisecond time relative to now, with both read in DateHelper's local
 * time zone, in the language stored for the current event.
 */
fun formatRelativeTime(context: Context, time: Long): String {
        val cal = Calendar.getInstance()
        cal.time = Date(time)
        cal.timeZone = DateHelper.getLocalTimeZone(context)
        var s = ""
        val eventId = AppEnvironmentConfig.instance.eventId
        val appContext = TorritraApplicationClass.getAppContext()
        // Lazily opens the preference store that keeps the language of each event
        if (ThemePrefs.instance == null) {
            ThemePrefs.instance = ThemePrefs()
            val prefs = ThemePrefs.instance
            if (prefs != null) {
                // The preference file name is TORRITRA_APP_, the theme string, an underscore and
                // Store.prefsSuffix, opened with mode 0, which is Context.MODE_PRIVATE.
                val builder = StringBuilder("TORRITRA_APP_")
                builder.append(appContext.getString(R.string.TORRITRA_THEME))
                builder.append('_')
                builder.append(Store.prefsSuffix)
                prefs.sharedPreferences = appContext.getSharedPreferences(builder.toString(), 0)
            }
        }
        val themePrefs = ThemePrefs.instance
        val language = if (themePrefs != null) themePrefs.getString("LOCALE_BY_EVENT_" + eventId, "EN") else "EN"
        val locale = Locale(language)
        // Replaces the process-wide default Locale on every call, which also affects later
        // locale-dependent formatting elsewhere.
        Locale.setDefault(locale)
        val c = Calendar.getInstance()
        c.timeZone = DateHelper.getLocalTimeZone(context)
        // Only day of month is compared, so 5 March against 5 April goes to the field-difference
        // branch. A gap other than exactly one, such as 28 February to 1 March, prints a date.
        if (c.get(Calendar.DATE) != cal.get(Calendar.DATE)) {
            if (c.get(Calendar.DATE) - cal.get(Calendar.DATE) == 1) {
                // Under 24 hours, it uses the platform relative span at minute resolution with
                // abbreviated units, and any period in that text becomes a space.
                if (c.timeInMillis - time < DateUtils.DAY_IN_MILLIS)  {
                    val dateTime = DateUtils.getRelativeTimeSpanString(time, c.timeInMillis, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE)
                    s = dateTime.toString().replace(".", " ")
                }else{
                    s = context.getString(R.string.YESTERDAY)
                }
            } else {
                val sdf = SimpleDateFormat("dd MMM, yy",locale)
                sdf.timeZone = DateHelper.getLocalTimeZone(context)
                s = sdf.format(cal.time)
            }
        } else {
            val diff = c.timeInMillis - time
            if (diff <= DateUtils.SECOND_IN_MILLIS * 10) {
                s = context.getString(R.string.FEW_SEC_AGO)
            } else {
                // Units are calendar-field differences, not elapsed time: 09:15 to 11:40 gives
                // hours 2 and minutes 25, and hours wins below.
                var minutes = c[Calendar.MINUTE] - cal[Calendar.MINUTE]
                var hours = c[Calendar.HOUR_OF_DAY] - cal[Calendar.HOUR_OF_DAY]
                var day = c[Calendar.DAY_OF_YEAR] - cal[Calendar.DAY_OF_YEAR]
                // Day of year wraps at New Year, so the length of the event's year is added: 5
                // December (day 339) to 5 January in a common year gives 5 − 339 + 365 = 31.
                if (day < 0) day += cal.getActualMaximum(Calendar.DAY_OF_YEAR)
                var month = c[Calendar.MONTH] - cal[Calendar.MONTH] + (c[Calendar.YEAR] - cal[Calendar.YEAR]) * 12
                val year = month / 12

                // A one-month gap under 30 days is shown in days: 5 February to 5 March in a
                // common year gives 64 − 36 = 28.
                if (month == 1 && day < 30) {
                    month = 0
                }
                if (day == 1) {
                    hours = (c.timeInMillis - time).let {
                        it / DateUtils.HOUR_IN_MILLIS
                    }.toInt()
                    day = 0
                }
                // The first positive unit wins, in the order years, months, days, hours, minutes.
                // If none is positive, as with 30 seconds inside one minute, the result is the
                // empty string.
                if (year > 0) {
                    if (year == 1) {
                        s = context.getString(R.string.A_YEAR_AGO)
                    } else {
                        s = context.getString(R.string.NUM_YEARS_AGO, "" + year)
                    }
                } else if (month > 0) {
                    if (month == 1) {
                        s = context.getString(R.string.A_MONTH_AGO)
                    } else {
                        s = context.getString(R.string.NUM_MONTHS_AGO, "" + month)
                    }
                } else if (day > 0) {
                    if (day == 1) {
                        s = context.getString(R.string.DAY_AGO, "1")
                    } else {
                        s = context.getString(R.string.NUM_DAYS_AGO, "" + day)
                    }
                } else if (hours > 0) {
                    if (hours == 1) {
                        s = context.getString(R.string.HOUR_AGO, "1")
                    } else {
                        s = context.getString(R.string.HOURS_AGO, "" + hours)
                    }
                } else if (minutes > 0) {
                    if (minutes == 1) {
                        s = context.getString(R.string.A_MIN_AGO)
                    } else {
                        s = context.getString(R.string.MINS_AGO, "" + minutes)
                    }
                }
            }
        }

        return s
    }
/**
 * True when no byte in [from, to) equals 1, so 0 and -1 both count as white. Bounds are clamped to
 * the row, and an empty span returns true.
 */
fun isRowRangeWhite(row: ByteArray, from: Int, to: Int): Boolean {
        val start = Math.max(from, 0)
        for (i in start until Math.min(to, row.size)) {
            if (row[i] == 1.toByte()) {
                return false
            }
        }
        return true
    }
/**
 * Rows are clamped the same way, but column must be a valid index in every row scanned.
 */
fun isColumnRangeWhite(matrix: Array<ByteArray>, column: Int, from: Int, to: Int): Boolean {
        val start = Math.max(from, 0)
        for (row in start until Math.min(to, matrix.size)) {
            if (matrix[row][column] == 1.toByte()) {
                return false
            }
        }
        return true
    }
/**
 * Kotlin's lazy defaults to LazyThreadSafetyMode.SYNCHRONIZED, so initialization is locked and the
 * value is shared across threads.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
// Bounding box of x/y point pairs, rounded to one decimal place.
fun getRectFromPoints(points: FloatArray): RectF {
    // The inverted infinite rect lets the first pair set every side through min and max.
    val rectF = RectF(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    // Reads x at i − 1 and y at i, stepping by 2; a trailing odd element is ignored.
    var i = 1
    while (i < points.size) {
        // Rounds to tenths: 12.34 becomes 123.4, then 123, then 12.3.
        val round = Math.round(points[i - 1] * 10.0f).toFloat() / 10.0f
        val round2 = Math.round(points[i] * 10.0f).toFloat() / 10.0f
        rectF.left = Math.min(round, rectF.left)
        rectF.top = Math.min(round2, rectF.top)
        rectF.right = Math.max(round, rectF.right)
        rectF.bottom = Math.max(round2, rectF.bottom)
        i += 2
    }
    // Once any pair has been read, min never exceeds max, so sort changes nothing. With no pair
    // the sides stay infinite, and sort swaps them to (−∞, −∞, +∞, +∞).
    rectF.sort()
    return rectF
}
