/*
 * Holds one global list of colour spans marked for removal between edit callbacks.
 */
package mention

import android.text.style.ForegroundColorSpan
import java.util.ArrayList

object ColorSpanHolder {
    val activeSpans = ArrayList<ForegroundColorSpan>()
}
