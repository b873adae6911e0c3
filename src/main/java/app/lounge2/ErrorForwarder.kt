/*
 * Forwards each tag click's position and id to the owner's filterCallback.onLoadPage, when one is
 * set. The list-end event does nothing.
 */
package app.lounge2

import app.adapters.TagFilterAdapter

class ErrorForwarder(val owner: FilterFragment) : TagFilterAdapter.TagListener {
    override fun onListEnd() {}

    override fun onTagClicked(position: Int, actionId: String) {
        owner.filterCallback?.onLoadPage(position, actionId)
    }

}
