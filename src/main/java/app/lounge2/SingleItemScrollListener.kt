/*
 * When the nested-scroll callback fires and the fragment is not expanded, steps back one page; the
 * expand argument is ignored.
 */
package app.lounge2

import app.callbacks.NestedScrollCallback

class SingleItemScrollListener(private val recycler: QnaFragment2) : NestedScrollCallback {
  override fun onScrollStateChanged(expand: Boolean) {
    if (!recycler.isExpanded) {
      println("Scrolling when one item")
      recycler.previousPage()
    }
  }
}
