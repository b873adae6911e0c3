/*
 * Stores the LinearLayout it is invoked with into the shared reference holder, replacing any
 * earlier value.
 */
package app.onboarding

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

internal class LinearLayoutCaptureLambda(private val holder: Ref.ObjectRef<LinearLayout>) : Function1<LinearLayout, Unit> {
    override fun invoke(it: LinearLayout) {
        holder.element = it
    }
}
