package ve

import android.view.View
import app.util.AppUtils
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/** A survey file answer could not be uploaded: the picker comes back and the message is shown. */
class UploadErrorListener(val activity: SurveyQuestionActivity) : (String) -> Unit {

    override fun invoke(message: String) {
        activity.runOnUiThread {
            activity.dismissProgress()
            activity.secondLayout?.visibility = View.GONE
            activity.firstLayout?.visibility = View.VISIBLE
            AppUtils.handleApiError(activity, null, message)
        }
    }
}
