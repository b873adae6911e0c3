package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LikesAdapter
import app.dorterex.DorteRexBottomSheet
import app.fragments.EditCoverImageDialog
import app.fragments.FilterBottomSheetFragment
import app.fragments.LikesBottomSheetFragment
import app.fragments.NotesBottomSheetDialog
import app.fragments.ReportOptionsBottomSheet
import app.fragments.ScanLeadProfileSheet
import app.fragments.ScheduleMeetingSheet
import app.lounge2.FilterFragment
import app.ui2.ReasonTextInput
import app.util.AppUtils
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.onboarding.CoverImage
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity
import com.torritra.ui.activity.login.SetPasswordActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.models.survey.SurveyQuestionResponse
import survey.SurveyQuestionAdapter
import ui.login.callbacks.SetPasswordObserver

/**
 * A second observer class for many owners, like [ResponseObserver]: each constructor fixes the
 * kind for its owner's type, and onChanged casts the owner back by that kind.
 */
class ResponseObserver2 private constructor(private val kind: Int, private val owner: Any) : Observer<Any?> {

    /** The navigate response after fetchTags. */
    constructor(sheet: DorteRexBottomSheet) : this(0, sheet)

    /** The profile update that saves the chosen cover image. */
    constructor(dialog: EditCoverImageDialog) : this(1, dialog)

    /** A page of the people filter list. */
    constructor(fragment: FilterBottomSheetFragment) : this(2, fragment)

    /** A page of the users interested in an introduction. */
    constructor(fragment: LikesBottomSheetFragment) : this(3, fragment)

    /** The user interaction response of the note sheet. */
    constructor(dialog: NotesBottomSheetDialog) : this(4, dialog)

    /** The report reasons the sheet lists. */
    constructor(sheet: ReportOptionsBottomSheet) : this(5, sheet)

    /** The visitor's profile on the lead sheet. */
    constructor(sheet: ScanLeadProfileSheet) : this(6, sheet)

    /** The availability check of a physical meeting's time slot. */
    constructor(sheet: ScheduleMeetingSheet) : this(7, sheet)

    /** The error of the points list. */
    constructor(activity: LeadearboardPointsRewardActivity) : this(8, activity)

    /** The error of the log-out that follows a password change. */
    constructor(activity: SetPasswordActivity) : this(9, activity)

    /** The profile settings the screen shows its progress dialog for. */
    constructor(activity: ProfileActivity) : this(10, activity)

    /** The questions of the survey. */
    constructor(activity: SurveyQuestionActivity) : this(11, activity)

