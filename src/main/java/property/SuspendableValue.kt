/*
 * A SuspendableCallable whose result type is fixed to Unit, adding nothing else.
 */
package property

import kotlin.Unit

interface SuspendableValue<V> : SuspendableCallable<Unit>
