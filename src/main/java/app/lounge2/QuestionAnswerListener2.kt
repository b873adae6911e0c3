/*
 * Forwards each Q&A list item action from the adapter unchanged to the owning QnaFragment's
 * sendQnaAction.
 */
package app.lounge2

import app.adapters.QnaListAdapter

class QuestionAnswerListener2 (private val owner: QnaFragment) :
    QnaListAdapter.QnaActionListener {
    override fun onItemAction(type: Int, userId: String, questionId: String, answer: String, index: Int) {
        owner.sendQnaAction(type, userId, questionId, answer, index)
    }
}
