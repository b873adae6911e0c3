/*
 * Fold step giving the first ThreadContextElement in a coroutine context, or null if it has none;
 * later elements are ignored.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element

object FindThreadElement : Function2<ThreadContextElement<Any?>?, Element, ThreadContextElement<Any?>?> {
    override fun invoke(found: ThreadContextElement<Any?>?, element: Element): ThreadContextElement<Any?>? {
        @Suppress("UNCHECKED_CAST")
        return found ?: (element as? ThreadContextElement<Any?>)
    }
}
