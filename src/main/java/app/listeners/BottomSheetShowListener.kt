package app.listeners

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import app.fragments.TimeSelectionBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ui.activity.survey.SurveyQuestionActivity

/**
 * Finishes a dialog's look once it is shown: the time selection sheet (kind 0) and the survey's
 * completion dialog (kind 1). Each constructor fixes the kind for its dialog and host.
 */
class BottomSheetShowListener private constructor(
    private val kind: Int,
    private val dialog: Any,
    private val host: Any
) : DialogInterface.OnShowListener {

    constructor(dialog: BottomSheetDialog, sheet: TimeSelectionBottomSheet) : this(0, dialog, sheet)

    constructor(dialog: AlertDialog, activity: SurveyQuestionActivity) : this(1, dialog, activity)

    override fun onShow(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                // The sheet's own frame is cleared so the layout's rounded top and notch show.
                val sheetDialog = dialog as BottomSheetDialog
                sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.setBackgroundColor(Color.TRANSPARENT)
            }
            else -> {
                // The completion dialog takes 90 % of the screen width, centred by the window.
                val alertDialog = dialog as AlertDialog
                val activity = host as SurveyQuestionActivity
                val width = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
                alertDialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}
