package app.adapters

import app.callbacks.PermissionCallback

class SessionCallback(
    @JvmField val presenter: PollListAdapter,
    @JvmField val data: PollListAdapter.PollItemViewHolder
) : PermissionCallback {
    override fun onNegativeClick() {}
    /**
     * Confirming deletes the poll returned by data.absoluteAdapterPosition; cancelling does nothing.
     */
    override fun onPositiveClick() {
        presenter.deletePoll(data.absoluteAdapterPosition)
    }
}
