package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Observable
import userinteraction.UserInteractionApi

class UserInteractions(val userInteractionApi: UserInteractionApi) {

    sealed class UserInteractionResult {
        object UserInteractionEmpty : UserInteractionResult()
        data class UserInteractionSuccess(@JvmField val response: CommonResponse<UserInteractionResponse?>) :
            UserInteractionResult()

        data class UserInteractionFailure(@JvmField val throwable: Throwable) : UserInteractionResult()
    }

    /**
     * Emits UserInteractionEmpty first, then UserInteractionSuccess. A request error arrives as a UserInteractionFailure item,
     * never as onError.
     */
    fun fetchUserInteractions(
        serveRequest: Request<*>,
        userId: String
    ): Observable<UserInteractionResult> {
        // The map type argument widens to UserInteractionResult, so UserInteractionFailure and Empty fit this
        // stream.
        val userInteractionObservable =
            userInteractionApi.getUserInteractions(serveRequest, userId).toObservable()
                .map<UserInteractionResult> { UserInteractionResult.UserInteractionSuccess(it) }
                .onErrorReturn { UserInteractionResult.UserInteractionFailure(it) }

        return userInteractionObservable
            .startWith(UserInteractionResult.UserInteractionEmpty)
    }
}
