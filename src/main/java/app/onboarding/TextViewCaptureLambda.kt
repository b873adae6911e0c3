/*
 * Writes each TextView it receives into the shared holder, replacing the previous value.
 */
package app.onboarding

import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class TextViewCaptureLambda(private val holder: Ref.ObjectRef<TextView>) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        holder.element = it
    }
}
