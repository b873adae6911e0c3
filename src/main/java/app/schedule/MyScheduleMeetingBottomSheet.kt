/*
 * Shows one scheduled meeting in a bottom sheet: its title, time range and date, the other
 * person's name, role and photo, a status chip, venue hints, a countdown to the start and a join
 * button. All of the view setup happens once, in onCreateDialog. It picks which user to show by
 * comparing the meeting's ids with the logged-in id from SessionPrefs, then branches on
 * meetingStatus. A Join tap first stores the meeting id, title and schedule in fields, then
 * attaches a ResponseHandler to the view model's joinResponse before sending the request. The dim
 * flag and the countdown timer started during creation are released in onCancel and onDismiss.
 */
package app.schedule

import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.ui.ResponseHandler
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.models.meeting.ListSchedule
import com.torritra.viewmodels.meeting.MeetingJoinViewModel

import app.binding.FragmentMyScheduleMeetingBottmSheetBinding
import app.fragments.BindingInflater
import app.ui.BaseBindingActivity
import app.ui.TextViewBinder
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import java.util.Calendar
import theme.ThemeColors

/**
 * Every view is filled from meetingSchedule a single time, inside onCreateDialog, so changing the
 * object later does not update the sheet.
 */
class MyScheduleMeetingBottomSheet(private val meetingSchedule: ListSchedule?, val viewModelOwner: LifecycleOwner) :
    BaseBottomSheetFragment(TAG) {

    /**
     * The framework rebuilds the sheet with this after a rotation or a process restore; the
     * meeting is then null and the sheet shows empty text.
     */
    constructor() : this(null, ProcessLifecycleOwner.get())

    /**
     * Taken from the parent of the inflated root after setContentView; it is lateinit, so any read
     * before onCreateDialog throws.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private val viewModel: MeetingJoinViewModel by viewModels()
    /**
     * Stays null until Join is tapped, when it is set to the shown meeting.
     */
    var selectedSchedule: ListSchedule? = null
    private lateinit var binding: FragmentMyScheduleMeetingBottmSheetBinding
    private var profileImageUrl: String = ""
    private var displayName: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    /**
     * Becomes null, not empty, when the meeting or its chosen user is missing; the attendance
     * setup near the end checks both cases.
     */
    private var groups: List<String>? = emptyList()
    /**
     * The thumb and original URLs are overwritten only by non-empty values, so each stays "" when
     * the picture data is absent or blank.
     */
    private var thumbUrl: String = ""
    private var originalImageUrl: String = ""
    private var designation: String = ""
    private var organisationName: String = ""
    /**
     * Holds the pattern returned by DateHelper.getTimePattern, which is used as the format for the
     * start and end times.
     */
    private var timeZone: String = ""
    /**
     * Started at the end of onCreateDialog and cancelled in onDismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    var pendingText: String = ""
    var joinUrl = ""
    private var dialogShown = false


    companion object {
        /**
         * Passed to BaseBottomSheetFragment and holds the simple class name.
         */
        val TAG = MyScheduleMeetingBottomSheet::class.java.simpleName
    }

    /**
     * Undoes the dim flag that onCreateDialog adds, before the base class handles the cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        getDialog()?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        super.onCancel(dialog)
    }

    /**
     * The content is built here, not in onCreateView, because the inflated view is set straight
     * onto the BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.getWindow()?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent and not attached; setContentView below places it inside the
        // sheet's container.
        binding = BindingInflater.inflateBinding(
            componentContext, R.layout.fragment_my_schedule_meeting_bottm_sheet, null, false
        )

        dialog.setContentView(binding.root)
        // The parent only exists after setContentView, and BottomSheetBehavior.from needs that
        // container, so this must run after that call.
        val layout = binding.root.parent as View

        bottomSheetBehavior = BottomSheetBehavior.from(layout)



        // Sets the notch strip to the _10dp dimension as its height.
        val marginTopPx = resources.getDimension(R.dimen._10dp).toInt()
        val params = binding.relNotch.layoutParams as ViewGroup.LayoutParams
        params.height = marginTopPx
        binding.relNotch.layoutParams = params

        timeZone = DateHelper.getTimePattern(requireContext())

        val displayMetrics = Resources.getSystem().displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val displayMetricss = Resources.getSystem().displayMetrics
        val screenHeightss = displayMetricss.heightPixels
        // Both reads return the same system height, so the peek is two thirds of the screen using
        // integer division: 2400 px gives 2400 - 800 = 1600, and 2000 px gives 2000 - 666 = 1334.
        val peekHeight = screenHeight - (screenHeightss / 3)

        bottomSheetBehavior.setPeekHeight(peekHeight)
        // Using the peek as the minimum height keeps short content from collapsing the sheet below
        // the peek.
        binding.root.setMinimumHeight(peekHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        binding.txtTitle.text = meetingSchedule?.message
        binding.btnJoin.setOnClickListener {
            // Joins the meeting; ResponseHandler (kind 9) opens the call with the answer's tokens,
            // the meeting id kept in pendingText and the title in joinUrl.
            val meetingId = meetingSchedule?.id ?: ""
            pendingText = meetingId
            joinUrl = getString(R.string.MEETING_WITH, firstName)
            selectedSchedule = meetingSchedule
            // Clears any earlier observer first, so repeated taps do not stack several handlers on
            // the same response.
            viewModel.joinResponse.removeObservers(this)
            viewModel.joinResponse.observe(this, ResponseHandler(this, requireActivity()))
            // With a null meeting, the request carries an empty id.
            viewModel.joinMeeting(true, Request(Payload(MeetingJoinRequest(meetingId))), "MEETING_JOIN")
        }
        // The time row is shown only when both ends are known; the joined string is lowercased, so
        // any AM/PM marker appears in lower case.
        if (meetingSchedule?.meetingStartTimeMilli != null && meetingSchedule.meetingEndTimeMilli != null) {
            binding.txtTime.text = "${
                DateHelper.formatDateMillis(
                    meetingSchedule.
                    meetingStartTimeMilli!!, timeZone,requireContext()
                )} - ${DateHelper.formatDateMillis(
                meetingSchedule.
                meetingEndTimeMilli!!, timeZone,requireContext()
            )
            }".lowercase()

            // The date uses a fixed pattern, independent of the time pattern above.
            binding.txtDate.text = DateHelper.formatDateMillis(
                meetingSchedule.
                meetingStartTimeMilli!!, "d MMM, yyyy",requireContext()
            )
        }
        val loggedInmongoid = SessionPrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")

        // The comparison ignores case. If the target is not the logged-in user, the target is the
        // other party; otherwise the requester is, so the sheet always describes the other person.
        if (!meetingSchedule?.target.equals(loggedInmongoid, true)) {
            firstName = meetingSchedule?.targetUser?.firstName ?: ""
            lastName = meetingSchedule?.targetUser?.lastName ?: ""
            groups = meetingSchedule?.targetUser?.groups
            meetingSchedule?.targetUser?.profilePictures?.let {
                it.thumb?.takeIf { thumb -> thumb.isNotEmpty() }?.let { thumb -> thumbUrl = thumb }
                it.orignal?.takeIf { orignal -> orignal.isNotEmpty() }?.let { orignal -> originalImageUrl = orignal }
            }

            designation = meetingSchedule?.targetUser?.designation ?: ""
            organisationName = meetingSchedule?.targetUser?.organisationName ?: ""
        } else {
            firstName = meetingSchedule?.requestedUser?.firstName ?: ""
            lastName = meetingSchedule?.requestedUser?.lastName ?: ""

            groups = meetingSchedule?.requestedUser?.groups
            meetingSchedule?.requestedUser?.profilePictures?.let {
                it.thumb?.takeIf { thumb -> thumb.isNotEmpty() }?.let { thumb -> thumbUrl = thumb }
                it.orignal?.takeIf { orignal -> orignal.isNotEmpty() }?.let { orignal -> originalImageUrl = orignal }
            }

            designation = meetingSchedule?.requestedUser?.designation ?: ""
            organisationName = meetingSchedule?.requestedUser?.organisationName ?: ""
        }
        // Trimming drops the stray space when one part is empty, for example first "A" and last ""
        // gives "A".
        displayName = "$firstName $lastName".trim()

        // The thumb is preferred; if both URLs are empty, the name stays "".
        if (thumbUrl.isNotEmpty()) {
            profileImageUrl = thumbUrl
        } else if (originalImageUrl.isNotEmpty()) {
            profileImageUrl = originalImageUrl
        }
        binding.txtName.text = displayName
        // With both values present the line reads designation, the AT string, then organisation;
        // with one, just that one; with neither, it is cleared.
        if (designation.isNotEmpty() && organisationName.isNotEmpty()) {
            binding.txtDesignation.text =
                designation + " ${requireContext().resources.getString(R.string.AT)} " + organisationName
        } else if (organisationName.isNotEmpty()) {
            TextViewBinder.bindText(organisationName, binding.txtDesignation)
        } else if (designation.isNotEmpty()) {
            TextViewBinder.bindText(designation, binding.txtDesignation)
        } else {
            binding.txtDesignation.text = ""
        }
        // The initials placeholder is built from the name as shown, so it follows the trimmed
        // display name.
        val placeHolder =
            AppUtils.getInitialsPlaceholderUrl(binding.txtName.text.toString())
        // The CDN base and "profile/" prefix are added in every case, including when no picture
        // name was found.
        profileImageUrl = "${Store.cdnBaseUrl}profile/$profileImageUrl"

        AppUtils.loadImageUrl(
            requireContext(),
            binding.imgUserProfile,
            profileImageUrl,
            placeHolder
        )


        // On a hybrid event with an onsite meeting, return@run skips the default label, so
        // JOIN_VIRTUALLY wins; every other case gets JOIN_MEETING.
        run {
            if (AppUtils.isHybridEvent(requireContext())) {
                if (meetingSchedule?.isOnsite == true) {
                    binding.txtJoin.text = requireContext().getString(R.string.JOIN_VIRTUALLY)
                    return@run
                }
            }
            binding.txtJoin.text = requireContext().getString(R.string.JOIN_MEETING)

        }

        // For a pending meeting, all three buttons are hidden. The venue text appears only on a
        // hybrid event when this user is flagged on site, the meeting is not onsite and it has a
        // meetingLocation.
        if (meetingSchedule?.meetingStatus == "PENDING") {
            binding.layoutGuideToVenue.visibility = View.GONE
            if (AppUtils.isHybridEvent(requireContext()) && SessionPrefs.getInstance(requireContext())
                    ?.getBoolean("IS_ON_SITE", false) == true && meetingSchedule.isOnsite == false
            ) {
                if (!meetingSchedule.meetingLocation.isNullOrEmpty()) {

                    binding.txtVenue.visibility = View.VISIBLE
                    binding.txtVenue.text = meetingSchedule.meetingLocation
                    binding.txtVenue.setDrawableTintColor(ThemeColors.getAccentColor(requireContext(), 0))
                }
            }

            binding.btnAccept.visibility = View.GONE
            binding.btnDecline.visibility = View.GONE
            binding.btnJoin.visibility = View.GONE
            // The chip reads SENT_PENDING when the logged-in user made the request, and PENDING
            // otherwise.
            if (meetingSchedule.requestedBy.equals(
                    loggedInmongoid,
                    true
                )
            ) binding.statusCta.text = requireContext().resources.getString(
                R.string.SENT_PENDING
            ) else binding.statusCta.text = requireContext().getString(R.string.PENDING)
            binding.statusCta.background =
                AppUtils.createRoundedDrawable(ContextCompat.getColor(requireContext(), R.color.color_20_f4be32),ContextCompat.getColor(requireContext(), R.color.color_20_f4be32),0,resources.getDimension(R.dimen._3sdp),0)

            binding.statusCta.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_f4be32))


            binding.btnDecline.background = AppUtils.createRoundedDrawable(
                ContextCompat.getColor(requireContext(), R.color.color_transparent),
                ContextCompat.getColor(requireContext(), R.color.color_e0e0e0),
                resources.getDimension(R.dimen._1sdp).toInt(),
                resources.getDimension(R.dimen._10sdp),0
            )
        } else {
            System.currentTimeMillis()
            // Only APPROVED changes buttons and venue here, but the ACCEPTED chip and join
            // background below apply to every status other than PENDING, including a null meeting.
            if (meetingSchedule?.meetingStatus == "APPROVED") {
                binding.btnAccept.visibility = View.GONE
                binding.btnDecline.visibility = View.GONE
                binding.btnJoin.visibility = View.VISIBLE
                // Venue hints apply only to hybrid or in-person events when the user is flagged on
                // site; otherwise both venue views are hidden.
                if ((AppUtils.isHybridEvent(requireContext()) || AppUtils.isInPersonEvent(requireContext())) && SessionPrefs.getInstance(requireContext())
                        ?.getBoolean("IS_ON_SITE", false) == true
                ) {
                    // There are four cases. An onsite meeting with location.loc shows the guide. A
                    // virtual meeting with meetingLocation shows the venue text. An onsite meeting
                    // with no loc shows the no-location message naming the other person. Anything
                    // else hides both views.
                    if (meetingSchedule.isOnsite == true && !meetingSchedule.location?.loc.isNullOrEmpty()) {
                        binding.txtGuideToVenue.text =
                            meetingSchedule.location?.loc ?: ""
                        binding.layoutGuideToVenue.visibility = View.VISIBLE
                        binding.txtVenue.visibility = View.GONE
                        binding.txtGuideToVenue.setTextColor(ThemeColors.getAccentColor(requireContext(), 0))
                    } else if (meetingSchedule.isOnsite == false && !meetingSchedule.meetingLocation.isNullOrEmpty()
                    ) {
                        binding.layoutGuideToVenue.visibility = View.GONE
                        binding.txtVenue.visibility = View.VISIBLE
                        binding.txtVenue.text = meetingSchedule.meetingLocation
                        binding.txtVenue.setDrawableTintColor(ThemeColors.getAccentColor(requireContext(), 0))
                    } else if (meetingSchedule.isOnsite == true) {

                        binding.txtGuideToVenue.text = requireContext().getString(
                            R.string.NO_LOCATION_AVAILABLE_MSG,
                            displayName
                        )
                        binding.txtGuideToVenue.setTextColor(ThemeColors.getAccentColor(requireContext(), 0))
                        binding.layoutGuideToVenue.visibility = View.VISIBLE
                    } else {
                        binding.layoutGuideToVenue.visibility = View.GONE
                        binding.txtVenue.visibility = View.GONE
                    }
                } else {
                    binding.layoutGuideToVenue.visibility = View.GONE
                    binding.txtVenue.visibility = View.GONE
                }
            }

            if (meetingSchedule?.requestedBy.equals(
                    loggedInmongoid,
                    true
                )
            ) binding.statusCta.text = requireContext().resources.getString(
                R.string.SENT_ACCEPTED
            ) else binding.statusCta.text =
                requireContext().resources.getString(R.string.ACCEPTED)
            binding.statusCta.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_6cb851))
            binding.statusCta.background =
                AppUtils.createRoundedDrawable(ContextCompat.getColor(requireContext(), R.color.color_20_6cb851),ContextCompat.getColor(requireContext(), R.color.color_20_6cb851),0,resources.getDimension(R.dimen._3sdp),0)


            // The join button defaults to grey and switches to the theme accent when the activity
            // supports multiple skins; the cast throws if the host is not a BaseBindingActivity.
            var backgroundColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
            if (requireActivity().let {
                    (it as BaseBindingActivity<*>).isMultiskinSupported()
                }) {
                backgroundColor = ThemeColors.getAccentColor(requireContext(), 0)
            }
            binding.btnJoin.background = AppUtils.createRoundedDrawable(
                backgroundColor,backgroundColor,0,resources.getDimension(R.dimen._100sdp),0
            )
        }


        // The timer counts down to the meeting start: the remaining time is start minus now, so a
        // start 90,000 ms away gives a 90,000 ms countdown.
        if (meetingSchedule?.meetingStartTimeMilli != null) {
            val endTimeMs = meetingSchedule.meetingStartTimeMilli!!

            countDownTimer = MeetingCountDownTimer(
                binding.tvHour,
                this,
                binding.tvMin,
                binding.tvSecond,
                endTimeMs - Calendar.getInstance().time.time
            ).start()
        }
        // Hybrid attendance is set up only when the other person's groups list is present and
        // non-empty.
        val list = groups
        if (list != null) {
            if (list.isNotEmpty()){
                AppUtils.setupHybridAttendance(
                    requireContext(),
                    binding.infoLayout,
                    binding.coverImage,
                    groups,
                    binding.txtAttendanceLabel)
            }

        }

        return dialog
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Clear the dimming effect when the dialog is dismissed
        getDialog()?.getWindow()?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Stops the countdown so it no longer ticks into the views of a sheet that is gone.
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

}
