/*
 * Calls dispatchRemove on QnaListAdapter for the stored position on a positive click; a negative
 * click does nothing.
 */
package app.adapters

import app.callbacks.PermissionCallback

class PositionCallback(
    val feedAdapter: QnaListAdapter,
    val position: Int
) :
    PermissionCallback {
    override fun onNegativeClick() {
        // nothing to do
    }

    override fun onPositiveClick() {
        feedAdapter.dispatchRemove(position)
    }

}
