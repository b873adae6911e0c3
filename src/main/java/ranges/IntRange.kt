package ranges

import ranges.a_2

class IntRange(start: Int, endInclusive: Int) : a_2(start, endInclusive, 1) {

    /**
     * Every empty range equals every other, whatever its bounds, so hashCode gives all of them -1.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() || h == other.h && i == other.i)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * h.toInt() + i.toInt())

    override fun isEmpty(): Boolean = h > i

    override fun toString(): String = "$h..$i"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY: IntRange = IntRange(1, 0)
    }
}