    /** The lounge leave result. */
    constructor(activity: BaseBindingActivity<*>) : this(12, activity)

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val sheet = owner as DorteRexBottomSheet
                val response = value as CommonResponse<*>
                // Only a success replaces the stored navigate response; an error keeps the old one.
                if (response.error == null) {
                    sheet.navigateResponse = response.success?.data as NavigateCallResponse?
                }
            }
            1 -> {
                val dialog = owner as EditCoverImageDialog
                val response = value as CommonResponse<*>
                dialog.setButtonLoading(dialog.layoutBottomSheetBinding.btnSaveProfile, false)
                if (response.error == null) {
                    // The screen behind shows the saved cover; an empty name means no cover.
                    dialog.dialogCallback?.onSelected(
                        CoverImage(isTemplateType = dialog.selectedCoverImageType, name = dialog.selectedCoverImage)
                    )
                    dialog.dismiss()
                } else {
                    AppUtils.instance.handleApiError(dialog.requireActivity(), response.error, response.error?.message.toString())
                }
            }
            2 -> {
                val fragment = owner as FilterBottomSheetFragment
                val response = value as CommonResponse<*>
                if (response.error != null && fragment.isAdded) {
                    AppUtils.instance.handleApiError(fragment.requireActivity(), response.error, response.error?.message.toString())
                } else if (response.error == null && fragment.isAdded) {
                    // The values of the field on the tab shown replace that tab's list (only a first page is asked for).
                    val tab = fragment.fragmentsWithTitles.getOrNull(fragment.currentTabIndex)?.fragment as? FilterFragment ?: return
                    val values = (response.success?.data as PeopleFilterResponse?)?.listFilter.orEmpty()
                    tab.hasData = true
                    tab.setProgressVisibility(View.GONE)
                    tab.updateTags(ArrayList(values.map { Tags(it, false, fragment.filterId) }), 0)
                }
            }
            3 -> {
                val sheet = owner as LikesBottomSheetFragment
                val response = value as CommonResponse<*>
                sheet.isLoading = false
                val recycler = sheet.layoutBottomSheetBinding.shimmerRecyclerView
                recycler.hideShimmerAdapter()
                if (response.error == null) {
                    val data = response.success?.data as InterestsResponse?
                    val list: List<LikedByItem> = data?.list ?: emptyList()
                    sheet.totalPages = data?.totalPages ?: 0
                    val likes = sheet.likesList
                    if (sheet.currentPage == 0 || likes == null) {
                        // The first page replaces the list and its adapter.
                        sheet.likesList = ArrayList(list)
                        val adapter = LikesAdapter(sheet.requireContext(), sheet, sheet.navigateResponse)
                        adapter.likes.addAll(list)
                        sheet.adapter = adapter
                        recycler.adapter = adapter
                    } else {
                        likes.addAll(list)
                        val start = sheet.adapter.likes.size
                        sheet.adapter.likes.addAll(list)
                        sheet.adapter.notifyItemRangeInserted(start, list.size)
                    }
                    // The scroll listener raises isLastPage before each fetch; it falls again while
                    // pages are left.
                    sheet.isLastPage = sheet.currentPage + 1 >= sheet.totalPages
                } else {
                    AppUtils.instance.handleApiError(sheet.requireActivity(), response.error, response.error?.message.toString())
                }
            }
            4 -> {
                val dialog = owner as NotesBottomSheetDialog
                // The note itself arrives on notesLiveData; this one only tells of a failed call.
                if (!dialog.isAdded) return
                val response = value as CommonResponse<*>? ?: return
                val error = response.error ?: return
                val message = error.message ?: return
                val activity = dialog.requireActivity()
                AppUtils.instance.showSnackbar(activity, message, activity.window.decorView as ViewGroup, 3000)
            }
            5 -> {
                val sheet = owner as ReportOptionsBottomSheet
                val response = value as CommonArrayResponse<*>
                if (response.error == null) {
                    val reasons = response.success?.data?.map { it.toString() } ?: emptyList()
                    val input = ReasonTextInput(sheet.activityToPass, reasons)
                    sheet.reasonInput = input
                    sheet.dialog?.findViewById<RecyclerView>(R.id.rvReportOptions)?.adapter = input
                } else {
                    AppUtils.instance.handleApiError(sheet.activityToPass, response.error, response.error?.message.toString())
                }
            }
            6 -> {
                val sheet = owner as ScanLeadProfileSheet
                val response = value as CommonResponse<*>
                if (!sheet.isAdded) return
                if (response.error == null) {
                    val detail = response.success?.data as PeopleDetailResponse? ?: return
                    val binding = sheet.layoutBottomSheetBinding
                    val name = detail.name ?: listOfNotNull(detail.userInfo?.firstName, detail.userInfo?.lastName).joinToString(" ")
                    binding.textFirst.text = name
                    binding.textSecond.text = detail.categoryName ?: ""
                    AppUtils.loadImageWithPlaceholder(
                        sheet.requireContext(), binding.imgProfile, null, detail.profileImg, null,
                        name.take(1)
                    )
                } else {
                    AppUtils.instance.handleApiError(sheet.requireActivity(), response.error, response.error?.message.toString())
                }
            }
            7 -> {
                val sheet = owner as ScheduleMeetingSheet
                val response = value as CommonResponse<*>
                val binding = sheet.layoutBottomSheetBinding
                // The message input was locked while the slot was checked.
                binding.etMessage.isEnabled = true
                binding.messageInputLayout.isEnabled = true
                if (response.error == null) {
                    binding.txtPhysicalMeetError.visibility = View.GONE
                } else {
                    binding.txtPhysicalMeetError.text = response.error?.message ?: sheet.getString(R.string.SOMETHING_WENT_WRONG)
                    binding.txtPhysicalMeetError.visibility = View.VISIBLE
                }
            }
            8 -> {
                val activity = owner as LeadearboardPointsRewardActivity
                val error = value as Error?
                activity.binding.shimmerList.hideShimmerAdapter()
                AppUtils.instance.handleApiError(activity, error, error?.message.toString())
            }
            9 -> {
                // The same as the error branch of the screen's own observer.
                SetPasswordObserver(owner as SetPasswordActivity, 1).onChanged(value)
            }
            10 -> {
                val activity = owner as ProfileActivity
                val response = value as CommonResponse<*>
                // The progress dialog was shown before the request; the profile fragment binds the data.
                activity.dismissProgress()
                if (response.error != null) {
                    AppUtils.instance.handleApiError(activity, response.error, response.error?.message.toString())
                }
            }
            11 -> {
                val activity = owner as SurveyQuestionActivity
                val response = value as CommonResponse<*>
                if (response.error != null) {
                    activity.showError()
                    AppUtils.instance.handleApiError(activity, response.error, response.error?.message.toString())
                } else {
                    // The survey opens on its first question; Next, or Submit when it is the only
                    // one, moves on.
                    val data = response.success?.data as SurveyQuestionResponse?
                    activity.questions.clear()
                    activity.questions.addAll(data?.questions ?: emptyList())
                    if (activity.questions.isNotEmpty()) {
                        activity.totalQuestions = activity.questions.size
                        activity.currentQuestionIndex = 1
                        activity.visibleQuestions.clear()
                        activity.visibleQuestions.add(activity.questions[0])
                        activity.getBinding().ivPrev.visibility = View.GONE
                        val isLast = activity.totalQuestions == 1
                        activity.getBinding().ivNext.visibility = if (isLast) View.GONE else View.VISIBLE
                        activity.getBinding().submit.visibility = if (isLast) View.VISIBLE else View.GONE
                        activity.questionAdapter = SurveyQuestionAdapter(activity, activity.visibleQuestions)
                        activity.getBinding().rvQuestions.adapter = activity.questionAdapter
                        activity.updateProgress()
                    }
                }
            }
            else -> {
                val activity = owner as BaseBindingActivity<*>
                // The lounge leave result goes to the callback set with setRoomCallback, as the room
                // results do.
                @Suppress("UNCHECKED_CAST")
                activity.roomCallback?.onResult(value as CommonResponse<UserInteractionResponse>?)
            }
        }
    }
}
