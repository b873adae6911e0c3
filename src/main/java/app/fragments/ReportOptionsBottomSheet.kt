/*
 * Shows a bottom sheet of report options and sends a report for either a contest entry or a feed
 * item. newInstance records which kind it is and the ids. onCreateDialog builds the sheet so that
 * it peeks at two thirds of the screen height, fetches the options, and observes tagsResponse.
 * Pressing btnReport builds a request from the ids and from the reason in reasonInput, and sends
 * it on an io thread through the matching view model. The first press attaches a response
 * observer. Subscriptions go into each view model's compositeDisposable, and onDestroyView clears
 * feedViewModel.disposables.
 */
package app.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReportOptionsBinding
import callbacks.DeleteContestCallback as ContestResponseConsumer
import app.feed.FeedResponseConsumer as FeedReportConsumer
import app.feed.FeedResponseConsumer
import app.util2.CommonUtils
import app.responses.ResponseObserver as FeedReportObserver
import app.ui.ResponseObserver
import app.ui.ResponseObserver2
import app.ui2.ReasonTextInput
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ReportOptionsBottomSheet : HiltFragment2(TAG), View.OnClickListener {
    private lateinit var fragmentContext: Context
    /**
     * Both view models are scoped to this fragment and are created the first time they are read.
     */
    val feedViewModel: FeedViewModel by viewModels()
    val contestOptionsViewModel: ContestOptionsViewModel by viewModels()

    private lateinit var layoutBinding: ReportOptionsBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog
    /**
     * Set in onCreateDialog and used as the context for the list's layout manager and divider.
     */
    lateinit var activityToPass: Activity
    private var isContest = false
    private var contestId = ""
    var feedId = ""
    /**
     * Shared by both onClick branches. isContest is set only in newInstance, so an instance only
     * ever uses one of the branches.
     */
    private var observerAttached = false
    private var screenHeight = 0
    /**
     * Set from outside the class. While it is null, both report requests send an empty reason.
     */
    var reasonInput: ReasonTextInput? = null

    companion object {
        @JvmField val TAG: String = ReportOptionsBottomSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(
            isContest: Boolean, contestId: String?,  feedId: String?,  optionSize: Int?
        ): ReportOptionsBottomSheet {
            val fragment = ReportOptionsBottomSheet()
            fragment.isContest = isContest
            // toString on a null String? gives the text "null", and that text is stored as the id.
            fragment.contestId = contestId.toString()
            fragment.feedId = feedId.toString()
            // Throws NullPointerException when optionSize is null. Its value is not stored.
            optionSize!!
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // window!! throws if the dialog has no window. Dimming applies to the area behind the
        // sheet.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.report_options,
            null,
            false
        )
        bottomSheet.setContentView(layoutBinding.root)

        activityToPass = requireActivity()
        fragmentContext = requireContext()

        val parent = layoutBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val heightPx = (resources.getDimension(R.dimen._10dp)).toInt()
        val notchParams: ViewGroup.LayoutParams =
            layoutBinding.relNotch.layoutParams
        notchParams.height = heightPx
        layoutBinding.relNotch.layoutParams = notchParams
        // The height comes from the system display metrics rather than the window. For 2400 px,
        // the peek height is 2400 − 800 = 1600.
        screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val peekHeight = screenHeight - screenHeight / 3
        bottomSheetBehavior.peekHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutBinding.rvReportOptions.layoutManager =
            LinearLayoutManager(activityToPass, RecyclerView.VERTICAL, false)

        val itemDecoration = DividerItemDecoration(
            activityToPass,
            DividerItemDecoration.VERTICAL
        )
        // The !! throws if the spacer drawable cannot be loaded.
        itemDecoration.setDrawable(
            ContextCompat.getDrawable(
                activityToPass,
                R.drawable.recyclerview_medium_drawable_space
            )!!
        )
        layoutBinding.rvReportOptions.addItemDecoration(itemDecoration)
        // The fragment itself handles the click, and onClick checks the id before acting.
        layoutBinding.btnReport.setOnClickListener(this)
        // The options request is subscribed before its observer is attached. Its results reach
        // FeedResponseConsumer with code 1 on the main thread.
        configureRepo()
        configureRepoObserver()
        return bottomSheet
    }

    private fun configureRepo() {
        val request = Request(Payload(FeedRequest()))
        val viewModel = feedViewModel
        // filter drops non-successful responses, so nothing is emitted for them. onErrorReturn
        // turns errors into Result.failure instead of ending the stream with onError.
        viewModel.compositeDisposable.add(
            viewModel.feedRepository.apiService.reportOptionsReply(request).toObservable()
                .filter { it.isSuccessful }
                .map { Result.success(it.body()) }
                .onErrorReturn { Result.failure(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedResponseConsumer(viewModel, 1))
        )

    }

    private fun configureRepoObserver() {
        // The observer is tied to this fragment's lifecycle. Without the flag,
        // each new dialog would add another observer.
        if (!feedObserverAttached) {
            feedObserverAttached = true
            feedViewModel.tagsResponse.observe(
                this@ReportOptionsBottomSheet,
                ResponseObserver2(this@ReportOptionsBottomSheet)
            )
        }
    }
    private var feedObserverAttached = false

    override fun onClick(v: View?) {
        if (v?.id == layoutBinding.btnReport.id) {
            if (isContest) {
                val contestRequest = ContestRequest()
                contestRequest.contestId = contestId
                contestRequest.feedId = feedId
                // If reasonInput is set but selectedReason() returns null, the !! throws here.
                contestRequest.reason =
                    if (reasonInput == null) "" else reasonInput!!.selectedReason()!!
                val request = Request(Payload(contestRequest))
                val viewModel = contestOptionsViewModel
                CommonUtils.isNetworkConnected(requireContext())
                // Sends the "report" action through the contest repository, and the result goes to
                // the consumer with code 0.
                viewModel.compositeDisposable.add(
                    viewModel.contestRepository.contestAction(request, "report")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ContestResponseConsumer(viewModel, 0))
                )
                // The observer is bound to this fragment's lifecycle, so it is attached only on
                // the first press. Later presses reuse it.
                if (!observerAttached) {
                    observerAttached = true
                    contestOptionsViewModel.deleteContestResponse
                        .observe(
                            this@ReportOptionsBottomSheet,
                            ResponseObserver(this@ReportOptionsBottomSheet)
                        )
                }
            } else {
                val feedRequest = FeedRequest()
                feedRequest.feedId = feedId
                feedRequest.reportType =
                    if (reasonInput == null) "" else reasonInput!!.selectedReason()!!
                val request = Request(Payload(feedRequest))
                val viewModel = feedViewModel
                CommonUtils.isNetworkConnected(requireContext())
                // Uses the same filtering and error-wrapping pipeline as configureRepo, with
                // consumer code 2.
                viewModel.compositeDisposable.add(
                    viewModel.feedRepository.apiService.reportFeedItemReply(request).toObservable()
                        .filter { it.isSuccessful }
                        .map { Result.success(it.body()) }
                        .onErrorReturn { Result.failure(it) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FeedReportConsumer(viewModel, 2))
                )
                if (!observerAttached) {
                    observerAttached = true
                    feedViewModel.feedItemResponse.observe(
                        this@ReportOptionsBottomSheet,
                        FeedReportObserver(this@ReportOptionsBottomSheet)
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears feedViewModel.disposables once the fragment's view is torn down.
        feedViewModel.disposables.clear()
    }
}
