package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.firebase.crashlytics.internal.common.k0_2
import ej.b0_2
import ej.h_2
import ej.v_2
import ej.z_2
import kotlin.collections.q_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.Unit
import oi.d_2
import oi.f_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import wi.u_2
import java.util.Locale

/**
 * An absent or unreadable property returns default, and default is not range-checked. A present
 * value must yield a number within min..max, otherwise IllegalStateException is thrown.
 */
internal fun systemPropertyLong(
    name: String,
    default: Long,
    min: Long = 1L,
    max: Long = Long.MAX_VALUE
): Long {
    val value = getSystemProperty(name) ?: return default
    val parsed = value.toLongOrNull()
    if (parsed != null) {
        if (parsed !in min..max) {
            throw IllegalStateException("System property '$name' should be in range $min..$max, but is '$parsed'")
        }
        return parsed
    } else {
        throw IllegalStateException("System property '$name' has unrecognized value '$value'")
    }
}

/**
 * The range check runs on Long with Int bounds, so toInt never truncates a checked value.
 */
internal fun systemPropertyInt(
    name: String,
    default: Int,
    min: Int = 1,
    max: Int = Int.MAX_VALUE
): Int = systemPropertyLong(name, default.toLong(), min.toLong(), max.toLong()).toInt()

fun Int.until(to: Int): aj.c_2 {
    // When to is Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so aj.c_2.l is returned
    // instead.
    return if (to <= Int.MIN_VALUE) aj.c_2.l else aj.c_2(this, to - 1)
}

fun Boolean.requireTrue() {
    if (!this) throw IllegalArgumentException()
}

fun checkRadix(radix: Int): Int {
    // Both ends are inclusive: 2 and 36 are accepted.
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix ${radix} was not in valid range ${aj.c_2(2, 36)}")
    }
    return radix
}

fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // An inverted range throws even when the value itself would fit.
    if (minimumValue > maximumValue)
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue)
        return minimumValue
    if (this > maximumValue)
        return maximumValue
    return this
}

fun <T> Function1<d_2<T>, Any?>.createCoroutine(
        completion: d_2<in T>
): d_2<Unit> {
    if (this is qi.a_2) {
        throw UnsupportedOperationException("create(Continuation) has not been overridden")
    }
    val context = completion.context
    val function = this
    // The first resume runs the function, the second passes its result through
    val coroutine = if (context === oi.g_2.h) {
        object : qi.g_2(completion as d_2<Any?>) {
            /**
             * label moves 0 to 1 to 2. A third resume throws instead of rerunning the function.
             */
            var label = 0

            override fun i(result: Any?): Any? {
                when (label) {
                    0 -> {
                        label = 1
                        k0_2.w(result)
                        u_2.b(function, 1)
                        return (function as Function1<Any?, Any?>).invoke(this)
                    }
                    1 -> {
                        label = 2
                        k0_2.w(result)
                        return result
                    }
                    else -> throw IllegalStateException("This coroutine had already completed")
                }
            }
        }
    } else {
        object : qi.c_2(completion as d_2<Any?>, context) {
            var label = 0

            override fun i(result: Any?): Any? {
                when (label) {
                    0 -> {
                        label = 1
                        k0_2.w(result)
                        u_2.b(function, 1)
                        return (function as Function1<Any?, Any?>).invoke(this)
                    }
                    1 -> {
                        label = 2
                        k0_2.w(result)
                        return result
                    }
                    else -> throw IllegalStateException("This coroutine had already completed")
                }
            }
        }
    }
    return coroutine as d_2<Unit>
}

