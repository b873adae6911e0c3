/*
 * Shows a bottom sheet for one exhibitor booth, with its name, image and bookmark state, read from
 * the arguments bundle that newInstance builds. It offers three actions: toggling the bookmark,
 * opening the booth profile, and opening the meeting dialog. onCreateDialog reads the arguments,
 * inflates the layout and sets the collapsed sheet to two thirds of the screen height. It also
 * wires the slide callback and requests page 0 of the booth's team members. A bookmark click sends
 * an add or a remove request, chosen by isBookmarked, and flips that flag before the request goes
 * out. Error subscriptions gathered in disposables are cleared on pause, and the view models' own
 * disposables are cleared on cancel and on dismiss.
 */
package app.dorterex

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsTracker
import app.binding.ViewMoreBinding
import app.cover.AppEnvironmentConfig
import app.dispatch.MultiCallback
import app.listeners.LanguageSelectionListener
import app.ui.BookmarkResponseObserver
import app.ui.ResponseObserver2
import app.util2.CommonUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import io.reactivex.disposables.CompositeDisposable
import app.json.JsonPair

/**
 * The sheet is its own click listener for the three action rows, and onClick tells them apart by
 * view id.
 */
class DorteRexBottomSheet : BaseBottomSheetFragment2(TAG), View.OnClickListener {

    /**
     * Receives true only when the profile dialog reports the value BOOKMARK_ADDED, and false for
     * any other value, null included. It stays null unless a caller sets it.
     */
    @JvmField var callback: BookmarkResultListener? = null

    /**
     * Passed unchanged to DorteRexUserMeetDialog when the messages row is clicked. Nothing in this
     * class assigns it.
     */
    var navigateResponse: NavigateCallResponse? = null

    /**
     * Set from the EXHIBITOR_ID argument. Bundle.getInt returns 0 for a missing key, so boothId is
     * non-null whenever arguments exist. Without arguments it stays null, and then the profile and
     * meeting dialogs are never created.
     */
    var boothId: Int? = null
    /**
     * Chooses the bookmark icon at creation and which request onClick sends. It is flipped when
     * the request is sent, not when a response arrives.
     */
    var isBookmarked: Boolean = false
    /**
     * Both lateinit fields are assigned in onCreateDialog, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentDorteRexViewMoreBinding: ViewMoreBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Holds the error-stream subscriptions made by this sheet. They are cleared in onPause.
     */
    val disposables = CompositeDisposable()

    /**
     * These view models are scoped to this fragment through viewModels(), so their state is tied
     * to this sheet rather than shared with the activity.
     */
    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()
    /**
     * Starts empty and is only read here, when it is handed to DorteRexUserMeetDialog.
     */
    var members = ArrayList<MembersItem>()

