/*
 * Builds a bottom-sheet dialog that shows a scanned attendee's profile, with a rating bar and a
 * radio group for grading the lead. onCreateDialog reads the attendee id from the arguments,
 * inflates and sizes the sheet, starts the speaker-detail load, and wires the listeners and
 * LiveData observers. filterLeads sends the chosen quality and status to the lead-status API
 * through the rating view model, then rebinds the result observer and the rating-subject
 * subscription. Every request and both navigation buttons use the attendee id, so onCreateDialog
 * must set it before anything else runs.
 */
package app.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.adapters.AttendeeAdapter
import app.binding.RatingFormBinding
import app.dispatch2.MultiCallback2
import app.listeners.LanguageSelectionListener
import app.observers.RatingResultConsumer
import scheduling.SchedulerProvider
import app.search.RadioCheckListener
import app.ui.ResponseObserver2
import app.util.AppUtils
import app.util2.CommonUtils
import theme.ThemeColors
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.NoteType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import usecases.ErrorResponseMapper
import usecases.ExhibitorUseCase
import app.mapping.ResultResponseMapper

class ScanLeadProfileSheet : HiltListFragment(TAG), View.OnClickListener {

    companion object {
        val TAG: String = ScanLeadProfileSheet::class.java.simpleName
    }

    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()
    private val disposables = CompositeDisposable()
    private var observersAttached = false
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: RatingFormBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Optional callback that is told when the dialog is dismissed.
     */
    var dismissListener: LanguageSelectionListener? = null
    /**
     * Stays empty until onCreateDialog reads it from the arguments.
     */
    private var attendeeId = ""

    /**
     * Both values may be null and are passed through unchanged. When offline, shows a three-second
     * snackbar on the sheet's decor view and sends nothing, so bottomSheet must already exist.
     */
    fun filterLeads(ratingQuality: Int?, leadStatus: String?) {
        val context = requireContext()
        if (!CommonUtils.isNetworkConnected(context)) {
            AppUtils.showSnackbar(
                requireActivity(),
                context.getString(R.string.NO_INTERNET_CONNECTION),
                bottomSheet.window?.decorView as ViewGroup,
                3000
            )
            return
        }
        // The request is wrapped twice, first in a Payload and then in a Request, before it goes
        // to updateLeadStatus.
        val request = ExhibitorListRequest()
        request.leadQuality = ratingQuality
        request.targetId = attendeeId
        request.leadStatus = leadStatus
        val payload = Payload(request)
        val exhibitorRequest = Request(payload)
        val model = exhibitorRatingViewModel
        // The subscription is held in the view model's disposables, not this fragment's, so
        // onDestroy here does not cancel it. The stream emits Loading first, turns success and
        // errors into results, runs on the io scheduler, and delivers each result on the main
        // thread to RatingResultConsumer.
        model.disposables.add(
            model.exhibitorUseCase.apiService.updateLeadStatus(exhibitorRequest).toObservable()
                .map(ResultResponseMapper.mapperThirty)
                .onErrorReturn(ErrorResponseMapper.LEAD_STATUS)
                .startWith(ExhibitorUseCase.Result.Loading)
                .subscribeOn(SchedulerProvider.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RatingResultConsumer(model))
        )
        // Removing the old observers first keeps repeated filterLeads calls from stacking
        // ratingResponse observers on this fragment.
        exhibitorRatingViewModel.ratingResponse.removeObservers(this)
        exhibitorRatingViewModel.ratingResponse.observe(this, ScanLeadSheetObserver(this, 0))
        // Clearing disposes the subscription from the previous call, so only one MultiCallback2
        // listens to ratingSubject at a time.
        disposables.clear()
        disposables.add(exhibitorRatingViewModel.ratingSubject.hide().subscribe(MultiCallback2(this)))
    }

