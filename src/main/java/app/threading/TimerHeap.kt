/*
 * A binary min-heap of timed tasks in a growable array, smallest at slot 0. Each node learns its
 * slot and owning heap through HeapNode, so removeAt can take a node from any position and swap
 * keeps those slots current. Only poll takes the heap's lock.
 */
package app.threading

import kotlinx.coroutines.EventLoopImplBase

open class TimerHeap<T> where T: HeapNode, T : Comparable<in T>  {
    @Volatile
    private var _size = 0
    var items: Array<T?>? = null

    fun add(node: T) {
        // Every added node must be a EventLoopImplBase.DelayedTask, or this cast throws.
        val task = node as EventLoopImplBase.DelayedTask
        task.setHeap(this)
        // Allocates 4 slots on first add, then doubles when full: the fifth add grows 4 to 8.
        @Suppress("UNCHECKED_CAST")
        if (items == null) items = arrayOfNulls<HeapNode>(INITIAL_CAPACITY) as Array<T?>
        else if (_size >= items!!.size) items = items!!.copyOf(_size * 2)

        val pos = _size++
        items!![pos] = node
        // The slot is recorded before siftUp, whose swaps then keep it updated.
        task.index = pos
        siftUp(pos)
    }


    /**
     * Gives the smallest node, or null when nothing was ever added or the heap is empty, as
     * removed slots are cleared.
     */
    fun peek(): T? = items?.get(0)
    val isEmpty: Boolean get() = _size == 0


    /**
     * Requires index below the current size and an allocated array.
     */
    fun removeAt(index: Int): T {
        var i = index
        val items = items!!
        _size--

        // Swap the item with the last one and restore heap order
        if (i < _size) {
            swap(i, _size)
            // The last node moved into slot i may be smaller than its new parent, when it came
            // from another subtree, so it sifts up; otherwise it sifts down.
            var j = (i - 1) / 2
            // Sift Up
            if (i > 0 && items[i]!!.compareTo(items[j]!!) < 0) {
                swap(i, j)
                siftUp(j)
            } else {
                // Sift down
                while (true) {
                    j = 2 * i + 1
                    if (j >= _size) break
                    // Picks the smaller child, so the larger never rises above it.
                    if (j + 1 < _size && items[j + 1]!!.compareTo(items[j]!!) < 0) j++
                    if (items[i]!!.compareTo(items[j]!!) <= 0) break
                    swap(i, j)
                    i = j
                }
            }
        }
        // The removed node now sits in the former last slot; clearing that slot, its heap and its
        // index (-1) marks it as detached.
        val result = items[_size]!!
        result.setHeap(null)
        result.setIndex(-1)
        items[_size] = null
        return result
    }



    fun poll(): T? = synchronized(this) {
        if (_size > 0) removeAt(0) else null
    }


    // Sift Up
    fun siftUp(index: Int) {
        var i = index
        val items = items!!
        while(i > 0){
            // The parent of slot i is (i-1)/2; slot 5 has parent 2.
            val parent = (i-1) / 2
            if (items[parent]!!.compareTo(items[i]!!) <= 0) break
            swap(i, parent)
            i = parent
        }
    }

    /**
     * Swaps two slots and updates both nodes' stored indices to match.
     */
    fun swap(i: Int, j: Int) {
        val items = items!!
        val newItem = items[j]!!
        val oldItem = items[i]!!
        items[i] = newItem
        items[j] = oldItem
        newItem.setIndex(i)
        oldItem.setIndex(j)
    }

    private companion object {
        private const val INITIAL_CAPACITY = 4
    }
}
