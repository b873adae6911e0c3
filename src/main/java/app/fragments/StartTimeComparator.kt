/*
 * Orders open slots by start time, treating a null item or null startMilli as earliest.
 */
package app.fragments

import com.torritra.models.usermeeting.OpenSlotsItem
import java.util.Comparator

class StartTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val first = a as OpenSlotsItem?
        val second = b as OpenSlotsItem?
        return compareValues(first?.startMilli, second?.startMilli)
    }
}
