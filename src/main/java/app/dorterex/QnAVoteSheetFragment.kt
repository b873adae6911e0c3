/*
 * Shows a bottom sheet of question-and-answer votes for a session, a room or a booth, loaded one
 * page at a time. onCreateDialog inflates the layout, reads the arguments, sizes the peek height
 * and the notch, and then calls loadVotes, so the arguments are set before the first request.
 * loadVotes builds a QnARequest for the source type and fetches from the network, or from the
 * cache when offline. It feeds each result into the view model through ViewModelConsumer, and
 * attaches the response observer and error subscription only once. The view model's subscriptions
 * are cleared on cancel or dismiss, and EventBus registration spans onStart to onStop.
 */
package app.dorterex

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QNAVoteListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import app.binding.FragmentDorteRexUserUpVoteBinding
import app.booth.actions.ChatUserAdapter
import app.dispatch.MultiCallback
import app.dispatch2.MultiCallback2
import app.fragments.BottomSheetUtils
import app.fragments.LayoutParamsHelper
import app.fragments.WindowFlagsAdder
import app.fragments.WindowFlagsClearer
import app.model.MessageEvent
import app.observer.ViewModelConsumer
import app.responses.ResponseObserver
import app.ui.main.LayoutParamsHelper as MainLayoutParamsHelper
import app.ui.main.LayoutParamsPairHelper
import app.util2.CommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import usecases.ErrorMappers
import app.mapping.QnAVoteListState
import usecases.GetQnAVoteUseCase
import usecases.ResponseMappers
import usecases.ResultMappers
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class QnAVoteSheetFragment : BaseBottomSheetFragment(TAG) {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: BottomSheetDialog
    var adapter: ChatUserAdapter? = null
    private lateinit var binding: FragmentDorteRexUserUpVoteBinding
    private lateinit var activity: Activity
    private lateinit var context: Context
    private var pageCount = 0
    /**
     * Guards that let loadVotes, which may run once per page, attach the observers only on its
     * first call.
     */
    private var feedObserverAttached = false
    private var bookmarkObserverAttached = false
    private var exhibitorId = ""
    private var itemId = ""
    private var cameFrom: String? = ""
    private var feedId = ""

    /**
     * The JvmName keeps this property's generated getter from clashing with the getViewModel()
     * function below.
     */
    @get:JvmName("viewModelProperty")
    private val viewModel: GetQnAVoteViewModel by viewModels()
    /**
     * Holds the error-stream subscription; onCancel and onDismiss clear the view model's set, not
     * this one.
     */
    private val disposables = CompositeDisposable()
    /**
     * The 1-based page sent as current_page; each request asks for pageLimit (10) items.
     */
    var currentPage = 1
    private var pageLimit = 10
    private var items = ArrayList<QNAVoteListItem>()

    /** Pages of votes the server has, read from the first page (ResponseObserver). */
    var totalPages = 0

    /** What the votes belong to (ARG_FROM): SESSION_TYPE, ROOMS or a booth. */
    val type: String?
        get() = cameFrom

    /** The votes of the page last loaded. */
    var voteList: ArrayList<QNAVoteListItem>
        get() = items
        set(value) {
            items = value
        }

    val activityToPass: Activity
        get() = activity

    val contextToPass: Context
        get() = context

    val fragmentDorteRexUserUpVoteBinding: FragmentDorteRexUserUpVoteBinding
        get() = binding

    /** The context the sheet's layout is inflated with. */
    private val hostContext: Context
        get() = requireContext()

    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }

    fun getViewModel(): GetQnAVoteViewModel {
        return viewModel
    }

    /**
     * Reads cameFrom, exhibitorId, itemId and feedId, so it must run after onCreateDialog has
     * loaded the arguments.
     */
    fun loadVotes() {
        val r = QnARequest()
        // Session requests are keyed by comment and feed id
        val isFromSession = if (cameFrom == "SESSION_TYPE") {
            r.commentId = itemId
            r.feedId = feedId
            1
        } else {
            // Any other cameFrom, including an empty one, falls through to the booth branch below.
            if (cameFrom == "ROOMS") {
                r.moduleId = exhibitorId
                r.moduleType = "ROOM"
                r.questionId = itemId
                r.channelId = feedId
                // Rooms also carry the channel id
            } else {
                r.moduleId = exhibitorId
                r.moduleType = "BOOTH"
                r.questionId = itemId
            }
            0
        }


        r.current_page = currentPage
        r.limit = pageLimit


        val payload = Payload(r)
        val request = Request(payload)

        val model = getViewModel()
        val isNetworkConnected = CommonUtils.isNetworkConnected(requireContext())
        val useCase = model.getQnAVoteUseCase
        // Offline, the cached list is read and the built request is never sent, so the page number
        // has no effect.
        val response = if (!isNetworkConnected) {
            // Each branch emits Loading first, then a success or Failure item; onErrorReturn turns
            // errors into Failure so the stream completes normally.
            useCase.api.getCachedQnaVoteList().toObservable()
                .map<QnAVoteListState.QnAVoteListResult> { QnAVoteListState.QnAVoteListResult.SuccessFromDB(it) }
                .onErrorReturn { QnAVoteListState.QnAVoteListResult.Failure(it) }
                .startWith(QnAVoteListState.QnAVoteListResult.Loading)
        } else {
            useCase.api.getQnaVoteList(request, isFromSession).toObservable()
                .map<QnAVoteListState.QnAVoteListResult> { QnAVoteListState.QnAVoteListResult.Success2(it) }
                .onErrorReturn { QnAVoteListState.QnAVoteListResult.Failure(it) }
                .startWith(QnAVoteListState.QnAVoteListResult.Loading)
        }
        // This subscription joins the view model's disposables, which onCancel and onDismiss clear.
        model.disposables.add(
            response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelConsumer(model))
        )



        // The observer is tied to this fragment's lifecycle, and later pages arrive through the
        // same LiveData.
        if (!feedObserverAttached) {
            feedObserverAttached = true
            getViewModel().voteListResponse.observe(this, ResponseObserver(this))
        }
        if (!bookmarkObserverAttached) {
            bookmarkObserverAttached = true
            disposables.add(
                getViewModel().errorHandler.hide().subscribe(
                    MultiCallback2(this)
                )
            )
        }
    }

    /**
     * Disposes any vote load still running, so no result reaches the view model after the sheet is
     * cancelled.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        getViewModel().disposables.clear()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog; any other dialog type
        // throws here.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The dim starts on; the state callback below clears it while the sheet is expanded and
        // restores it otherwise.
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(hostContext),
            R.layout.fragment_virtual_booth_user_up_vote,
            null,
            false
        )
        bottomSheet.setContentView(binding.root)

        // Keys that are absent fall back to empty strings, which sends cameFrom to the booth
        // branch of loadVotes.
        arguments?.let {
            cameFrom = it.getString(ARG_FROM, "")
            exhibitorId = it.getString(KEY_EXHIBITOR_ID, "")
            itemId = it.getString(KEY_ID, "")
            feedId = it.getString(KEY_FEED_ID, "")
        }
        // Cached for activityToPass and contextToPass, which stay readable once the dialog has
        // been created.
        activity = requireActivity()
        context = requireContext()

        bottomSheetBehavior = BottomSheetUtils.getBottomSheetBehavior(
            binding.root.parent as View,
            "from((fragmentDorteRexUserUpVoteBinding.root.parent) as View)",
            "<set-?>"
        )


        // The notch starts at the _10dp dimension and shrinks as the sheet slides open.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val parameter: ViewGroup.LayoutParams = MainLayoutParamsHelper.requireLayoutParams(
            binding.relNotch,
            "fragmentDorteRexUserUpVoteBinding.relNotch",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        parameter.height = notchHeight
        // The peek height is the helper's heightPixels minus a third of the screen height; for
        // example, 2400 px and a 2400 px screen give 2400 − 800 = 1600.
        val mPeekHeight = LayoutParamsHelper.applyLayoutParams(binding.relNotch, parameter).heightPixels -
            Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.setPeekHeight(mPeekHeight)

        // The content is never shorter than the collapsed sheet.
        binding.root.minimumHeight = bottomSheetBehavior.getPeekHeight()
        val behavior = bottomSheetBehavior
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Offsets between 0 (collapsed) and 1 (expanded) resize the notch; negative
                // offsets while hiding leave it unchanged.
                if (0.0 <= slideOffset && slideOffset <= 1.0) {
                    // For a 30 px notch, offset 0.5 gives 15 px and offset 1 gives 0, so the notch
                    // disappears when fully expanded.
                    val i = (notchHeight * (1 - slideOffset)).toInt()
                    val parameter: ViewGroup.LayoutParams = LayoutParamsPairHelper.requireLayoutParamsPair(
                        binding.relNotch,
                        "fragmentDorteRexUserUpVoteBinding.relNotch",
                        binding.relNotch,
                        "view",
                        "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
                    )
                    parameter.height = i
                    binding.relNotch.layoutParams = parameter
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    WindowFlagsClearer.clearFrom(
                        bottomSheet,
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    )
                } else {
                    WindowFlagsAdder.addTo(bottomSheet, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet fully down dismisses the fragment instead of leaving a hidden
                // dialog.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        }
        // Register the callback only once
        behavior.addBottomSheetCallback(callback)


        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens at its peek height.
        bottomSheetBehavior.setState(4)
        binding.scrollView.setOnScrollChangeListener(
            MultiCallback(this)
        )

        // The first page is requested only after the binding, the arguments and the sheet sizing
        // are ready.
        loadVotes()
        return bottomSheet
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the view model's subscriptions the same way as onCancel, covering dismissals that
        // are not cancels.
        getViewModel().disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister call in onStop, so the subscriber is active
        // only while the sheet is started.
        EventBus.getDefault().register(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)


    }

    companion object {
        @JvmField
        val TAG = QnAVoteSheetFragment::class.java.simpleName
        private const val KEY_ID = "ID"
        private const val ARG_FROM = "camefrom"
        private const val KEY_EXHIBITOR_ID = "EXHIBITOR_ID"
        private const val KEY_FEED_ID = "FEED_ID"
        /**
         * The values are stored as given, and onCreateDialog reads them back with empty-string
         * defaults.
         */
        @JvmStatic
        fun newInstance(
            exhibitorId: String,
            itemId: String?,
            cameFrom: String?,
            feedId: String?
        ): QnAVoteSheetFragment {
            val args = Bundle()
            args.putString(ARG_FROM, cameFrom)
            args.putString(KEY_EXHIBITOR_ID, exhibitorId)
            args.putString(KEY_ID, itemId)
            args.putString(KEY_FEED_ID, feedId)
            val fragment = QnAVoteSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
