package app.fragments

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.util.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

/**
 * Outcomes shown by the lead sheet (ScanLeadProfileSheet): kind 0 is the saved rating and status
 * of the lead (its message, on the sheet's own window, which stays open; or its error), kind 1 a
 * failed load of the visitor's profile.
 */
class ScanLeadSheetObserver(private val sheet: ScanLeadProfileSheet, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value == null || !sheet.isAdded) return
        val activity = sheet.requireActivity()
        when (kind) {
            0 -> {
                val response = value as? CommonResponse<*> ?: return
                if (response.error == null) {
                    AppUtils.showSnackbar(activity, response.success?.message ?: "", sheet.bottomSheet.window?.decorView as ViewGroup, 3000)
                } else {
                    AppUtils.handleApiError(activity, response.error, response.error?.message ?: "")
                }
            }
            else -> {
                val error = value as? Error
                AppUtils.handleApiError(activity, error, error?.message ?: "")
            }
        }
    }
}
