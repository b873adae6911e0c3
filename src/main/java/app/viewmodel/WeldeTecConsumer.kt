package app.viewmodel

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.error.Error
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import io.reactivex.functions.Consumer

/**
 * Hands the result of the engagement save (exhibitors/exhibitor-engagement, kind 0) into the
 * view model: its response goes to removeResponse, a failure (delivered as its throwable) to
 * errorLiveData.
 */
class WeldeTecConsumer(private val viewModel: WeldeTecViewModel, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (value is Throwable) {
            val error = Error()
            if (value is HttpException) {
                error.code = value.code().toString()
                error.message = value.message()
            } else {
                error.code = ""
                error.message = value.message
            }
            viewModel.errorLiveData.value = error
            return
        }
        viewModel.removeResponse.value = value
    }
}
