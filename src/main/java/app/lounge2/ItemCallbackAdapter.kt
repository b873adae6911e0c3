/*
 * Forwards tag clicks from TagFilterAdapter to the fragment's filterCallback as a page load for
 * that position and filter. onListEnd does nothing.
 */
package app.lounge2

import app.adapters.TagFilterAdapter

class ItemCallbackAdapter(val fragment: FilterFragment):TagFilterAdapter.TagListener {
    override fun onTagClicked(position: Int, filter: String) {

        fragment.filterCallback.let {
            val loader = it
            // Nothing happens while filterCallback is null.
            loader?.onLoadPage(position,filter)
        }

    }

    override fun onListEnd() {

    }

}
