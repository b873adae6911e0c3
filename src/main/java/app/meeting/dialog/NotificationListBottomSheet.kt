/*
 * Shows a list of notifications in a bottom sheet dialog and lets the user mark them as read.
 * onCreateDialog builds the view, sizes the sheet, wires the click and scroll listeners, starts
 * the first load and attaches LiveData observers scoped to the host activity. loadNotifications
 * sends paging fields to the notification view model and reads saved notifications when offline.
 * markAsRead does the same through the mark-read view model. onDestroyView detaches the
 * activity-scoped observers. When the sheet was opened from ViewAllNavigationActivity, it opens
 * fully expanded and dismissing it finishes that activity.
 */
package app.meeting.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.adapters.NotificationAdapter
import app.binding.LayoutBottomSheetBinding3
import app.hilt.ResultObserver
import app.mapping.ApiResponseMapper
import app.mapping.CommonResultMapper
import app.mapping.NotificationUseCase
import app.mapping.ReactionResponseMappers
import app.mapping.ResponseMapper
import app.mapping.ResultResponseMapper
import app.mapping.UserMarkRead
import app.util2.CommonUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.notification.NotificationRequest
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.notification.NotificationMarkReadViewModel
import com.torritra.viewmodels.notification.NotificationViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Handles its own clicks through View.OnClickListener, so onClick dispatches on the clicked view's
 * id.
 */
class NotificationListBottomSheet : BaseBottomSheetFragment(), View.OnClickListener {
    lateinit var layoutBottomSheetBinding: LayoutBottomSheetBinding3
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    @JvmField var notchHeight: Int = 0
    @JvmField var dataProvider: NotificationAdapter? = null
    private var cameFrom = ""

    /**
     * Paging state copied into every request by loadNotifications. onCreateDialog resets all of it
     * to zero or false, and a successful mark-read resets currentPage and userNotCount.
     */
    @JvmField var currentPage = 0
    @JvmField var pageSize = 0
    @JvmField var isLoading = false
    @JvmField var hasMorePages = false
    @JvmField var userNotCount = 0
    @JvmField var orgNotCount = 0
    var isFirstLoad: Boolean = false

    // ViewModels
    private val notificationViewModel: NotificationViewModel by viewModels()
    @JvmField val notificationList = arrayListOf<ListItem>()
    private val markReadViewModel: NotificationMarkReadViewModel by viewModels()
    val meetingInteractionViewModel: MeetingInteractionViewModel by viewModels()
    val feedViewModel: FeedViewModel by viewModels()


    companion object {
        // The caller's tag is stored under the "camefrom" key. onCreateDialog reads it back with
        // "" as the default, so a missing argument behaves like any tag other than the
        // ViewAllNavigationActivity name.
        fun newInstance(cameFrom: String) = NotificationListBottomSheet().apply {
            arguments = Bundle().apply {
                putString("camefrom", cameFrom)
            }
        }

        val TAG: String = NotificationListBottomSheet::class.java.simpleName
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires BaseBottomSheetFragment to return a BottomSheetDialog. The dialog is
        // kept in a field because the state callback changes its window flags later.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_notification_list_bottom_sheet, null, false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        arguments?.let {
            cameFrom = it.getString("camefrom", "")
        }

        // The behavior is taken from the root's parent, which only exists after setContentView, so
        // this must stay below that call.
        bottomSheetBehavior = layoutBottomSheetBinding.run {
            val parent = root.parent
            BottomSheetBehavior.from(parent as View)
        }

        val topPadding = resources.getDimension(R.dimen._10dp).toInt()

