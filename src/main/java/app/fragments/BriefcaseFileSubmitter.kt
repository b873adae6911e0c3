package app.fragments

import androidx.lifecycle.ViewModelProvider
import app.adapters.FileListAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.viewmodels.profile.FilesActionViewModel

/**
 * The briefcase action on a file of the session sheet (SessionDetailBottomSheet), as the session
 * screen's BriefcaseActionListener sends it: the file goes into or out of the user's briefcase,
 * filed under this session.
 */
class BriefcaseFileSubmitter(private val sheet: SessionDetailBottomSheet) : FileListAdapter.FileActionListener {

    override fun onFileAction(actionType: String, actionName: String, hidden: String, position: Int) {
        val briefcaseRequest = BriefcaseActionRequest()
        briefcaseRequest.action = actionType
        briefcaseRequest.briefcaseType = "FILE"
        // The helper name, when present, becomes the stored filename; the real name is always sent
        // as realFilename.
        briefcaseRequest.filename = actionName.ifEmpty { hidden }
        briefcaseRequest.realFilename = hidden
        briefcaseRequest.type = "SESSION"
        briefcaseRequest.typeId = sheet.agendaId.toString()
        // The sheet's view models come from its own ViewModelProvider, as in SessionDetailBottomSheet.
        ViewModelProvider(sheet).get(FilesActionViewModel::class.java)
            .performFileAction(Request(Payload(briefcaseRequest)))
    }
}
