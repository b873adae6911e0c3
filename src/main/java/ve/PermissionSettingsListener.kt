package ve

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.callbacks.PermissionCallback
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * After a denied file permission on a survey question: "Settings" opens this app's system
 * settings page, where the permission can be granted by hand; "Cancel" leaves things as they are.
 */
class PermissionSettingsListener(private val activity: SurveyQuestionActivity) : PermissionCallback {
    override fun onNegativeClick() {
    }

    override fun onPositiveClick() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }
}
