/*
 * Handles an upload result for PostContestFragment. On error it dismisses progress and shows the
 * API error. On success it stores the returned file name and width, then enables submit only if
 * the trimmed description has at least minChars characters, otherwise disabling it and showing the
 * min/max character message. Both paths dismiss the activity's progress and hide the fragment's
 * progress bar.
 */
package app.contest.ui

import android.view.View
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.ContestNavigationActivity
import app.callbacks.UploadCallback

class PostContestCallback(private val fragment: PostContestFragment): UploadCallback{
    override fun onError(message: String) {
        (fragment.requireActivity() as ContestNavigationActivity).dismissProgress()
        AppUtils.handleApiError(fragment.requireActivity(), null, message)
        fragment.binding?.progressBar?.visibility = View.GONE
    }

    override fun onSuccess(urlData: UrlListsItem) {
        fragment.videoFileName = urlData.fileName!!

        // A null width keeps the previous imageWidth.
        if (urlData.width != null) {
            fragment.imageWidth = urlData.width
        }

        // With minChars 20, a 19-character trimmed description keeps submit disabled even after a
        // successful upload.
        if (fragment.binding?.descriptionEdit?.text.toString().trim().length >= fragment.minChars && fragment.videoFileName != null) {
            fragment.videoFileName = urlData.fileName

            fragment.binding?.charValidationText?.visibility = View.GONE

            (fragment.requireActivity() as ContestNavigationActivity).setSubmitEnabled(true)

        } else {

            (fragment.requireActivity() as ContestNavigationActivity).setSubmitEnabled(false)

            fragment.binding?.charValidationText?.visibility = View.VISIBLE
            fragment.binding?.charValidationText?.text = fragment.getString(R.string.CHAR_VALIDATION,
                AppUtils.formatCharCount(
                    fragment.minChars!!
                ),
                AppUtils.formatCharCount(
                    fragment.maxChars!!
                ))
        }

        (fragment.requireActivity() as ContestNavigationActivity).dismissProgress()
        fragment.binding?.progressBar?.visibility = View.GONE
    }

}
