/*
 * Swaps thread-local state in and out for a coroutine context's ThreadContextElements.
 * updateThreadContext returns a token that restoreThreadContext must later receive with the same
 * context. The token is a sentinel when there are no elements, the element's previous value when
 * there is one, and a ThreadContextState holding every element and value when there are several.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlinx.coroutines.internal.Symbol

val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

val accumulateCountFunction: Function2<Any?, Element, Any?> = AccumulateCount
val findThreadElementFunction: Function2<ThreadContextElement<Any?>?, Element, ThreadContextElement<Any?>?> = FindThreadElement
val updateThreadStateFunction: Function2<ThreadContextState, Element, ThreadContextState> = UpdateThreadState

fun restoreThreadContext(context: CoroutineContext, oldState: Any?){
    if (oldState === noThreadElements) return
    if(oldState is ThreadContextState){
        // Walks backwards so elements are undone in the opposite order to how they were applied.
        for(i in oldState.elements.size - 1 downTo 0){
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
    }else{
        // Any other token comes from the single-element path, so the context does hold one element
        // here.
        val threadElement = context.fold(null as ThreadContextElement<Any?>?, findThreadElementFunction)!!
        threadElement.restoreThreadContext(context, oldState)
    }
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    val stateToUse = when {
        // A non-null oldState is taken as this fold's result already computed. Examples: no
        // elements gives 0, one gives that element, three give 3.
        oldState == null -> context.fold(0, accumulateCountFunction)!!
        else -> oldState
    }
    // A count of zero means the context holds no thread elements
    if (stateToUse === 0) return noThreadElements

    return if(stateToUse is Int){
        // The count sizes the state's arrays exactly, so the update fold fills every slot.
        context.fold(ThreadContextState(context, stateToUse), updateThreadStateFunction)
    }else{
        @Suppress("UNCHECKED_CAST")
        (stateToUse as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
