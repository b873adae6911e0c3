/*
 * Sorts analytics items by action count, smallest first, with equal counts comparing as zero.
 */
package app.weldetec

import com.torritra.models.weldetec.AnalyticsItem

class ActionCountComparator : Comparator<AnalyticsItem> {
    override fun compare(item1: AnalyticsItem, item2: AnalyticsItem): Int =
        compareValues(item1.actionCount, item2.actionCount)
}
