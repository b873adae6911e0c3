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
        // The helper name, when present, becomes the stored filename; the real name is always sent
        // separately as realFilename.
        if (helperFileName.isNotEmpty()) {
            briefcaseRequest.filename = helperFileName
        } else {
            briefcaseRequest.filename = realFileName
        }
        briefcaseRequest.realFilename = realFileName
        briefcaseRequest.type = "SESSION"
        briefcaseRequest.typeId = activity.agendaId
        val payload = Payload(briefcaseRequest)
        val request = Request(payload)
        activity.filesActionViewModel.value.performFileAction(request)
        // The response observer is attached only once per activity, guarded by isFirstLoad, so it
        // keeps the position of the first request.
        if (!activity.isFirstLoad) {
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
}