    /**
     * Picks the action by view id. A null view or any other id falls through and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            layoutBottomSheetBinding.btnViewFullProfile.id -> {
                val args = Bundle().apply { putString("AttendeeId", attendeeId) }
                // Opens the full profile for this attendee. The attached listener ignores state
                // changes.
                DelegateProfileBottomSheet.newInstance(
                    0, "", AttendeeAdapter::class.java.simpleName, attendeeId
                ).apply { setListener(object : DelegateProfileBottomSheet.ProfileActionListener {
                    override fun onStateChanged(state: Int, isLongClickTriggered: Boolean) {
                    }
                }) }.show(requireActivity().supportFragmentManager, DelegateProfileBottomSheet.TAG)
            }

            // Opens the notes sheet for this attendee with the attendee note type.
            layoutBottomSheetBinding.themeImage.id -> {
                NotesBottomSheetDialog.newInstance(attendeeId, NoteType.ATTENDEE.toString())
                    .show((activity as FragmentActivity).supportFragmentManager, NotesBottomSheetDialog.TAG)
            }
        }
    }

    /**
     * The order matters. The id must be read before the detail load, and the sheet must hold its
     * content view before that view's parent can supply a BottomSheetBehavior.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null) {
            // A missing "AttendeeId" key becomes the text "null" through toString. With no
            // arguments at all, the id stays empty.
            attendeeId = arguments?.getString("AttendeeId").toString()
        }
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowFlagsClearer.clearFrom(bottomSheet, 2)
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_scan_lead_delegate_profile_bottomsheet,
            null,
            false,
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // setContentView placed the root inside the sheet's container, and BottomSheetBehavior is
        // taken from that parent view.
        val parent: View = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        val bottomHeight = resources.getDimension(R.dimen._10dp).toInt()

        val layoutParams = layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = bottomHeight
        layoutBottomSheetBinding.relNotch.layoutParams = layoutParams
        // The peek height is two thirds of the full screen height, taken from the system display
        // metrics rather than from the window. For example, a 2400 px screen gives 2400 - 2400/3 =
        // 1600 px.
        val availableHeight =
            Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
        bottomSheetBehavior.peekHeight = availableHeight

        // Collapsed state makes the sheet open at the peek height set above.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutBottomSheetBinding.imgProfile.apply {
            borderColor = Color.parseColor("#FFFFFF")
            borderWidth = 10
        }
        // The cover image and the avatar both fall back to the same CDN cover URL. The avatar also
        // gets an initials placeholder built from "1".
        val defaultImageResId = Store.cdnBaseUrl + "comm_v2/images/cover/user_cover.png"
        AppUtils.loadImageWithPlaceholder(requireContext(), layoutBottomSheetBinding.imgProfileBg, null, defaultImageResId)
        val drawable = AppUtils.getInitialsPlaceholderUrl("1")
        AppUtils.loadImageWithPlaceholder(
            requireContext(), layoutBottomSheetBinding.imgProfile, null, defaultImageResId, drawable
        )
        // Requests the attendee detail with an empty PeopleDetailResponse payload. Results reach
        // the speakerDetail and speakerError observers registered below.
        speakerViewModel.loadSpeakerDetail(
            attendeeId,
            Payload(PeopleDetailResponse()),
            true
        )
        // These observers are owned by this fragment, so they end with it. The flag keeps a
        // second onCreateDialog call on this instance from registering them again.
        if (!observersAttached) {
            observersAttached = true
            speakerViewModel.speakerDetail.observe(this, ResponseObserver2(this))
            speakerViewModel.speakerError.observe(this, ScanLeadSheetObserver(this, 1))
        }
        // Accent colour is taken at index 0. Grey is used for the empty stars.
        val mainColor = ThemeColors.getAccentColor(requireContext(), 0)
        val emptyColor = ContextCompat.getColor(requireContext(), R.color.color_808080)

        // On the RatingBar's layer list, layers 2 and 1 (progress and secondary progress) take the
        // accent colour, and layer 0 (the background) takes grey.
        val layerDrawable = layoutBottomSheetBinding.ratingBar.progressDrawable as LayerDrawable
        layerDrawable.getDrawable(2).setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
        layerDrawable.getDrawable(1).setColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
        layerDrawable.getDrawable(0).setColorFilter(emptyColor, PorterDuff.Mode.SRC_ATOP)

        layoutBottomSheetBinding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)
        layoutBottomSheetBinding.radioGroup.setOnCheckedChangeListener(RadioCheckListener(this))
        // This runs after the listener is attached, so a change to the first button is reported to
        // RadioCheckListener.
        layoutBottomSheetBinding.radioFirst.isChecked = true
        AppUtils.setProgressButtonEnabled(requireContext(), layoutBottomSheetBinding.btnViewFullProfile, true)
        layoutBottomSheetBinding.themeImage.setOnClickListener(this)
        layoutBottomSheetBinding.btnViewFullProfile.setOnClickListener(this)
        return bottomSheet
    }

    /**
     * Disposes only this fragment's rating-subject subscription. The lead-status request stays in
     * the view model's disposables.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * The base dismissal runs first, then the optional listener receives a fixed marker string.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onSelected("DIALOG_DISMISSED")
    }
}
