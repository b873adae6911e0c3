package app.contest.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.ui.activity.ContestNavigationActivity

/**
 * Caption watcher of the contest entry composer: keeps the "typed/max" counter current and opens
 * submit once the trimmed caption has minChars characters and, for a contest that takes a photo
 * or video, the media has been uploaded (videoFileName holds the uploaded name for both).
 */
class CharCountWatcher(private val fragment: PostContestFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val binding = fragment.binding ?: return
        binding.counterText.text = "${s?.length ?: 0}/${fragment.maxChars}"
        val attachmentType = fragment.contestDetail?.attachmentType.orEmpty()
        val needsMedia = attachmentType.contains("PHOTO") || attachmentType.contains("VIDEO")
        val longEnough = s.toString().trim().length >= fragment.minChars
        if (longEnough || s.isNullOrEmpty()) {
            binding.charValidationText.visibility = View.GONE
        } else {
            binding.charValidationText.text = fragment.getString(
                R.string.CHAR_VALIDATION,
                AppUtils.formatIntegerText(fragment.minChars),
                AppUtils.formatIntegerText(fragment.maxChars)
            )
            binding.charValidationText.visibility = View.VISIBLE
        }
        (fragment.requireActivity() as? ContestNavigationActivity)?.setSubmitEnabled(
            longEnough && (!needsMedia || !fragment.videoFileName.isNullOrEmpty())
        )
    }
}
