/*
 * Compares sponsor ads by position through Preconditions.compareValues, treating a null ad or a
 * missing position as 0.
 */
package app.sponsor

import app.touch.Preconditions
import com.torritra.models.statecall.SponsorAdsMain

class QualaRioPositionComparator<T> : Comparator<SponsorAdsMain> {
    override fun compare(t: SponsorAdsMain?, t1: SponsorAdsMain?): Int {
        return Preconditions.compareValues(t?.position ?: 0, t1?.position ?: 0)
    }

}
