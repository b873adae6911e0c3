package usecases

import app.dorterex.data.QnaVoteListApi

/**
 * The votes on Q&A questions through the vote-list API.
 */
class GetQnAVoteUseCase(val repository: QnaVoteListApi) {

    sealed class QnAVoteListState {
        object Loading : QnAVoteListState()
    }
}
