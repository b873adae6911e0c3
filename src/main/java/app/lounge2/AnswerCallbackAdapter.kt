/*
 * Forwards each item action from the Q&A list adapter, with all its arguments unchanged, to the
 * fragment's sendQnaAction.
 */
package app.lounge2

import app.adapters.QnaListAdapter

class AnswerCallbackAdapter(private val host: QnaFragment) : QnaListAdapter.QnaActionListener {
    override fun onItemAction(position: Int, action: String, questionId: String, answer: String, status: Int) {
        host.sendQnaAction(position, action, questionId, answer, status)
    }
}
