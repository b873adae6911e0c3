package app.adapters

import androidx.recyclerview.widget.RecyclerView
import callback.PollRemoveCallback

/**
 * Unpublishes the holder's poll once removal is confirmed. The holder must be a
 * PollItemViewHolder.
 */
class TableHolderCallback(
    val pollListAdapter: PollListAdapter,
    val holder: RecyclerView.ViewHolder
) : PollRemoveCallback {

    /**
     * Cancelling leaves the poll as it is.
     */
    override fun onCancel() {

    }

    override fun onConfirm() {
        pollListAdapter.unpublishPoll((holder as PollListAdapter.PollItemViewHolder).absoluteAdapterPosition)
    }
}
