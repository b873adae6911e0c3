/*
 * Defines a step-1 Int range where every empty range equals every other and hashes to -1, while
 * 2..4 hashes to 31*2+4 = 66.
 */
package ranges

import kotlin.ranges.IntProgression

class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1) {

    /**
     * Only this package's IntRange matches here, not kotlin.ranges.IntRange.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() || first == other.first && last == other.last)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.toInt() + last.toInt())

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
