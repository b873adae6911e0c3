package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Observable
import userinteraction.UserInteractionApi

class UserInteractions(val userInteractionApi: UserInteractionApi) {

    sealed class UserInteractionResult {
        object UserInteractionEmpty : UserInteractionResult()
        data class Success(val userIntereactionResponse: CommonResponse<UserInteractionResponse>) :
            UserInteractionResult()

        data class Failure(val throwable: Throwable) : UserInteractionResult()
    }

    /**
     * Emits UserInteractionEmpty first, then Success. A request error arrives as a Failure item,
     * never as onError.
     */
    fun fetchUserInteractions(
        serveRequest: Request<*>,
        userId: String
    ): Observable<UserInteractionResult> {
        // The map type argument widens to UserInteractionResult, so Failure and Empty fit this
        // stream.
        val userInteractionObservable =
            userInteractionApi.getUserInteractions(serveRequest, userId).toObservable()
                .map<UserInteractionResult> { UserInteractionResult.Success(it) }
                .onErrorReturn { UserInteractionResult.Failure(it) }

        return userInteractionObservable
            .startWith(UserInteractionResult.UserInteractionEmpty)
    }
}
