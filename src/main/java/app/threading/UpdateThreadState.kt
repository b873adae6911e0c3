/*
 * Fold step that applies each ThreadContextElement to the current thread, storing the value it
 * returns and the element in the state's next slot; other elements pass through unchanged.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element

object UpdateThreadState : Function2<ThreadContextState, Element, ThreadContextState> {
    override fun invoke(state: ThreadContextState, element: Element): ThreadContextState {
        if(element is ThreadContextElement<*>){
            @Suppress("UNCHECKED_CAST")
            val threadContextElement = element as ThreadContextElement<Any?>
            val old = threadContextElement.updateThreadContext(state.context)
            // The slot count matches the element count from AccumulateCount over the same context,
            // so it stays within the arrays.
            state.values[state.count] = old
            state.elements[state.count++] = threadContextElement
        }
        return state
    }
}
