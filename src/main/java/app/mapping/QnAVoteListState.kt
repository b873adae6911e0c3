package app.mapping

import app.dorterex.data.QnaVoteListApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetQnAVoteListResponse

class QnAVoteListState(val api: QnaVoteListApi) {

    /**
     * Sealed, so a when over it needs no else. SuccessFromDB holds the bare response; Success2
     * holds the CommonResponse wrapper.
     */
    sealed class QnAVoteListResult {
        object Loading : QnAVoteListResult()
        data class SuccessFromDB(@JvmField val data: GetQnAVoteListResponse) : QnAVoteListResult()
        data class Success2(@JvmField val response: CommonResponse<GetQnAVoteListResponse>) : QnAVoteListResult()
        data class Failure(@JvmField val throwable: Throwable) : QnAVoteListResult()
    }

}
