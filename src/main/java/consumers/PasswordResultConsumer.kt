package consumers

import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.login.LoginResponse
import com.torritra.viewmodels.user.UserViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import usecases.UserUseCase

/**
 * Hands the steps of the change-password code check (users reset call) in LoginWithCodeActivity to the view model: loading while it runs, the
 * answer to loginResponse, a failure to error (with the HTTP status as code). variant is kept as
 * the screen passes it.
 */
class PasswordResultConsumer(private val model: UserViewModel, private val variant: Int) : Consumer<UserUseCase.Result> {
    override fun accept(result: UserUseCase.Result) {
        when (result) {
            is UserUseCase.Result.Loading -> model.loading.value = true
            is UserUseCase.Result.Success -> {
                model.loading.value = false
                @Suppress("UNCHECKED_CAST")
                model.loginResponse.value = result.data as CommonResponse<LoginResponse>
            }
            is UserUseCase.Result.Error -> {
                model.loading.value = false
                val error = Error()
                val throwable = result.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else {
                    error.code = ""
                    error.message = throwable.message
                }
                model.error.value = error
            }
        }
    }
}
