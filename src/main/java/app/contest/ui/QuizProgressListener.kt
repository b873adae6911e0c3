/*
 * Updates the quiz screen of ContestListFragment each time the answered count changes. It enables
 * the submit button once visibleCount equals the number of quiz items, and it writes either an
 * unanswered-count message or an all-answered message.
 */
package app.contest.ui

import android.view.View
import app.util.AppUtils
import app.callbacks.ProgressCallback
import com.torritra.ecnoviembre2022.R

class QuizProgressListener(
    private val quizFragment: ContestListFragment
) : ProgressCallback {
    override fun onProgress(answeredCount: Int) {
        // quizItems must be non-null, or the !! throws.
        val totalQuestions = this.quizFragment.quizItems?.size!!
        val unanswered = totalQuestions - answeredCount
        // The button depends on visibleCount, not on how many questions are answered.
        if (quizFragment.visibleCount == quizFragment.quizItems!!.size) {
            quizFragment.binding?.submitButton?.isEnabled = true
            quizFragment.binding?.submitButton?.alpha = 1f
        } else {
            quizFragment.binding?.answeredText?.visibility = View.VISIBLE
        }
        // For example, 10 questions with 7 answered gives getUnansweredText(3, 10). When all 10
        // are answered, QUESTIONS_ANSWERED gets the formatted total twice.
        if (unanswered > 0) {
            quizFragment.binding?.answeredText?.setText(
                quizFragment.getUnansweredText(
                    unanswered,
                    quizFragment.quizItems?.size ?: 0
                )
            )
        } else {
            quizFragment.binding?.answeredText?.setText(
                quizFragment.getString(
                    R.string.QUESTIONS_ANSWERED,
                    AppUtils.formatCount(quizFragment.quizItems?.size ?: 0),
                    AppUtils.formatCount(quizFragment.quizItems?.size ?: 0)
                )
            )
        }
    }
}
