package app.ui

import androidx.lifecycle.Observer
import com.torritra.models.block.user.BlockedUsers
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity

/**
 * The block list of BlockedUsersActivity: the adapter shows it, and the list or the empty state
 * is shown (updateEmptyState takes true for an empty list).
 */
class BlockedUsersObserver(private val activity: BlockedUsersActivity) : Observer<List<BlockedUsers>> {

    override fun onChanged(value: List<BlockedUsers>) {
        activity.adapter.users = value.toMutableList()
        activity.adapter.notifyDataSetChanged()
        activity.updateEmptyState(value.isEmpty())
    }
}
