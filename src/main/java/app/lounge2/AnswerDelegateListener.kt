package app.lounge2

import app.adapters.QnaListAdapter

/**
 * Hands each Q&A item action unchanged to QnaFragment.sendQnaAction along with this fragment.
 */
class AnswerDelegateListener(val fragment: QnaFragment) : QnaListAdapter.QnaActionListener {
    override fun onItemAction(pos: Int, mode: String?, questionId: String, answer: String, action: Int) {
        QnaFragment.sendQnaAction(fragment, pos, mode, questionId, answer, action)
    }
}
