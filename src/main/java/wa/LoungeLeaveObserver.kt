package wa

import app.mapping.UserInteractions.UserInteractionResult
import app.ui.BaseBindingActivity
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import io.reactivex.functions.Consumer

/**
 * Receives the LOUNGE_LEAVE interaction of [BaseBindingActivity.leaveLounge]. When the user leaves
 * the lounge page, the server's answer is posted to userLeaveResponse, which the activity observes;
 * the empty and failure states go through the view model as for any other interaction.
 */
class LoungeLeaveObserver(
    val viewModel: UserInteractionViewModel,
    val activity: BaseBindingActivity<*>,
    val leaveLoungePage: Boolean
) : Consumer<UserInteractionResult> {

    override fun accept(result: UserInteractionResult) {
        when (result) {
            is UserInteractionResult.UserInteractionSuccess -> {
                viewModel.isLoading.value = false
                if (leaveLoungePage && !activity.isFinishing) {
                    viewModel.userLeaveResponse.value = result.response
                }
            }
            else -> viewModel.handleResult(result)
        }
    }
}
