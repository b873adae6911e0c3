/*
 * Stores FlowCollector.emit as a suspend function value that takes any item.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

val emitFunction: suspend (collector: FlowCollector<Any?>, t: Any?) -> Unit = FlowCollector<Any?>::emit
