/*
 * Invoked with an Int, it removes the last child of the LinearLayout when it holds more than
 * maxChildren, and shows the error view either way.
 */
package app.onboarding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.Lambda

internal class ClearSurplusChildrenA(private val linearLayout: LinearLayout, private val maxChildren: Int, private val errorInput: TextView) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (linearLayout.childCount > maxChildren) {
            // Only one view goes per call: with 5 children and maxChildren 3, it leaves 4.
            linearLayout.removeViewAt(linearLayout.childCount - 1)
        }

        errorInput.visibility = View.VISIBLE
    }
}
