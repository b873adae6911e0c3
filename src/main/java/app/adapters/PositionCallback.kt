package app.adapters

import app.permission.PermissionCallback

/**
 * Removes the captured position only when the permission is accepted.
 */
class PositionCallback(
    val feedAdapter: FeedAdapter,
    val position: Int
) :
    PermissionCallback {
    override fun onDeclined() {
        // nothing to do
    }

    override fun onAccepted() {
        feedAdapter.dispatchRemove(position)
    }

}
