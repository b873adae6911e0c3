package pg

import com.torritra.models.block.user.BlockedUsers
import com.torritra.viewmodels.user.BlockedUsersViewModel
import io.reactivex.functions.Consumer

/**
 * Hands a result read from the local block store to BlockedUsersViewModel; [kind] says which.
 * Kind 1 is the block list, which goes to blockedUsers without its empty entries.
 */
class ViewModelCallback(
    private val viewModel: BlockedUsersViewModel,
    private val kind: Int
) : Consumer<List<BlockedUsers?>?> {

    override fun accept(result: List<BlockedUsers?>?) {
        when (kind) {
            1 -> viewModel.blockedUsers.value = result?.filterNotNull() ?: emptyList()
        }
    }
}
