package app.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomSheetAttendeeReportOptionsBinding
import app.responses.ResponseObserver
import app.ui2.ReasonTextInput
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The report-user sheet that the profile sheet's menu opens (ProfileMenuClickListener, kind 0).
 * It loads the report reasons the way ReportOptionsBottomSheet does, adds the "others" reason
 * whose free text OtherOptionSelectedHandler shows, and sends the chosen reason for attendeeId
 * (attendee/report). Errors reach ResponseObserver through the view model's error.
 */
class BlockDialogFragment : HiltBlockDialogFragment(TAG), View.OnClickListener {
    val feedViewModel: FeedViewModel by viewModels()

    lateinit var layoutBottomSheetBinding: BottomSheetAttendeeReportOptionsBinding
    private lateinit var bottomSheet: BottomSheetDialog
    @JvmField
    var attendeeId: String? = null
    var reasonInput: ReasonTextInput? = null

    companion object {
        @JvmField
        val TAG: String = BlockDialogFragment::class.java.simpleName

        /**
         * The "others" reason is chosen: the submit button waits for the free text, and the field
         * takes the focus.
         */
        @JvmStatic
        fun showOtherField(fragment: BlockDialogFragment) {
            val edtOthers = fragment.layoutBottomSheetBinding.edtOthers
            fragment.setOtherFieldEnabled(edtOthers.text.toString().trim().isNotEmpty())
            edtOthers.requestFocus()
        }
    }

    fun getSheetDialog(): BottomSheetDialog = bottomSheet

    /** The reason is complete (a listed reason, or "others" with its text): submit is enabled. */
    fun setOtherFieldEnabled(enabled: Boolean) {
        AppUtils.setProgressButtonEnabled(requireContext(), layoutBottomSheetBinding.btnSubmit, enabled)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_attendee_report_options,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        val behavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val notchParams: ViewGroup.LayoutParams = layoutBottomSheetBinding.relNotch.layoutParams
        notchParams.height = resources.getDimension(R.dimen._10dp).toInt()
        layoutBottomSheetBinding.relNotch.layoutParams = notchParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        layoutBottomSheetBinding.rvReportOptions.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        layoutBottomSheetBinding.othersLayout.visibility = View.GONE
        layoutBottomSheetBinding.btnSubmit.setText(R.string.REPORT)
        // Nothing is chosen yet.
        setOtherFieldEnabled(false)
        layoutBottomSheetBinding.edtOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // While "others" is chosen, submit follows whether any text was typed.
            override fun afterTextChanged(s: Editable?) {
                if (layoutBottomSheetBinding.othersLayout.visibility == View.VISIBLE) {
                    setOtherFieldEnabled(s.toString().trim().isNotEmpty())
                }
            }
        })
        layoutBottomSheetBinding.btnSubmit.setOnClickListener(this)

        feedViewModel.error.observe(this, ResponseObserver(this))
        loadReasons()
        return bottomSheet
    }

    /** The same reason list that ReportOptionsBottomSheet shows (feed/reportOption), then "others". */
    private fun loadReasons() {
        val request = Request(Payload(FeedRequest()))
        feedViewModel.disposables.add(
            feedViewModel.feedRepository.apiService.reportOptions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> showReasons(response) }, { throwable -> postError(throwable) })
        )
    }

    private fun showReasons(response: CommonArrayResponse<String>) {
        if (response.error != null) {
            feedViewModel.error.value = response.error
            return
        }
        val reasons = ArrayList<String>()
        response.success?.data?.forEach { reasons.add(it.toString()) }
        reasons.add(getString(R.string.OTHERS))
        val input = ReasonTextInput(requireActivity(), reasons, OtherOptionSelectedHandler(this))
        reasonInput = input
        layoutBottomSheetBinding.rvReportOptions.adapter = input
    }

    override fun onClick(v: View?) {
        if (v?.id != layoutBottomSheetBinding.btnSubmit.id) return
        submitReport(reportedId, reportType, layoutBottomSheetBinding.edtOthers.text.toString().trim())
    }

    /** The attendee this sheet reports. */
    val reportedId: String?
        get() = attendeeId

    /** The reason chosen in the list; null while none is chosen. */
    val reportType: String?
        get() = reasonInput?.selectedReason()

    /**
     * Reports the attendee [reportedId] for the chosen [reportType]; [description] is the typed
     * text, sent only with the "others" reason. Nothing is sent while no reason is chosen.
     */
    fun submitReport(reportedId: String?, reportType: String?, description: String) {
        val reason = reportType ?: return
        val report = AttendeeReportRequest()
        report.attendeeId = reportedId
        report.reason = reason
        if (reason == getString(R.string.OTHERS)) {
            report.description = description
        }
        // Submit stays off until the answer or an error arrives.
        setOtherFieldEnabled(false)
        feedViewModel.disposables.add(
            feedViewModel.feedRepository.apiService.reportAttendee(Request(Payload(report)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response -> onReported(response) }, { throwable -> postError(throwable) })
        )
    }

    private fun onReported(response: CommonResponse<Any>) {
        if (response.error != null) {
            feedViewModel.error.value = response.error
            return
        }
        if (!isAdded) return
        val message = response.success?.message
        if (!message.isNullOrEmpty()) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
        dismiss()
    }

    private fun postError(throwable: Throwable) {
        feedViewModel.error.value = Error(message = throwable.message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        feedViewModel.disposables.clear()
    }
}
