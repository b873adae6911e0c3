package property

import base.Unit

/**
 * Declares no members; calling it always yields Unit.
 */
interface SuspendableValue<V> : SuspendableCallable<Unit>
