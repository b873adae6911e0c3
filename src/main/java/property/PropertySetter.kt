/*
 * Extends PropertyGetter with a setter that is a one-argument Function1 returning Unit.
 */
package property

import kotlin.Unit
import kotlin.jvm.functions.Function1

interface PropertySetter<V> : PropertyGetter<V>, PropertyBase<V> {
    interface Setter<V> : SuspendableValue<V>, Function1<V, Unit>

    val setter: Setter<V>
}
