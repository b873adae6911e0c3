/*
 * Sorts agenda items by startTimeMilli as text, treating a null item, null info or empty time as
 * "0"; the order is lexical, so "900" comes after "1000".
 */
package app.adapters

import com.torritra.models.session.AgendaItemItem

class AgendaStartTimeComparator<T> : Comparator<Any?> {

    override
    fun compare(o1: Any?, o2: Any?): Int {
        val item1 = o1 as AgendaItemItem?
        val startTime1 =
            if (item1?.agendaInfo?.startTimeMilli.isNullOrEmpty()) "0" else item1?.agendaInfo?.startTimeMilli

        val item2 = o2 as AgendaItemItem?
        val startTime2 =
            if (item2?.agendaInfo?.startTimeMilli.isNullOrEmpty()) "0" else item2?.agendaInfo?.startTimeMilli

        return compareValues(startTime1, startTime2)

    }

}
