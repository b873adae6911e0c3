package update

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.fragments.AppUpdateBottomSheet
import com.torritra.models.appupdate.AppUpdateResponse
import com.torritra.models.common.CommonResponse

/**
 * Answer of POST release/update-info: when an update is available the update sheet is shown and
 * cannot be cancelled; a compulsory update keeps the user there.
 */
class AppUpdateObserver(private val activity: FragmentActivity) : Observer<CommonResponse<AppUpdateResponse>?> {
    override fun onChanged(response: CommonResponse<AppUpdateResponse>?) {
        if (response == null || response.error != null) return
        val update = response.success?.data ?: return
        if (update.isUpateAvailable != true) return
        val sheet = AppUpdateBottomSheet.newInstance(
            false, update.buttonTitle ?: "", update.message ?: "", update.compulsory ?: false, update.link ?: ""
        ) ?: return
        sheet.isCancelable = false
        sheet.show(activity.supportFragmentManager, AppUpdateBottomSheet.TAG)
    }
}
