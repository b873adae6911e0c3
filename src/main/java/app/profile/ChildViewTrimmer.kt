/*
 * When invoked with a number, removes the container's last child once it holds more than the
 * minimum, then shows the placeholder.
 */
package app.profile

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ChildViewTrimmer(
    private val container: LinearLayout,
    private val minChildCount: Int,
    private val placeholder: TextView
) : Lambda<Unit>(1), Function1<Number, Unit> {

    override fun invoke(value: Number) {
        // convert argument to integer and manage view hierarchy based on child count
        value.toInt()
        // With a minimum of 2 and three children, index 2 is removed; with two or fewer nothing is
        // removed, yet the placeholder still appears.
        if (container.childCount > minChildCount) {
            container.removeViewAt(container.childCount - 1)
        }
        placeholder.visibility = View.VISIBLE
    }

}