        // The notch starts at its full height of topPadding. onSlide then shrinks it in proportion
        // as the sheet expands.
        layoutBottomSheetBinding.relNotch.run {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                height = topPadding
            }
        }

        // The sheet gets five sixths of the full screen height, e.g. 2400 px gives 2400 - 400 =
        // 2000 px. The same value is used as the collapsed peek height and as the content's
        // minimum height.
        val maximumHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 6
        bottomSheetBehavior.peekHeight = maximumHeight

        layoutBottomSheetBinding.root.minimumHeight = maximumHeight


        layoutBottomSheetBinding.run {
            // The title starts hidden but still gets the click listener, so if it is shown later
            // it triggers markAsRead as txtMarkAsRead does.
            txtReadTitle.visibility = View.GONE
            frmCancel.setOnClickListener(this@NotificationListBottomSheet)
            txtMarkAsRead.setOnClickListener(this@NotificationListBottomSheet)
            txtReadTitle.setOnClickListener(this@NotificationListBottomSheet)

            // A shimmer placeholder shows until results arrive. The empty-state text stays hidden
            // unless the error observer reveals it.
            recyclerView.setDemoLayoutReference(R.layout.item_chat_messages_list_shimmer)
            recyclerView.showShimmerAdapter()
            tvEmptyState.visibility = View.GONE
            recyclerView.addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )

            layoutBottomSheetBinding.incPagination.layoutPagination.visibility = View.GONE
            layoutBottomSheetBinding.incPagination.etCurrentPage.setOnClickListener(this@NotificationListBottomSheet)

            layoutBottomSheetBinding.run {
                incPagination.etCurrentPage.setText("")
                incPagination.etCurrentPage.isFocusable = true
                incPagination.etCurrentPage.isFocusableInTouchMode = true
                incPagination.etCurrentPage.isEnabled = true
                incPagination.etCurrentPage.isClickable = true
            }

            currentPage = 0
            pageSize = 0
            isLoading = false
            hasMorePages = false
            userNotCount = 0
            orgNotCount = 0

        }
        // Load more notifications when the list is scrolled to its end
        layoutBottomSheetBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val view = v as View
                // The list is at its end when the scroll offset equals the child's measured height
                // minus the viewport height, e.g. 3000 - 2000 = 1000.
                if (scrollY == v.getChildAt(0).measuredHeight - view.measuredHeight) {
                    // hasMorePages is true once no further page will be requested (ResponseObserver).
                    if (!isLoading && !hasMorePages) {
                        // isLoading is cleared by both the response and error observers, so the
                        // end-of-list check can request again once a result or error arrives.
                        loadNotifications()
                    }
                }
            }
        )
        // The first page is requested before the observers below are attached.
        loadNotifications()

        val bottomSheetCallback = object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(
                bottomSheet: View, slideOffset: Float
            ) {
                // Between collapsed (0) and expanded (1), the two headers cross-fade and the notch
                // shrinks. For example, at 0.5 both alphas are 0.5 and the notch is half of
                // topPadding.
                if (slideOffset in 0f..1f) {
                    layoutBottomSheetBinding.txtBehaviorTitle.alpha = slideOffset
                    layoutBottomSheetBinding.rlMainTop.alpha = (1 - slideOffset)
                    layoutBottomSheetBinding.relNotch.run {
                        layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                            height = ((1 - slideOffset) * topPadding).toInt()
                        }
                    }

                }

                if (slideOffset < 0) {
                    layoutBottomSheetBinding.rlMainTop.alpha = (2 + slideOffset)
                }

            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // The background is dimmed in every state except fully expanded.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // Dragging the sheet to hidden closes the dialog, which runs onDismiss.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }

            }
        }
        // Register the callback only once
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        // This branch applies the same values onSlide would give at offset 1. It also locks
        // dragging, so the sheet stays as a full-screen page with a back icon.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            layoutBottomSheetBinding.imgClose.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_back_toolbar
                )
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isDraggable = false
            bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            layoutBottomSheetBinding.txtBehaviorTitle.alpha = 1f
            layoutBottomSheetBinding.rlMainTop.alpha = (1 - 1f)
            layoutBottomSheetBinding.relNotch.run {
                layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                    height = ((1 - 1f) * topPadding).toInt()
                }
            }
        } else {
            // All other callers open at the peek height set above.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // The observers use the activity as lifecycle owner, so they outlive this fragment's view
        // and must be removed in onDestroyView. Two observers share the response LiveData: this
        // one clears the loading flag and the empty state, and ResponseObserver(this, 1) receives
        // the same values.
        notificationViewModel.response.observe(requireActivity()) {
            isLoading = false
            layoutBottomSheetBinding.tvEmptyState.visibility = View.GONE
        }
        notificationViewModel.response.observe(requireActivity(), ResponseObserver(this, 1))

        // Any error hides pagination, shows the empty state and shows a short error toast.
        notificationViewModel.error.observe(requireActivity()) {
            isLoading = false
            layoutBottomSheetBinding.tvEmptyState.visibility = View.VISIBLE
            layoutBottomSheetBinding.incPagination.layoutPagination.visibility = View.GONE
            context?.let { Toast.makeText(it, R.string.error, Toast.LENGTH_SHORT).show() }
        }

        return bottomSheet
    }


    /**
     * Builds a request from the current paging fields with a fixed limit of 10. The request is
     * only used on the online path.
     */
    fun loadNotifications() {
        val notificationRequest = NotificationRequest()
        notificationRequest.currentPage = currentPage
        notificationRequest.userNotCount = userNotCount
        notificationRequest.orgNotCount = orgNotCount
        notificationRequest.limit = 10
        val request = Request(Payload(notificationRequest))
        val viewModel = notificationViewModel
        val isNetworkAvailable = CommonUtils.isNetworkAvailable(requireContext())
        val useCase = viewModel.useCase
        // Without a connection the saved notifications are loaded instead of the server's
        val notifications = if (!isNetworkAvailable) {
            useCase.repository.observeNotifications().toObservable()
                .map(ResultResponseMapper.mapperTwentyEight)
                .onErrorReturn(CommonResultMapper.VARIANT_27)
                .startWith(NotificationUseCase.State.Loading)
        } else {
            // Online, the saved notifications are cleared before fetching from the server.
            useCase.repository.clearSavedNotifications()
            useCase.repository.fetchNotifications(request).toObservable()
                .map(ResponseMapper.mapperTwo)
                .onErrorReturn(CommonResultMapper.VARIANT_27)
                .startWith(NotificationUseCase.State.Loading)
        }
        // The subscription is kept in the view model's disposables collection rather than in this
        // fragment.
        viewModel.disposables.add(
            notifications.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(viewModel))
        )
    }


    private fun markAsRead() {
        // This request is built but not sent; an empty request is sent below
        Request<Any>().payload = Payload()
        val viewModel = markReadViewModel
        // Emits UserMarkReadEmpty first. Request errors are turned into a result by
        // onMarkReadError, and the final result reaches the view model through ResultObserver.
        viewModel.disposables.add(
            viewModel.useCase.userMarkReadApi.sendRequest(Request<Any>()).toObservable()
                .map(CommonResultMapper.VARIANT_26)
                .onErrorReturn(ReactionResponseMappers.onMarkReadError)
                .startWith(UserMarkRead.UserMarkReadResult.UserMarkReadEmpty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(viewModel))
        )

        // Old observers are removed before new ones are added, so repeated taps do not stack
        // duplicate observers on the activity-scoped LiveData.
        markReadViewModel.markReadResponse.removeObservers(requireActivity())
        markReadViewModel.error.removeObservers(requireActivity())
        // On success, paging restarts from page zero, the page field is cleared, the mark-as-read
        // action is hidden and the sheet collapses.
        markReadViewModel.markReadResponse.observe(requireActivity()) {
            userNotCount = 0
            currentPage = 0
            layoutBottomSheetBinding.incPagination.etCurrentPage.setText("")
            layoutBottomSheetBinding.txtMarkAsRead.visibility = View.GONE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        markReadViewModel.error.observe(requireActivity()) {
            context?.let { Toast.makeText(it, R.string.error, Toast.LENGTH_SHORT).show() }
        }
    }

    override fun onClick(v: View?) {
        // Clicks from views not listed here, including the page field, are ignored.
        when (v?.id) {
            R.id.frmCancel -> dismiss()

            R.id.txtMarkAsRead, R.id.txtReadTitle -> {
                markAsRead()
            }
        }
    }

    /**
     * Removes every activity-scoped observer before the view is destroyed. Otherwise they would
     * keep a reference to this fragment after its view is gone.
     */
    override fun onDestroyView() {
        notificationViewModel.response.removeObservers(requireActivity())
        notificationViewModel.error.removeObservers(requireActivity())
        meetingInteractionViewModel.listScheduleResponse.removeObservers(requireActivity())
        markReadViewModel.markReadResponse.removeObservers(requireActivity())
        markReadViewModel.error.removeObservers(requireActivity())
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // When the sheet serves as the content of ViewAllNavigationActivity, closing it also
        // finishes that activity.
        if (cameFrom == ViewAllNavigationActivity::class.simpleName) {
            requireActivity().finish()
        }
        super.onDismiss(dialog)
    }

}
