/*
 * Keeps a ScheduleMeetingSheet's submit button and remaining-character counter in step with the
 * message after every edit.
 */
package app.fragments

import app.util.AppUtils
import android.text.Editable
import android.text.TextWatcher

class CharCountWatcher(private val sheet: ScheduleMeetingSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s?.isEmpty() == true) {
            AppUtils.setProgressButtonEnabled(sheet.requireContext(), sheet.layoutBottomSheetBinding.txtSubmit, false)
        } else if (!sheet.layoutBottomSheetBinding.txtSubmit.isEnabled) {
            AppUtils.setProgressButtonEnabled(sheet.requireContext(), sheet.layoutBottomSheetBinding.txtSubmit, true)
        }
        // Counts down from 300: 12 characters show 288; null text counts as length 0.
        sheet.layoutBottomSheetBinding.txtMeetingMsgCount.text = (300-(s?.length ?: 0)).toString()
    }
}
