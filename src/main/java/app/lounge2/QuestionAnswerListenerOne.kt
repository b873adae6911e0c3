/*
 * Passes each action from a QnaListAdapter item to QnaFragment2, keeping all five arguments
 * unchanged.
 */
package app.lounge2

import app.adapters.QnaListAdapter

// Submits the action, except for type 1 without text, which deletes the question.
class QuestionAnswerListenerOne(
    private val owner: QnaFragment2
) : QnaListAdapter.QnaActionListener {

    override fun onItemAction(
        actionType: Int,
        text: String,
        questionId: String,
        answer: String,
        position: Int
    ) {
        // Text is checked before type, so type 1 with text submits; (1, "", "q7") deletes q7.
        if (text.isNotEmpty()) {
            owner.submitAction(actionType, text, questionId, answer, position)
        } else if (actionType == 1) {
            owner.deleteQuestion(questionId)
        } else {
            owner.submitAction(actionType, text, questionId, answer, position)
        }
    }
}
