/*
 * On each call, drops the final child of the LinearLayout once its childCount is above
 * maxChildren, then sets the error view visible whether or not anything was removed.
 */
package app.onboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class ClearSurplusChildrenC(private val linearLayout: LinearLayout, private val maxChildren: Int, private val errorInput: TextView) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (linearLayout.childCount > maxChildren) {
            // A single call trims by one only: 6 children with maxChildren 4 become 5.
            linearLayout.removeViewAt(linearLayout.childCount - 1)
        }

        errorInput.visibility = View.VISIBLE
    }
}
