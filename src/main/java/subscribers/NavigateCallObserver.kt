package subscribers

import app.mapping.NavigateCalls
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the tag settings results to NavigationCallViewModel: Empty shows loading, Success posts
 * the response to tagSettings and Failure posts the throwable to failure.
 */
class NavigateCallObserver(private val viewModel: NavigationCallViewModel) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is NavigateCalls.TagSettingsResult.TagSettingsEmpty -> viewModel.loading.value = true
            is NavigateCalls.TagSettingsResult.TagSettingsSuccess -> {
                viewModel.loading.value = false
                viewModel.tagSettings.value = result.tagSettings
            }
            is NavigateCalls.TagSettingsResult.Failure -> {
                viewModel.loading.value = false
                viewModel.failure.value = result.throwable
            }
        }
    }
}
