/*
 * One-argument callback that removes the last child of the LinearLayout only if childCount exceeds
 * maxChildren, and then always makes the error view visible.
 */
package app.onboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class ClearSurplusChildrenB(private val linearLayout: LinearLayout, private val maxChildren: Int, private val errorInput: TextView) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (linearLayout.childCount > maxChildren) {
            // At most one view is removed per call: with 4 children and maxChildren 2, one call
            // leaves 3.
            linearLayout.removeViewAt(linearLayout.childCount - 1)
        }

        errorInput.visibility = View.VISIBLE
    }
}
