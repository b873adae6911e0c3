/*
 * Confirmation callback tied to one poll row: confirming deletes the poll at the holder's adapter
 * position, read when the click happens and not when the callback is created.
 */
package app.adapters

import app.callbacks.PermissionCallback

internal class ItemRefreshCallback(
    presenter: PollListAdapter,
    item: PollListAdapter.PollItemViewHolder
) : PermissionCallback {
    private val presenter: PollListAdapter
    private val item: PollListAdapter.PollItemViewHolder

    init {
        this.presenter = presenter
        this.item = item
    }

    /**
     * Confirming deletes the poll at item.absoluteAdapterPosition; declining does nothing.
     */
    override fun onPositiveClick() {
        presenter.deletePoll(item.absoluteAdapterPosition)
    }

    override fun onNegativeClick() {
    }
}
