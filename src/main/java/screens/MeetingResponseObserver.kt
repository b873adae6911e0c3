package screens

import androidx.lifecycle.Observer
import app.fragments.ScheduleMeetingSheet
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.SetMeetingResponse

/**
 * The answer to the meeting request the sheet's submit sends (SharedClickListener2 kind 19): an error is shown the
 * way the app shows API errors and the sheet stays open; a success closes the sheet.
 */
class MeetingResponseObserver(private val sheet: ScheduleMeetingSheet) : Observer<CommonResponse<SetMeetingResponse>> {

    override fun onChanged(value: CommonResponse<SetMeetingResponse>) {
        val error = value.error
        if (error != null) {
            AppUtils.instance.handleApiError(sheet.requireActivity(), error, error.message.toString())
        } else if (sheet.isAdded) {
            sheet.dismiss()
        }
    }
}
