package actions

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import io.reactivex.functions.Consumer
import profileusecases.ProfileRepository

/**
 * Hands the results of saving web settings to ProfileSectionsViewModel. variant picks the field
 * the saved settings go to: 0 settingsSaved, for the general settings screen; 1 sectionSettings,
 * which the language and time zone screens observe.
 */
class ProfileViewModelAction(
    private val viewModel: ProfileSectionsViewModel,
    private val variant: Int
) : Consumer<Any> {

    override fun accept(result: Any) {
        when (result) {
            is ProfileRepository.SettingsResult.Loading -> viewModel.loading.value = true
            is ProfileRepository.SettingsResult.Success2 -> {
                viewModel.loading.value = false
                val settings = result.response.success?.data
                if (variant == 0) {
                    viewModel.settingsSaved.value = settings
                } else {
                    viewModel.sectionSettings.value = settings
                }
            }
            is ProfileRepository.SettingsResult.Failure -> {
                viewModel.loading.value = false
                viewModel.error.value = toError(result.error)
            }
        }
    }
}

/**
 * An HTTP failure keeps its status code as text; any other failure gets an empty code.
 */
internal fun toError(throwable: Throwable): Error {
    val error = Error()
    if (throwable is HttpException) {
        error.code = throwable.code().toString()
        error.message = throwable.message()
    } else {
        error.code = ""
        error.message = throwable.message
    }
    return error
}
