/*
 * Inflates the shared comment menu layout and shows either its delete row or its report row,
 * chosen by isEditable, for the response named by contestId and responseId. The host sets these
 * fields and callback before showing the sheet. Delete goes through ConfirmDialogFragment, whose
 * positive answer calls deleteResponse. deleteResponse sends the delete through the detail
 * screen's ContestOptionsViewModel, subscribes on the io scheduler, handles the result on the main
 * thread and keeps the subscription in the view model's disposables.
 */
package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.callbacks.PermissionCallback
import app.contest.ui.ContestAdminFragment
import app.fragments.ReportOptionsBottomSheet
import app.util.AppUtils
import chat.conversation.ConfirmDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.ui.activity.ContestNavigationActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import usecases.ContestOptionsRepository

/**
 * The menu of the contest response shown on the contest detail screen (ContestAdminFragment), opened
 * from the screen's toolbar (SharedClickListener2 kind 4). Its author (isEditable) gets Delete, asked for again in a
 * confirmation dialog; anyone else gets Report, which opens the contest report sheet. The rows are
 * those of the list's response menu (comment_delete_popup_layout).
 */
class ContestResponseBottomSheet : BottomSheetDialogFragment() {

    companion object {
        @JvmField
        val TAG: String = ContestResponseBottomSheet::class.java.simpleName
    }

    /** Opened from the detail screen: a deleted response also closes that screen. */
    var isFromDetail = false
    /**
     * The ids sent with a delete or a report; they stay empty until the host sets them.
     */
    var contestId = ""
    var responseId = ""
    var isEditable = false
    /** The response's position in its contest list, handed on to the report sheet. */
    var position = 0
    /** The detail screen that shows the response. */
    var callback: ContestAdminFragment? = null

    /**
     * The layout is the one the list's response menu uses; only its texts and icons are set here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.comment_delete_popup_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val deleteRow = view.findViewById<View>(R.id.clDeleteCommentParent)
        val deleteText = view.findViewById<TextView>(R.id.tvDelete)
        val deleteIcon = view.findViewById<ImageView>(R.id.ivDelete)
        val reportRow = view.findViewById<View>(R.id.clReportContainer)
        val reportText = view.findViewById<TextView>(R.id.tvReport)
        val reportIcon = view.findViewById<ImageView>(R.id.ivReport)

        deleteText.text = getString(R.string.DELETE)
        deleteIcon.setImageResource(R.drawable.ic_delete)
        reportText.text = getString(R.string.REPORT)
        reportIcon.setImageResource(R.drawable.ic_report)
        // Only one of the two rows shows: an author sees Delete with its text and icon, and anyone
        // else sees Report.
        val deleteVisibility = if (isEditable) View.VISIBLE else View.GONE
        val reportVisibility = if (isEditable) View.GONE else View.VISIBLE
        for (v in listOf(deleteRow, deleteText, deleteIcon)) v.visibility = deleteVisibility
        for (v in listOf(reportRow, reportText, reportIcon)) v.visibility = reportVisibility

        // Only the text views take taps, not the whole rows.
        deleteText.setOnClickListener { confirmDelete() }
        reportText.setOnClickListener { openReport() }
    }

    private fun openReport() {
        // Taken before dismiss, while the sheet is still attached, so the report sheet is shown on
        // the manager this sheet was in.
        val fragmentManager = parentFragmentManager
        dismiss()
        // The ids and the position are handed on unchanged.
        ReportOptionsBottomSheet.newInstance(true, contestId, responseId, position)
            .show(fragmentManager, ReportOptionsBottomSheet.TAG)
    }

    private fun confirmDelete() {
        // The activity is taken before dismiss for the same reason; the dialog is shown on the
        // activity's manager, so it outlives this sheet.
        val activity = requireActivity()
        dismiss()
        val bundle = Bundle()
        bundle.putString("dialog_title", "")
        bundle.putString("dialog_message", activity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED))
        bundle.putString("dialog_positive_button_text", activity.getString(R.string.CONFIRM))
        bundle.putString("dialog_negative_button_text", activity.getString(R.string.CANCEL))
        val dialog = ConfirmDialogFragment()
        dialog.arguments = bundle
        // Cancel does nothing. Confirm runs deleteResponse on this already dismissed sheet, which
        // still holds the ids and the callback.
        dialog.listener = object : PermissionCallback {
            override fun onPositiveClick() = deleteResponse()
            override fun onNegativeClick() {}
        }
        dialog.show(activity.supportFragmentManager, ConfirmDialogFragment.TAG)
    }

    /** Deletes the response on the server, as the list's Delete does; the detail screen then closes. */
    private fun deleteResponse() {
        // Without the detail screen there is no view model to send through, so nothing is deleted.
        val fragment = callback ?: return
        val request = ContestRequest()
        request.contestId = contestId
        // The response id travels as feedId.
        request.feedId = responseId
        val viewModel = fragment.contestOptionsViewModel
        viewModel.contestOptionsUseCase.deleteContest(Request(Payload(request)), "delete")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                val activity = fragment.activity ?: return@subscribe
                // The result is dropped if the screen has left its activity. A CommonResponse with
                // an error is shown through handleApiError and goes no further; without an error,
                // a response opened from the detail screen pops that screen through the activity's
                // navigator. A Failure shows its message in an error snackbar, and any other
                // result is ignored.
                when (result) {
                    is CommonResponse<*> -> {
                        if (result.error != null) {
                            AppUtils.instance.handleApiError(activity, result.error, "")
                            return@subscribe
                        }
                        if (isFromDetail) {
                            (activity as? ContestNavigationActivity)?.fragmentNavigator?.pop(true)
                        }
                    }
                    is ContestOptionsRepository.Result.Failure -> AppUtils.showSnackbar(
                        activity, result.error.message, activity.window.decorView as ViewGroup, isError = true
                    )
                }
            }
            .addTo(viewModel.disposables)
    }
}
