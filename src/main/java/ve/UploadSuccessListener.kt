package ve

import android.view.View
import com.google.gson.internal.LinkedTreeMap
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * A survey file answer has been uploaded: the current question's answer becomes the file's name
 * and its address ({name, location}, the shape the remove icon resets), and the question shows
 * the uploaded-file row in place of the picker.
 */
class UploadSuccessListener(val activity: SurveyQuestionActivity) : (UrlListsItem) -> Unit {

    override fun invoke(urlData: UrlListsItem) {
        activity.runOnUiThread {
            activity.dismissProgress()
            val answer = LinkedTreeMap<String, String>()
            val name = urlData.fileName?.substringAfterLast('/') ?: ""
            answer["name"] = name
            answer["location"] = Store.cdnBaseUrl + (urlData.fileName ?: "")
            activity.saveRequest.answer = answer
            activity.questions[activity.currentQuestionIndex - 1].saveSurvey = true
            activity.titleView?.text = name
            activity.firstLayout?.visibility = View.GONE
            activity.secondLayout?.visibility = View.VISIBLE
            activity.imageView?.visibility = View.VISIBLE
        }
    }
}
