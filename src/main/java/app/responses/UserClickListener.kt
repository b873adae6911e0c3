package app.responses

import com.torritra.models.block.user.BlockedUsers
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The row actions of the block list. UNBLOCK removes the user from the local block store and
 * then reports the row's position through responseCode, whose observer drops the row
 * (lastPosition). UPDATE_UI, sent once the last row has gone, shows the empty state.
 */
class UserClickListener(private val activity: BlockedUsersActivity) :
        (BlockedUsers?, Int, BlockedUsersAdapter.ActionType) -> Unit {

    override fun invoke(item: BlockedUsers?, position: Int, type: BlockedUsersAdapter.ActionType) {
        when (type) {
            BlockedUsersAdapter.ActionType.UNBLOCK -> {
                if (item == null) return
                activity.lastPosition = position
                val model = activity.viewModel
                model.blockedUsersUseCase.api.removeBlockedUser(item)!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ model.responseCode.value = position }, { it.printStackTrace() })
                    .addTo(model.disposables)
            }
            BlockedUsersAdapter.ActionType.UPDATE_UI -> activity.updateEmptyState(false)
        }
    }
}
