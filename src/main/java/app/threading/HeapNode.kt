/*
 * Contract for TimerHeap items: each tracks its array slot and owning heap.
 */
package app.threading

interface HeapNode {

    fun setIndex(index: Int)
    fun getIndex(): Int

    fun getHeap(): TimerHeap<*>?
    fun setHeap(value: TimerHeap<*>?)
}
