package app.ui2

import android.view.ViewGroup
import app.callbacks.PermissionCallback
import app.contest.ui.ContestAdminFragment
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import usecases.ContestOptionsRepository

/**
 * The confirmation of the Delete entry in the menu of a response on the contest admin screen: the
 * response is deleted on the server and, once that succeeds, taken out of the list at its
 * position and the post's comment count lowered.
 */
class ContestConfirmListener(
    private val fragment: ContestAdminFragment,
    private val item: ResponseContestItem,
    private val position: Int
) : PermissionCallback {

    override fun onPositiveClick() {
        val request = ContestRequest()
        request.feedId = item.id
        val viewModel = fragment.contestOptionsViewModel
        viewModel.contestOptionsUseCase.deleteContest(Request(Payload(request)), "delete")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                val activity = fragment.activity ?: return@subscribe
                when (result) {
                    is CommonResponse<*> -> {
                        if (result.error != null) {
                            AppUtils.instance.handleApiError(activity, result.error, "")
                            return@subscribe
                        }
                        val adapter = fragment.commentAdapter ?: return@subscribe
                        if (position in adapter.items.indices) {
                            adapter.items.removeAt(position)
                            adapter.notifyItemRemoved(position)
                        }
                        fragment.contestItem?.let {
                            it.commentCount = ((it.commentCount ?: 1) - 1).coerceAtLeast(0)
                        }
                        fragment.updateCommentsUi()
                    }
                    is ContestOptionsRepository.Result.Failure -> AppUtils.showSnackbar(
                        activity, result.error.message, activity.window.decorView as ViewGroup, isError = true
                    )
                }
            }
            .addTo(viewModel.disposables)
    }

    /** Cancel leaves the response as it is. */
    override fun onNegativeClick() {}
}
