/*
 * Records, by slot, each applied thread element and the value it replaced, so they can be restored
 * in reverse.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

class ThreadContextState(val context: CoroutineContext, size: Int) {
    var count = 0
    val values = arrayOfNulls<Any?>(size)
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(size)
}
