/*
 * Confirms a poll unpublish: a positive click asks the poll adapter to unpublish the holder's
 * current absolute position, and a negative click does nothing.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PermissionCallback

class TableHolderCallback(
    val pollListAdapter: PollListAdapter,
    val holder: RecyclerView.ViewHolder
) : PermissionCallback {

    override fun onNegativeClick() {

    }

    override fun onPositiveClick() {
        pollListAdapter.unpublishPoll((holder as PollListAdapter.PollItemViewHolder).absoluteAdapterPosition)
    }
}
