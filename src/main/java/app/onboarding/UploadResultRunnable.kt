package app.onboarding

import app.util.AppUtils
import app.util.SessionPrefs
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

/**
 * Runs on the UI thread once an onboarding image is uploaded. Kind 0 is the profile photo: the file
 * becomes both the original and the thumb of the profile's pictures and is shown in the header and
 * the photo frame. Kind 1 is a custom cover image: it becomes the chosen cover.
 */
class UploadResultRunnable(
    private val activity: OnBoardingActivity,
    private val urlData: UrlListsItem,
    private val kind: Int
) : Runnable {
    override fun run() {
        activity.dismissProgress()
        when (kind) {
            0 -> {
                val pictures = activity.profileSettingResponse?.profilePictures
                pictures?.orignal = urlData.fileName
                pictures?.thumb = urlData.fileName
                SessionPrefs.getInstance(activity)?.putString("LoggedInUserProfileThumb", urlData.fileName)
                SessionPrefs.getInstance(activity)?.putString("LoggedInUserProfileOriginal", urlData.fileName)
                val url = "${Store.cdnBaseUrl}profile/${urlData.fileName}"
                val fullName = "${activity.profileSettingResponse?.firstName ?: ""} ${activity.profileSettingResponse?.lastName ?: ""}"
                Glide.with(activity).load(url).error(AppUtils.getInitialsPlaceholderUrl(fullName))
                    .into(activity.binding.imgLogo)
                Glide.with(activity).load(url).error(AppUtils.getInitialsPlaceholderUrl(fullName))
                    .into(activity.binding.imgProfile)
            }
            else -> {
                activity.interestSelection = urlData.fileName ?: ""
                activity.lookingForSelection = "CUSTOM"
                OnBoardingActivity.refreshCoverImage(activity, false)
            }
        }
    }
}
