/*
 * Collects standalone helpers that share no state: numeric range, rounding and clamping functions,
 * system-property readers checked against bounds, coroutine start and interception shims,
 * distances from a point to a rectangle's corners, and a few Android lookups for network state,
 * device maker and dialog width. The property readers are the only chain. systemPropertyInt widens
 * to systemPropertyLong, which reads through getSystemProperty and falls back to the default when
 * the property is missing or unreadable.
 */
package app.util2

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as interceptedContinuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import java.util.Locale

/**
 * Reads a Long setting from a system property. A missing or unreadable property gives default with
 * no range check, while a present value must parse and lie in min..max. Example: with min 1, the
 * value "0" throws IllegalStateException, "5" returns 5, and non-numeric text also throws.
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
 * The bounds are widened to Long so the check runs in systemPropertyLong. Because the accepted
 * value lies within min..max, and both are Int, the final toInt cannot overflow.
 */
internal fun systemPropertyInt(
    name: String,
    default: Int,
    min: Int = 1,
    max: Int = Int.MAX_VALUE
): Int = systemPropertyLong(name, default.toLong(), min.toLong(), max.toLong()).toInt()

/**
 * Half-open range: 0.until(3) gives 0..2, and equal ends give an empty range.
 */
fun Int.until(to: Int): IntRange {
    // When to is Int.MIN_VALUE, to - 1 would wrap to Int.MAX_VALUE, so IntRange.EMPTY is returned
    // instead.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}

fun Boolean.requireTrue() {
    if (!this) throw IllegalArgumentException()
}

/**
 * Returns radix unchanged when it is 2 to 36; any other value throws IllegalArgumentException.
 */
fun checkRadix(radix: Int): Int {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix ${radix} was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

/**
 * Example: 15.coerceIn(0, 10) returns 10 and -3 returns 0. Equal bounds return that bound, while
 * an inverted range throws before any comparison.
 */
fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue)
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue)
        return minimumValue
    if (this > maximumValue)
        return maximumValue
    return this
}

/**
 * Suspend lambdas compile to functions that take a trailing Continuation, which is what makes this
 * cast possible. The returned continuation has not run yet; it starts the body when resumed with
 * Unit, without going through the context's dispatcher.
 */
fun <T> Function1<Continuation<T>, Any?>.createCoroutine(
        completion: Continuation<in T>
): Continuation<Unit> {
    return (this as suspend () -> T).createCoroutineUnintercepted(completion)
}

/**
 * Same as createCoroutine for a suspend lambda with a receiver, which is passed as its first
 * argument.
 */
fun <R, T> Function2<R, Continuation<T>, Any?>.createCoroutineWithReceiver(
        receiver: R,
        completion: Continuation<in T>
): Continuation<Unit> {
    return (this as suspend R.() -> T).createCoroutineUnintercepted(receiver, completion)
}

fun delay(timeMillis: Long, continuation: Continuation<in Unit>): Any? {
    // Runs kotlinx.coroutines.delay on the given continuation: the suspended marker is passed up to
    // the caller, any other result means the wait is already over.
    val block: suspend () -> Unit = { kotlinx.coroutines.delay(timeMillis) }
    return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/**
 * Computes the Euclidean distance with hypot in Double; for example, (0,0) to (3,4) gives 5.
 */
fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    // Calculate the distance between two positions
    return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
}

/**
 * Gives the longest straight distance from a point to any corner of the rectangle. Example: point
 * (0,0) with left 0, top 0, right 10 and bottom 20 has corner distances 0, 10, about 22.36 and 20,
 * so the bottom-right value is returned.
 */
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

/**
 * Steps by -1 from this down to to, inclusive: 5.downTo(2) yields 5, 4, 3, 2, and a to above this
 * yields an empty progression.
 */
fun Int.downTo(to: Int): IntProgression {
    return IntProgression.fromClosedRange(this, to, -1)
}

/**
 * When ignoring case, both chars are uppercased first. The extra lowercase comparison also matches
 * characters whose uppercase forms differ but whose lowercase forms agree.
 */
