/*
 * Stores the layout it receives in the shared reference holder, so whoever holds that holder can
 * read it afterwards.
 */
package app.profile

import android.widget.LinearLayout
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class LayoutRefSetter(private val layoutRef: Ref.ObjectRef<LinearLayout>) : Lambda<Unit>(1), Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
        // stores the reference provided by the caller
        layoutRef.element = layout
    }
}
