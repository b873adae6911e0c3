/*
 * Writes every TextView it is invoked with into viewRef, replacing the previous element.
 */
package app.profile

import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextViewRefSetter(
    val viewRef: Ref.ObjectRef<TextView>,
): Function1<TextView, Unit> {
    override fun invoke(value: TextView) {
        viewRef.element = value
    }
}
