/*
 * Yields first, first+step and so on, ending after the value equal to last: first 1, last 7, step
 * 3 gives 1, 4, 7.
 */
package ranges

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    val last = last
    var hasNextElement = if (step > 0) first <= last else first >= last
    /**
     * When the sequence is empty, nextValue equals last, so the first nextInt reaches the throw at
     * once.
     */
    var nextValue = if (hasNextElement) first else last

    override fun hasNext(): Boolean = hasNextElement

    override fun nextInt(): Int {
        val value = nextValue
        if (value == last) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        }
        else {
            nextValue += step
        }
        return value
    }
}
