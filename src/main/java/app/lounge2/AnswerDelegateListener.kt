package app.lounge2

import app.adapters.QnaListAdapter

/**
 * Hands each Q&A item action unchanged to the fragment's sendQnaAction.
 */
class AnswerDelegateListener(val fragment: QnaFragment) : QnaListAdapter.QnaActionListener {
    override fun onItemAction(pos: Int, mode: String, questionId: String, answer: String, action: Int) {
        fragment.sendQnaAction(pos, mode, questionId, answer, action)
    }
}
