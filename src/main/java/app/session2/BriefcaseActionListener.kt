/*
 * Builds a session briefcase request from a file-list action and sends it through the activity's
 * files view model. It then swaps in a response observer that carries the row position of this
 * action. After the first call, each later call first drops the old observers and the stored
 * response.
 */
package app.session2

import app.adapters.FileListAdapter
import app.feed.ResponseObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.ui.activity.session.SessionDetailActivity

class BriefcaseActionListener(private val activity: SessionDetailActivity) :
    FileListAdapter.FileActionListener {
    override fun onFileAction(
        mode: String,
        helperFileName: String,
        realFileName: String,
        position: Int
    ) {
        val briefcaseRequest = BriefcaseActionRequest()
        briefcaseRequest.action = mode
        briefcaseRequest.briefcaseType = "FILE"
        // A non-empty helper name becomes the shown filename, while realFilename always keeps the
        // real name; for helper "" and real "a.pdf" both fields get "a.pdf".
        if (helperFileName.isNotEmpty()) {
            briefcaseRequest.filename = helperFileName
        } else {
            briefcaseRequest.filename = realFileName
        }
        briefcaseRequest.realFilename = realFileName
        briefcaseRequest.type = "SESSION"
        // agendaId as typeId, with type SESSION, ties the file to the session shown in the
        // activity.
        briefcaseRequest.typeId = activity.agendaId
        val payload = Payload(briefcaseRequest)
        val request = Request(payload)
        activity.filesActionViewModel.value.performFileAction(request)
        // The response observer is replaced on each action, so it carries the position of the
        // latest request; the earlier answer is cleared so the new observer does not toast it again.
        if (activity.isFirstLoad) {
            activity.filesActionViewModel.value.response.removeObservers(activity)
            activity.filesActionViewModel.value.response.value = null
        }
        // The flag stays true after the first call, so every later call goes through the cleanup
        // branch above.
        activity.isFirstLoad = true
        activity.filesActionViewModel.value.response.observe(
            activity,
            ResponseObserver(
                activity,
                position
            )
        )
    }
}