fun Char.charEquals(other: Char, ignoreCase: Boolean): Boolean {
    if (this == other) return true
    if (!ignoreCase) return false

    val thisUpper = this.uppercaseChar()
    val otherUpper = other.uppercaseChar()

    return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
}

@OptIn(InternalCoroutinesApi::class)
internal fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    // The context's CoroutineExceptionHandler gets the exception; without one, or when it throws,
    // kotlinx.coroutines hands it to the global handlers.
    kotlinx.coroutines.handleCoroutineException(context, exception)
}

/**
 * A null receiver or no active network gives false; otherwise the result is the active network's
 * isConnected flag.
 */
fun Context?.isNetworkConnected(): Boolean {
    if (this == null) return false
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = cm.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

fun <T> Continuation<in T>.intercepted(): Continuation<T> {
    // The intercepted continuation is computed once and cached on the implementation
    return (this as Continuation<T>).interceptedContinuation()
}

/**
 * The manufacturer is lowercased with Locale.ENGLISH, so the comparison against two fixed names
 * does not depend on the device locale.
 */
fun isLgeOrSamsung(): Boolean {
    val manufacturer = Build.MANUFACTURER.lowercase(Locale.ENGLISH)
    return manufacturer == "lge" || manufacturer == "samsung"
}

/**
 * Accepts both Java whitespace and Unicode space characters, so a no-break space, which
 * Character.isWhitespace rejects, also counts.
 */
fun Char.isWhitespace(): Boolean = Character.isWhitespace(this) || Character.isSpaceChar(this)

fun <T> iterator(array: Array<T>): Iterator<T> {
    return array.iterator()
}

/**
 * Shifts a negative remainder up by y: -7.floorMod(3) gives -1 + 3 = 2, so for a positive y the
 * result lies in 0 until y. A y of zero throws ArithmeticException.
 */
fun Int.floorMod(y: Int): Int {
    val r = this % y
    return if (r < 0) r + y else r
}

/**
 * Values beyond the Int range clamp to its ends. Others round half up through Math.round, so 2.5
 * gives 3 and -2.5 gives -2.
 */
fun roundToInt(d: Double): Int {
    require(!d.isNaN()) { "Cannot round NaN value." }
    return when {
        d > Int.MAX_VALUE -> Int.MAX_VALUE
        d < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> Math.round(d).toInt()
    }
}

/**
 * The width is a share of the whole display taken from the system resources; for example, 80 on a
 * 1080-pixel-wide screen gives 864 pixels. Height wraps content, and nothing happens until the
 * dialog and its window exist.
 */
fun DialogFragment.setDialogWidthPercent(percentage: Int) {
    val screenWidth = Resources.getSystem().displayMetrics.run {
        Rect(0, 0, widthPixels, heightPixels)
    }.width()
    val dialogWidth: Float = percentage.toFloat() / 100 * screenWidth
    dialog?.window?.setLayout(dialogWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}

/**
 * Example: (10 downTo 1) withStep 3 gives 10, 7, 4, 1. fromClosedRange may move last inward so
 * that it is reached from first in whole steps.
 */
infix fun IntProgression.withStep(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // The step is negated unless this.step is positive.
    return IntProgression.fromClosedRange(this.first, this.last, if (this.step > 0) step else -step)
}

/**
 * Returns null both when the property is unset and when a security manager forbids reading it, so
 * callers fall back to their default.
 */
internal fun getSystemProperty(key: String): String? {
    return try {
        System.getProperty(key)
    } catch (e: SecurityException) {
        null
    }
}
/**
 * Any comparison with NaN is false, so a NaN in either argument returns a.
 */
fun minFloat(a: Float, b: Float): Float {
    return if (a > b) b else a
}

fun minLong(a: Long, b: Long): Long {
    return if (a > b) b else a
}
/**
 * The fraction is not clamped: 0 gives start, 1 gives stop, 0.25 between 10 and 20 gives 12.5, and
 * values outside 0..1 extrapolate.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return (1.0f - fraction) * start + fraction * stop
}
