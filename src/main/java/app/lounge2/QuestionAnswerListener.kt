/*
 * Relays each Q&A list item action to the owning fragment's sendQnaAction, passing all five
 * arguments unchanged.
 */
package app.lounge2

import app.adapters.QnaListAdapter

class QuestionAnswerListener(val owner: QnaFragment): QnaListAdapter.QnaActionListener {
    override fun onItemAction(
        id: Int,
        text: String,
        questionId: String,
        answer: String,
        isFinal: Int,
    ) {
       owner.sendQnaAction(id, text, questionId, answer, isFinal)
    }
}
