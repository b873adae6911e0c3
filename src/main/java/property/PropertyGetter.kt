/*
 * A property type that is itself a Function0 and exposes a Function0 getter.
 */
package property

import kotlin.jvm.functions.Function0

interface PropertyGetter<V> : PropertyBase<V>, Function0<V> {
    interface Getter<V> : PropertyBase.BaseAccessor<V>, Function0<V>

    val getter: Getter<V>

    val delegate: Any?

    fun get(): V
}
