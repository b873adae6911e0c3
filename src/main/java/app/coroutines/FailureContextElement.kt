/*
 * Coroutine context element that carries a Throwable and is looked up in a context by its
 * companion Key.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

class FailureContextElement internal constructor(val exception: Throwable) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<FailureContextElement>

    override val key: CoroutineContext.Key<*> get() = Key
}
