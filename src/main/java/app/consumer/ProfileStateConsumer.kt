package app.consumer

import app.repository.ResultContinuation
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Receives the booth profile load (DorteRexProfileFragment.onViewCreated) and publishes each state
 * on the view model's data; a loaded detail also as the response that fills the sheet. A loaded
 * exhibitor is stored for offline use; a failure also raises the view model's error event.
 */
class ProfileStateConsumer(val viewModel: ExhibitorProfileViewModel) : Consumer<ResultContinuation.State> {

    override fun accept(state: ResultContinuation.State) {
        when (state) {
            is ResultContinuation.State.Loading -> viewModel.loading.value = true
            is ResultContinuation.State.Success -> {
                viewModel.loading.value = false
                viewModel.response.value = CommonResponse(success = Success(data = state.data))
                state.data?.let {
                    viewModel.exhibitorProfileUseCase.exhibitorDetailApi.cacheDetail(it)
                        .subscribeOn(Schedulers.io()).subscribe({ }, { it.printStackTrace() })
                }
            }
            is ResultContinuation.State.Error -> {
                viewModel.loading.value = false
                viewModel.error.postValue(true)
            }
            is ResultContinuation.State.Empty -> viewModel.loading.value = false
        }
        viewModel.data.value = state
    }
}
