/*
 * Stores each LinearLayout passed to invoke into the shared Ref.ObjectRef, overwriting earlier
 * values.
 */
package app.profile

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class LinearLayoutRefSetter(
    val layoutRef: Ref.ObjectRef<LinearLayout>,
): Function1<LinearLayout, Unit> {
    override fun invoke(value: LinearLayout) {
        layoutRef.element = value
    }
}
