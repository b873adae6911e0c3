package app.mapping

import app.dorterex.data.QnaVoteListApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse

class QnAVoteListState(val api: QnaVoteListApi) {

    /**
     * Sealed, so a when over it needs no else. SuccessFromDB holds the bare response; Success
     * holds the CommonResponse wrapper.
     */
    sealed class QnAVoteListResult {
        object Loading : QnAVoteListResult()
        data class SuccessFromDB(val getQnAVoteListResponse: GetQnAVoteListResponse) : QnAVoteListResult()
        data class Success(val getQnAVoteListResponse: CommonResponse<GetQnAVoteListResponse>) : QnAVoteListResult()
        data class Failure(val throwable: Throwable) : QnAVoteListResult()
    }

}
