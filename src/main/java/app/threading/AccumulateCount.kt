/*
 * Fold step counting ThreadContextElements from a start of 0: one element yields the element
 * itself, and each later one raises a count from 2.
 */
package app.threading

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext.Element

object AccumulateCount : Function2<Any?, Element, Any?> {
    override fun invoke(acc: Any?, element: Element): Any? {
        if (element !is ThreadContextElement<*>) return acc
        val count = acc as? Int ?: 1
        return if(count == 0){
            element
        }else{
            count + 1
        }
    }
}
