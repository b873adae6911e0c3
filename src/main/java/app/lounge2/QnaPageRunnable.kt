package app.lounge2

/**
 * Loads the Q&A of [QnaFragment] after a short delay. Kind 0 runs when the tab becomes visible
 * and starts the list over from the first page; kind 1 runs after loadPreviousPage and fetches
 * the page it moved to. Session Q&A loads comments (question status 2) or questions; rooms and
 * booths load their questions.
 */
class QnaPageRunnable(private val fragment: QnaFragment, private val kind: Int) : Runnable {

    override fun run() {
        // The tab may have been left before the delay ran out.
        if (!fragment.isAdded || fragment.view == null) return
        if (kind == 0) {
            fragment.resetPaging()
        }
        if (fragment.cameFrom == "SessionDetailActivity") {
            if (fragment.questionStatus == 2) fragment.loadComments() else fragment.loadQuestions()
        } else {
            fragment.fetchQuestions()
        }
    }
}