    /**
     * Stops pending work in all three view models and removes the dim before the base class
     * handles the cancel. The !! calls require the dialog and its window to exist at this point.
     */
    override fun onCancel(dialog: DialogInterface) {
        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    companion object {

        @JvmField
        val TAG: String = DorteRexBottomSheet::class.java.simpleName
        /**
         * Page size for the team member request, which only ever asks for page 0.
         */
        private const val PAGE_LIMIT = 10

        /**
         * Stores the exhibitor, booth id and bookmark flag under the keys that onCreateDialog
         * reads back, so the key strings must match in both places.
         */
        @JvmStatic
        fun newInstance(
            exhibitor: ExhibitorsItem,
            boothId: Int,
            isFavourite: Boolean
        ): DorteRexBottomSheet {
            val bundle = Bundle()
            bundle.putSerializable("EXHIBITOR_DATA", exhibitor)
            bundle.putInt("EXHIBITOR_ID", boothId)
            bundle.putBoolean("isBookMark", isFavourite)
            val fragment = DorteRexBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Its fetchTags call runs every time the dialog is created, and the result is observed with
     * ResponseObserver2.
     */
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    /**
     * Starts as an empty item and is replaced by the EXHIBITOR_DATA argument. The cast there
     * throws if that argument is missing.
     */
    var exhibitor =
        ExhibitorsItem()

    /**
     * The whole sheet is built here because the layout is set directly as the dialog's content
     * view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The window is dimmed while the sheet is collapsed. The state callback below clears the
        // dim when the sheet is fully expanded and restores it for every other state.
        bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)


        // The layout is inflated without a parent, so BottomSheetDialog wraps it in its own
        // container. That container is what BottomSheetBehavior.from reads below.
        fragmentDorteRexViewMoreBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_more,
            null,
            false
        )

        arguments?.let { bundle ->
            exhibitor = bundle.getSerializable("EXHIBITOR_DATA") as ExhibitorsItem
            boothId = bundle.getInt("EXHIBITOR_ID")
            isBookmarked = bundle.getBoolean("isBookMark")
        }

        // This must come before BottomSheetBehavior.from, because root.parent stays null until the
        // view is set as content.
        bottomSheetDialog.setContentView(fragmentDorteRexViewMoreBinding.root)


        navigationViewModel.fetchTags()
        navigationViewModel.response.observe(this, ResponseObserver2(this))


        fragmentDorteRexViewMoreBinding.let { dorteRexViewMoreBinding ->
            bottomSheetBehavior = BottomSheetBehavior.from(
                (dorteRexViewMoreBinding.root.parent) as View
            )
            // The notch's full height in pixels. The notch starts at this height, and onSlide
            // scales it down toward 0.
            val maxHeight = resources.getDimension(
                R.dimen._10dp
            ).toInt()

            // Setting the notch to full height at the start matches what onSlide computes for
            // offset 0.
            var margin =
                (dorteRexViewMoreBinding.relNotch.layoutParams as ViewGroup.LayoutParams).apply {
                    height =
                        maxHeight
                }
            dorteRexViewMoreBinding.relNotch.layoutParams =
                margin
            // Two thirds of the display height, using integer division. For example, heightPixels
            // 2400 gives 2400 - 800 = 1600, and 2000 gives 2000 - 666 = 1334.
            val topSpace = Resources.getSystem().displayMetrics.heightPixels - (Resources.getSystem().displayMetrics.heightPixels / 3)


            // Peek height and minimum height are the same value, so the collapsed sheet shows the
            // full two thirds and its content is never shorter than that.
            bottomSheetBehavior.peekHeight = topSpace
            dorteRexViewMoreBinding.root.minimumHeight = topSpace

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // BottomSheetBehavior reports negative offsets between collapsed and hidden.
                    // This check ignores them, so alpha and notch height change only between
                    // collapsed and expanded.
                    if (slideOffset in 0f..1f) {
                        dorteRexViewMoreBinding.magicBg.alpha = slideOffset
                        // The notch shrinks as the sheet rises. With maxHeight 30, offset 0.25
                        // gives 22.5, truncated to 22, and offset 1 gives 0.
                        val highCorner = (1 - slideOffset) * maxHeight
                        margin =
                            (dorteRexViewMoreBinding.relNotch.layoutParams as ViewGroup.LayoutParams).apply {
                                height =

                                    highCorner.toInt()
                            }
                        dorteRexViewMoreBinding.relNotch.layoutParams = margin

                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                        bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                    // Swiping the sheet fully down dismisses the fragment, so no hidden sheet is
                    // left attached.
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        dismiss()
                    }
                }
            })


            // All three rows route to onClick.
            dorteRexViewMoreBinding.llBookmark.setOnClickListener(this)
            dorteRexViewMoreBinding.llViewProfile.setOnClickListener(
                this
            )
            dorteRexViewMoreBinding.llMessages.setOnClickListener(this)
            dorteRexViewMoreBinding.txtName.text = exhibitor.name



            // A null or empty profileImg takes the default-image branch. Otherwise the CDN path is
            // built from the app id and the image file name.
            if (exhibitor.profileImg?.isNotEmpty() == true) {
                dorteRexViewMoreBinding.imageView.visibility = View.VISIBLE
                dorteRexViewMoreBinding.imageTextView.visibility = View.GONE

                Glide.with(requireContext())
                    .load(
                        Store.cdnBaseUrl +
                                "exhibitor/" + AppEnvironmentConfig.appId.toString() + "/300/" + exhibitor.profileImg.toString()
                    ).into(dorteRexViewMoreBinding.imageView)

            } else {

                dorteRexViewMoreBinding.imageView.visibility = View.GONE
                dorteRexViewMoreBinding.imageTextView.visibility = View.VISIBLE

                Glide.with(requireContext())
                    .load(
                        Store.cdnBaseUrl +
                                "comm_v2/images/profile/exhibitor_default.png"
                    ).into(dorteRexViewMoreBinding.imageTextView)
            }

            // The initial icon follows the bookmark flag passed in the arguments.
            if (!isBookmarked) {
                dorteRexViewMoreBinding.imgFavourites.setImageResource(R.drawable.ic_bookmark)
            } else {
                dorteRexViewMoreBinding.imgFavourites.setImageResource(R.drawable.ic_bookmark_selected)
            }


        }
        // The team request runs only while the activity exists and the fragment is added.
        activity?.apply {
            if (isAdded) {

                // Asks for the first page, up to PAGE_LIMIT members of this booth. Connectivity is
                // checked at call time and passed along to fetch.
                val exhibitorTeamListRequest = ExhibitorListRequest()
                exhibitorTeamListRequest.exhibitorId = boothId
                exhibitorTeamListRequest.currentPage = 0
                exhibitorTeamListRequest.limit = PAGE_LIMIT
                val payload = Payload(
                    exhibitorTeamListRequest
                )
                val postTeamListRequest = Request(payload)

                teamMemberViewModel.fetch(CommonUtils.isNetworkConnected(requireContext()), postTeamListRequest)

                // This removes observers owned by the fragment only. The observer added next is
                // tied to the fragment's lifecycle, so it is removed when the sheet is destroyed.
                teamMemberViewModel.response.removeObservers(this@DorteRexBottomSheet)
                teamMemberViewModel.response.observe(
                    this@DorteRexBottomSheet, (ResponseObserver(this@DorteRexBottomSheet, 0))
                )


                // Because onPause clears disposables, this subscription ends at the first pause.
                // It is made again only when onCreateDialog runs again.
                disposables.add(
                    teamMemberViewModel.error.asObservable().subscribe(
                        ExhibitorBookmarkRequestObserver(this@DorteRexBottomSheet, 0)
                    )
                )
            }
        }

        return bottomSheetDialog
    }

    /**
     * Does the same teardown as onCancel, and likewise requires the dialog and its window to be
     * non-null.
     */
    override fun onDismiss(dialog: DialogInterface) {
        addBookmarkViewModel.disposables.clear()
        removeBookmarkViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    /**
     * view!! requires a non-null view. Ids other than the three rows fall through with no effect.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.llBookmark) {

            // propertiesMap stays empty, and the event data goes in contextMap instead: source,
            // booth id, name and booth size. The event is tracked on every bookmark click, for
            // adds and removes alike.
            val propertiesMap: Bundle = Bundle()
            val contextMap = JsonPair.of(
                "source", "booth"
            ).put("booth id", boothId).put(
                "booth name", exhibitor.name
            ).put("booth type", exhibitor.boothSize)
            val  analyticsTracker = AnalyticsTracker(11)
            analyticsTracker.trackEvent(
                requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "bookmark booth",
                DorteRexBottomSheet::class.java.simpleName,
                propertiesMap,
                contextMap
            )

            // Disabled before the request goes out, so further taps on this row are ignored while
            // it stays disabled.
            fragmentDorteRexViewMoreBinding.llBookmark.isEnabled = false

            // The add request identifies the booth by moduleId, set to boothId as a string, and by
            // the EXHIBITOR_CAPS module type. A null boothId becomes the string "null" through
            // Kotlin's toString on a nullable value.
            if (!isBookmarked) {
                isBookmarked = true

                val exhibitorTeamListRequest = ExhibitorListRequest()
                exhibitorTeamListRequest.moduleId = boothId.toString()
                exhibitorTeamListRequest.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
                val payload = Payload(
                    exhibitorTeamListRequest
                )
                val postTeamListRequest = Request(payload)
                addBookmarkViewModel.fetch(
                    CommonUtils.isNetworkConnected(requireContext()),
                    postTeamListRequest
                )
                addBookmarkViewModel.response.observe(
                    this, BookmarkResponseObserver(this)
                )
                disposables.add(
                    addBookmarkViewModel.error.asObservable().subscribe(
                        MultiCallback(this)
                    )
                )


            } else {
                // The remove branch builds the same request as the add branch. It handles the
                // response with ResponseObserver tagged 1 and errors with
                // ExhibitorBookmarkRequestObserver tagged 1, where the team request in
                // onCreateDialog used 0.
                isBookmarked = false

                val exhibitorTeamListRequest = ExhibitorListRequest()
                exhibitorTeamListRequest.moduleId = boothId.toString()
                exhibitorTeamListRequest.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
                val payload = Payload(
                    exhibitorTeamListRequest
                )
                val postTeamListRequest = Request(payload)
                removeBookmarkViewModel.fetch(
                    CommonUtils.isNetworkConnected(requireContext()),
                    postTeamListRequest
                )
                removeBookmarkViewModel.response.observe(
                    this, ResponseObserver(this, 1)
                )
                disposables.add(
                    removeBookmarkViewModel.error.asObservable().subscribe(
                        ExhibitorBookmarkRequestObserver(this, 1)
                    )
                )
            }

        } else if (view.id == R.id.llViewProfile) {

            // The sheet is dismissed before the profile dialog is shown. That dialog is created
            // only when boothId is non-null, with an empty string as its second argument.
            dismiss()
            val dorteRexProfileDialog: DorteRexProfileFragment? =
                boothId?.let { DorteRexProfileFragment.newInstance(it, "") }
            requireActivity().apply {
                dorteRexProfileDialog?.show(
                    this.supportFragmentManager,
                    DorteRexProfileFragment.TAG
                )
            }
            // The listener is attached right after show. It converts the selected value into the
            // boolean that callback receives.
            dorteRexProfileDialog?.callback = object : LanguageSelectionListener {
                override fun onSelected(lang: Any?) {
                    callback?.onResult(lang == "BOOKMARK_ADDED")
                }
            }

            // The row is disabled for 50 ms on the main looper, so a rapid second tap opens no
            // second profile.
            fragmentDorteRexViewMoreBinding.llViewProfile.isEnabled = false
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                fragmentDorteRexViewMoreBinding.llViewProfile.isEnabled = true
            }, 50)

        } else if (view.id == R.id.llMessages) {

            // The sheet is dismissed, then the meeting dialog opens with the members,
            // navigateResponse and boothId. The name and category fall back to empty strings when
            // null.
            dismiss()

            val dorteRexProfileDialog: DorteRexUserMeetDialog? =
                boothId?.let {
                    DorteRexUserMeetDialog.newInstance(
                        members,
                        navigateResponse,
                        it, exhibitor.name ?: "", exhibitor.category.orEmpty()
                    )
                }
            requireActivity().apply {
                dorteRexProfileDialog?.show(
                    this.supportFragmentManager,
                    DorteRexUserMeetDialog.TAG
                )
            }

            // The same tap guard as above, but for 200 ms.
            fragmentDorteRexViewMoreBinding.llMessages.isEnabled = false
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                fragmentDorteRexViewMoreBinding.llMessages.isEnabled = true
            }, 200)



        }
    }





    /**
     * Implemented by whoever sets callback, which receives the true or false result built from the
     * profile dialog's selection.
     */
    interface BookmarkResultListener {
        fun onResult(status: Boolean)
    }
}
