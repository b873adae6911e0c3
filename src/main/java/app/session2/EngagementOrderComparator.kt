/*
 * Sorts engagements by ascending orderIndex, with a null engagement or index counting as 0.
 */
package app.session2

import com.torritra.models.session.Engagement
import java.util.Comparator

class EngagementOrderComparator : Comparator<Engagement?> {
    override fun compare(p1: Engagement?, p2: Engagement?): Int {
        val order1 = p1?.orderIndex ?: 0
        val order2 = p2?.orderIndex ?: 0
        return order1.compareTo(order2)
    }
}
