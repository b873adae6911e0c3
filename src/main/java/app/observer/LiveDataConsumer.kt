/*
 * One Consumer class serves two unrelated request streams. The public constructor that is chosen
 * fixes kind, and accept casts viewModel back on kind alone. Each state sets or clears the loading
 * flag before publishing. LiveData values are set directly, so states must arrive on the main
 * thread. A state of any other type is ignored.
 */
package app.observer

import com.torritra.models.error.Error
import com.torritra.viewmodels.user.UserTimeZoneViewModel
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel
import app.mapping.UserMeetings
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import userusecases.UserTimeZoneState

/**
 * Hands each state of a request stream (loading, result, failure) into its view model's LiveData:
 * the timezone list (kind 0, UserTimeZoneViewModel) or the meeting details (kind 1,
 * UserMeetingViewModel).
 */
class LiveDataConsumer private constructor(private val kind: Int, private val viewModel: Any) : Consumer<Any> {

    /**
     * Timezone list: kind 0, handled by the first branch of accept.
     */
    constructor(viewModel: UserTimeZoneViewModel) : this(0, viewModel)

    /**
     * Meeting details: kind 1; any kind other than 0 takes the meeting branch.
     */
    constructor(viewModel: UserMeetingViewModel) : this(1, viewModel)

    override fun accept(state: Any) {
        when (kind) {
            0 -> {
                val vm = viewModel as UserTimeZoneViewModel
                when (state) {
                    is UserTimeZoneState.UserTimeZoneResult.Loading -> vm.loading.value = true
                    is UserTimeZoneState.UserTimeZoneResult.Success2 -> {
                        vm.loading.value = false
                        vm.timezones.value = state.response
                    }
                    is UserTimeZoneState.UserTimeZoneResult.Error -> {
                        vm.loading.value = false
                        vm.error.value = toError(state.throwable)
                    }
                }
            }
            else -> {
                val vm = viewModel as UserMeetingViewModel
                // In this stream the empty state marks a request under way, so it only raises the
                // loading flag.
                when (state) {
                    is UserMeetings.UserMeetingResult.UserMeetingEmpty -> vm.isLoading.value = true
                    is UserMeetings.UserMeetingResult.UserMeetingSuccess -> {
                        vm.isLoading.value = false
                        // The response is stored as a CommonResponse with nullable data through an
                        // unchecked cast. The type argument is not checked at run time, so a
                        // mismatch would show only where the data is read.
                        @Suppress("UNCHECKED_CAST")
                        vm.meetingResponse.value = state.response as com.torritra.models.common.CommonResponse<com.torritra.models.usermeeting.UserMeetingResponse?>
                    }
                    is UserMeetings.UserMeetingResult.UserMeetingFailure -> {
                        vm.isLoading.value = false
                        vm.error.value = toError(state.throwable)
                    }
                }
            }
        }
    }

    /** An HTTP failure keeps its status code and message; any other failure only its message. */
    private fun toError(throwable: Throwable): Error {
        val error = Error()
        // This check tests retrofit2's HttpException; an exception of any other class, even one
        // with the same simple name, takes the message-only branch with an empty code.
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }
}