fun <R, T> Function2<R, d_2<T>, Any?>.createCoroutineWithReceiver(
        receiver: R,
        completion: d_2<in T>
): d_2<Unit> {
    // qi.a_2 functions build their own coroutine through d. Any other function gets the two-step
    // wrapper below.
    val coroutine: Any? = if (this is qi.a_2) {
        this.d(receiver, completion)
    } else {
        val context = completion.context
        val function = this
        // The first resume runs the function, the second passes its result through
        if (context === oi.g_2.h) {
            object : qi.g_2(completion as d_2<Any?>) {
                var label = 0

                override fun i(result: Any?): Any? {
                    when (label) {
                        0 -> {
                            label = 1
                            k0_2.w(result)
                            u_2.b(function, 2)
                            return (function as Function2<Any?, Any?, Any?>).g(receiver, this)
                        }
                        1 -> {
                            label = 2
                            k0_2.w(result)
                            return result
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        } else {
            object : qi.c_2(completion as d_2<Any?>, context) {
                var label = 0

                override fun i(result: Any?): Any? {
                    when (label) {
                        0 -> {
                            label = 1
                            k0_2.w(result)
                            u_2.b(function, 2)
                            return (function as Function2<Any?, Any?, Any?>).g(receiver, this)
                        }
                        1 -> {
                            label = 2
                            k0_2.w(result)
                            return result
                        }
                        else -> throw IllegalStateException("This coroutine had already completed")
                    }
                }
            }
        }
    }
    return coroutine as d_2<Unit>
}

fun delay(timeMillis: Long, continuation: d_2<in Unit>): Any? {
    // A zero or negative delay returns at once without suspending.
    if (timeMillis <= 0L) return Unit.a // don't delay
    val cont = h_2<Unit>(continuation.intercepted(), 1)
    cont.r()
    // For Long.MAX_VALUE nothing is scheduled, so only an outside resume can end the wait.
    if (timeMillis < Long.MAX_VALUE) {
        val element = cont.l.get(oi.e_2.a_2.h)
        // Falls back to z_2.a when the context element is not a b0_2.
        val delay = element as? b0_2
        (delay ?: z_2.a).f(timeMillis, cont)
    }
    val result = cont.q()
    // The suspended marker is passed up to the caller. Any other result means the continuation has
    // already resumed.
    if (result === COROUTINE_SUSPENDED) {
        return result
    }
    return Unit.a
}

fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    // Calculate the distance between two positions
    return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
}

fun maxCornerDistance(
    initialPositionX: Float,
    initialPositionY: Float,
    left: Float,
    top: Float,
    right: Float,
    bottom: Float
): Float {
    val distanceToTopLeft = distance(initialPositionX, initialPositionY, left, top)
    val distanceToTopRight = distance(initialPositionX, initialPositionY, right, top)
    val distanceToBottomRight = distance(initialPositionX, initialPositionY, right, bottom)
    val distanceToBottomLeft = distance(initialPositionX, initialPositionY, left, bottom)

    // Find the maximum distance among the four corners
    return if (distanceToTopLeft > distanceToTopRight && distanceToTopLeft > distanceToBottomRight && distanceToTopLeft > distanceToBottomLeft) {
        distanceToTopLeft
    } else if (distanceToTopRight > distanceToBottomRight && distanceToTopRight > distanceToBottomLeft) {
        distanceToTopRight
    } else if (distanceToBottomRight > distanceToBottomLeft) {
        distanceToBottomRight
    } else {
        distanceToBottomLeft
    }
}

fun Int.downTo(to: Int): aj.a_2 {
    return aj.a_2(this, to, -1)
}

fun Char.charEquals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpper = this.uppercaseChar()
    val otherUpper = other.uppercaseChar()

    // Lowercase is compared as well, because some characters only match after both conversions.
    return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
}

internal fun handleCoroutineException(context: f_2, exception: Throwable) {
    // Invoke an exception handler from the context if present
    try {
        // The handler's own return ends the call. If it throws a different Throwable, a
        // RuntimeException wrapping it goes to v_2.a instead. If it rethrows the same exception,
        // that exception goes as is.
        context.get(CoroutineExceptionHandler.a_2.h)?.let {
            it.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        var handled = exception
        if (exception !== t) {
            handled = RuntimeException("Exception while trying to handle coroutine exception", t)
            com.google.common.base.a_2.a(handled, exception)
        }
        v_2.a(context, handled)
        return
    }

    v_2.a(context, exception)
}

fun Context?.isNetworkConnected(): Boolean {
    // A null Context, or no active network, reports not connected.
    if (this == null) return false
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = cm.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

fun <T> d_2<in T>.intercepted(): d_2<T> {
    val impl = this as? qi.c_2 ?: return this as d_2<T>
    // The intercepted continuation is computed once and cached on the implementation
    var result = impl.j
    if (result == null) {
        val interceptor = impl.context.get(oi.e_2.a_2.h)
        // Without an interceptor, impl itself is cached, so the lookup runs only once.
        result = if (interceptor == null) impl else interceptor.m(impl)
        impl.j = result
    }
    return result as d_2<T>
}

fun isLgeOrSamsung(): Boolean {
    // Locale.ENGLISH keeps lowercasing independent of the device locale, for example the Turkish
    // dotless i.
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
    return manufacturer == "lge" || manufacturer == "samsung"
}

/**
 * isSpaceChar adds characters such as no-break space (U+00A0), which Character.isWhitespace alone
 * rejects.
 */
fun Char.isWhitespace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

fun <T> iterator(array: Array<T>): Iterator<T> {
    return q_2(array)
}

fun Int.floorMod(y: Int): Int {
    // For positive y the result lies in 0 until y. Example: -7 floorMod 3 gives -1 + 3 = 2. A y of
    // 0 throws ArithmeticException.
    val r = this % y
    return if (r < 0) r + y else r
}

fun roundToInt(d: Double): Int {
    require(!d.isNaN()) { "Cannot round NaN value." }
    // Values are clamped before Math.round. Example: 3e9 gives Int.MAX_VALUE. Halves round up: 2.5
    // gives 3, -2.5 gives -2.
    return when {
        d > Int.MAX_VALUE -> Int.MAX_VALUE
        d < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(d).toInt()
    }
}

fun DialogFragment.setDialogWidthPercent(percentage: Int) {
    // The width comes from the system display, not the window. Example: 80 percent of 1080 px
    // gives 864. With no dialog, nothing changes.
    val screenWidth = Resources.getSystem().displayMetrics.run {
        Rect(0, 0, widthPixels, heightPixels)
    }.width()
    val dialogWidth: Float = percentage.toFloat() / 100 * screenWidth
    dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

infix fun aj.a_2.withStep(step: Int): aj.a_2 {
    require(step > 0) { "Step must be positive, was: $step." }
    // The step is negated unless this.j is positive.
    return aj.a_2(this.h, this.i, if (this.j > 0) step else -step)
}

internal fun getSystemProperty(key: String): String? {
    return try {
        // SecurityException is mapped to null, so callers treat the property as absent.
        System.getProperty(key)
    } catch (e: SecurityException) {
        null
    }
}
fun minFloat(a: Float, b: Float): Float {
    // A NaN in b is never returned, because the comparison is false and a comes back.
    return if (a > b) b else a
}

fun minLong(a: Long, b: Long): Long {
    return if (a > b) b else a
}
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // fraction is not clamped. With start 0 and stop 10, fraction 0.25 gives 2.5 and 1.5 gives 15.
    return (1.0f - fraction) * start + fraction * stop
}
