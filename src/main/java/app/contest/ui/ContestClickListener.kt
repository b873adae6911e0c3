package app.contest.ui

import android.os.Bundle
import android.view.View
import app.fragments.ContestInfoBottomSheet
import com.torritra.common.AppFragmentState
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * The contest screen's actions. Kind 0 opens the contest's info sheet (rules, media and the
 * user's own entries); kind 1 opens the same contest again with every entry shown
 * ("SeeAllEntries", which ContestListFragment reads from its arguments); kind 2 submits a quiz's
 * answers.
 */
class ContestClickListener(private val fragment: ContestListFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val sheet = ContestInfoBottomSheet(fragment)
                sheet.contest = fragment.contestListItem
                sheet.contestDetail = fragment.contestDetail
                sheet.show(fragment.childFragmentManager, "ContestInfoBottomSheet")
            }
            1 -> {
                val arguments = Bundle(fragment.arguments ?: Bundle())
                arguments.putBoolean("SeeAllEntries", true)
                (fragment.hostActivity as? ContestNavigationActivity)?.fragmentNavigator
                    ?.navigate(AppFragmentState.CONTEST_POST_LIST, arguments, true)
            }
            2 -> {
                // The questions go as they are marked, once they are answered (isQuizAnswered);
                // the answer comes to the quiz's result step (ContestResponseObserver kind 1).
                val questions = fragment.quizItems ?: return
                if (!fragment.isQuizAnswered(questions)) return
                val request = ContestRequest(contestId = fragment.contestListItem?.id, answers = questions)
                fragment.contestViewModel.submitQuiz(Request(Payload(request)))
            }
        }
    }
}
