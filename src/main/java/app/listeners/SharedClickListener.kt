/*
 * Routes a click to one of 25 handlers, each bound to one screen, sheet, fragment or view. The
 * kind number fixed by the chosen constructor picks the handler, and the target object supplies
 * the state it reads and changes. Most handlers dismiss or finish their target, open a dialog or
 * bottom sheet, or change visibility and reload data. Several handlers disable the tapped control
 * and post work to the main looper 200 ms later. The listener keeps no state of its own between
 * clicks beyond kind and target.
 */
package app.listeners

import android.view.ViewGroup
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import app.booth.actions.DeferredActionRunnable
import app.ui.BaseBindingActivity
import app.dorterex.DorteRexProfileFragment
import app.fragments.ContestInfoBottomSheet
import app.fragments.DelegateProfileBottomSheet
import app.fragments.FilterBottomSheetFragment
import app.fragments.LanguageSheetFragment
import app.fragments.LikesBottomSheet
import app.fragments.MoreUserActionBottomSheet
import app.fragments.PeopleProfileBottomSheetFragment
import app.fragments.ScheduleMeetingSheet
import app.fragments.TimeSelectionBottomSheet
import app.fragments.TimezoneBottomSheetDialog
import app.fragments.ValueChangeListener
import chat.conversation.ChatConversationFragment
import chat.conversation.GiphySelectionListener
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.torritra.common.AppFragmentState
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.FeedType
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.WebTabItem
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import com.torritra.ui.activity.videocall.VideoCallActivity
import com.torritra.utils.CalendarView
import app.cover.CoverImageConfig
import app.contest.ui.ContestAdminFragment
import app.contest.ui.ContestListFragment
import app.contest.ui.FullVideoFragment
import app.contest.ui.PostContestFragment
import app.binding.VideoCallBinding
import app.lounge2.DateTimeSelectionFragment
import app.lounge2.DelegatePeopleFragment
import app.lounge2.PeopleFragment
import app.lounge2.SessionPollFragment
import app.exhibitor.engage.DispatchClickListener
import app.profile.TicketInvoicesFragment
import app.util2.CommonUtils
import videocall.DelayedCallRunnable
import dorterex.ApplyFilterListener
import dorterex.CategorySelectionListener
import dorterex.EmptyCategoryListener
import dorterex.TagSelectionListener
import dorterex.DorteRexFragment
import dorterex.DorteRexFragment2

/**
 * Click listener shared by many screens; [kind] selects the handler for the bound [target].
 */
class SharedClickListener private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Each public constructor fixes one kind from 2 to 26 for its argument's type, and onClick
     * casts target back to that type. A new screen needs a new constructor with an unused kind
     * number and a matching when branch.
     */
    constructor(target: ContestNavigationActivity) : this(2, target)
    constructor(target: BranoTecActivity) : this(3, target)
    constructor(target: ProductVideoActivity) : this(4, target)
    constructor(target: ConstraintLayout) : this(5, target)
    constructor(target: LoginWithCodeActivity) : this(6, target)
    constructor(target: SurveyQuestionActivity) : this(7, target)
    constructor(target: VideoCallActivity) : this(8, target)
    constructor(target: TextView) : this(9, target)
    constructor(target: ContestInfoBottomSheet) : this(10, target)
    constructor(target: LanguageSheetFragment) : this(11, target)
    constructor(target: MoreUserActionBottomSheet) : this(12, target)
    constructor(target: PeopleProfileBottomSheetFragment) : this(13, target)
    constructor(target: ScheduleMeetingSheet) : this(14, target)
    constructor(target: TimezoneBottomSheetDialog) : this(15, target)
    constructor(target: DelegatePeopleFragment) : this(16, target)
    constructor(target: SessionPollFragment) : this(17, target)
    constructor(target: DateTimeSelectionFragment) : this(18, target)
    constructor(target: ChatConversationFragment) : this(19, target)
    constructor(target: ContestAdminFragment) : this(20, target)
    constructor(target: FullVideoFragment) : this(21, target)
    constructor(target: PostContestFragment) : this(22, target)
    constructor(target: ContestListFragment) : this(23, target)
    constructor(target: TicketInvoicesFragment) : this(24, target)
    constructor(target: DorteRexFragment2) : this(25, target)
    constructor(target: CalendarView) : this(26, target)

    /**
     * Only the typed constructors can set kind, and each pairs it with a target of the matching
     * type, so every cast below matches. A kind outside 2..26 cannot be built, and the when would
     * do nothing for it.
     */
    override fun onClick(v: View?) {
        // Each branch casts target to the type its constructor accepted. Several branches also
        // read a constant from that type into a local that is never used afterwards.
        when (kind) {
            // Pops the navigator's back stack, passing true, only when the activity's
            // fragmentNavigator is non-null. Otherwise the tap does nothing.
            2 -> {
                val contestNavigationActivity = target as ContestNavigationActivity
                val DEFAULT_VALUE = ContestNavigationActivity.DEFAULT_VALUE
                val fragmentNav = contestNavigationActivity.fragmentNavigator
                if (fragmentNav != null) {
                    fragmentNav.pop(true)
                }
            }

            // Calls finishWelcome only once the activity reports isReady, so taps before that are
            // ignored.
            3 -> {
                val target = target as BranoTecActivity
                val welcomeCode = BranoTecActivity.welcomeCode
                val isReady: Boolean = target.isReady
                if (isReady) {
                    target.finishWelcome()
                }
            }

            // Toggles web-view playback, and only after the page reports isLoaded. A playState of
            // 1 runs the page's pause() script and fades the controls back in if they were hidden.
            // Any other playState runs play() and then the activity's resumePlayback.
            4 -> {
                val target: ProductVideoActivity = target as ProductVideoActivity
                val PRODUCT_CODE = ProductVideoActivity.PRODUCT_CODE
                val isLoaded = target.isLoaded
                if (isLoaded) {
                    // The visibility check keeps the fade-in from replaying when the controls are
                    // already on screen.
                    if (target.playState == 1) {
                        target.binding.webView.loadUrl("javascript:pause();")
                        if (target.binding.controlsLayout.visibility == View.GONE) {
                            target.binding.controlsLayout.startAnimation(target.fadeIn)
                            target.binding.controlsLayout.visibility = View.VISIBLE
                        }
                    } else {
                        target.binding.webView.loadUrl("javascript:play();")
                        target.resumePlayback()
                    }
                }
            }

            // Forwards the tap to the bound layout, which runs that view's own click handling.
            5 -> {
                val view = target as ConstraintLayout
                val DEFAULT_INDEX = FeedDetailActivity.DEFAULT_INDEX
                view.performClick()
            }

            // Clears the shared isResendTimerRunning flag before finishing, so the next screen
            // does not see a running resend timer.
            6 -> {
                val activity = target as LoginWithCodeActivity
                val DEFAULT_INDEX = LoginWithCodeActivity.DEFAULT_INDEX
                CoverImageConfig.isResendTimerRunning = false
                activity.finish()
            }

            // Finishes the survey screen with no further state change.
            7 -> {
                val activity = target as SurveyQuestionActivity
                val ZERO_VALUE = SurveyQuestionActivity.ZERO_VALUE
                activity.finish()
            }

            // Opens a profile for the lounge table and then locks the join button. If loungeTable
            // is null, then null != 0 holds, so the branch still runs. No profile is shown in that
            // case, but the button is still disabled and the runnable is still posted. A table
            // whose sourceId is 0 skips everything.
            8 -> {
                val target: VideoCallActivity = target as VideoCallActivity
                val DEFAULT_SHARE_FLAG = VideoCallActivity.DEFAULT_SHARE_FLAG
                val loungeTableItem = target.loungeTable
                if (loungeTableItem?.sourceId != 0) {
                    // With no network, nothing happens: no profile, no button change, no delayed
                    // call.
                    val isNetworkConnected: Boolean = CommonUtils.isNetworkConnected(
                        target
                    )
                    if (isNetworkConnected) {
                        val loungeTableItem = target.loungeTable
                        var profileFragment = if (loungeTableItem != null) {
                            val sourceId = loungeTableItem.sourceId
                            // A null sourceId reaches here, because null != 0, and becomes 0 for
                            // newInstance.
                            DorteRexProfileFragment.newInstance(sourceId ?: 0, "")
                        } else {
                            null
                        }
                        if (profileFragment != null) {
                            val supportFragmentManager = target.supportFragmentManager
                            profileFragment.show(supportFragmentManager, DorteRexProfileFragment.TAG)
                        }
                        (target.binding as VideoCallBinding).joinButton.isEnabled = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedCallRunnable(
                                target,
                                3
                            ), 200
                        )
                    }
                }
            }

            // Forwards the tap to the bound text view's own click handling.
            9 -> {
                val textView = target as TextView
                textView.performClick()
            }

            // Dismisses the contest info sheet.
            10 -> {
                val sheet = target as ContestInfoBottomSheet
                val DEFAULT_INT = ContestInfoBottomSheet.DEFAULT_INT
                sheet.dismiss()
            }

            // Highlights the first recommendation, then asks the timezone adapter to select the
            // entry matching localTimezoneValue. The second step is skipped when the adapter is
            // null.
            11 -> {
                val sheet = target as LanguageSheetFragment
                val TAG = LanguageSheetFragment.TAG
                sheet.highlightFirstRecommendation()
                val timezoneAdapter = sheet.timezoneAdapter
                if (timezoneAdapter != null) {
                    timezoneAdapter.selectMatch(sheet.localTimezoneValue)
                }
            }

            // Closes this sheet and opens a DelegateProfileBottomSheet in its place. The new sheet
            // gets 0, the sheet's cameFrom and two empty strings, a fresh ValueChangeListener, and
            // isCancelable false. Tapping outside or pressing back therefore does not close it.
            12 -> {
                val fragment = target as MoreUserActionBottomSheet
                val NONE = MoreUserActionBottomSheet.TAG
                fragment.dismiss()
                val TAG = DelegateProfileBottomSheet.DEFAULT_INSTANCE
                val newInstance =
                    DelegateProfileBottomSheet.newInstance(0, fragment.cameFrom, "", "")
                newInstance.listener = ValueChangeListener()
                // The new sheet goes to the host activity's supportFragmentManager, not this
                // sheet's, because this sheet was just dismissed. The cast requires the host to be
                // a FragmentActivity.
                val supportFragmentManager = fragment.activity as FragmentActivity
                newInstance.isCancelable = false
                val childFragmentManager = supportFragmentManager.supportFragmentManager
                val tag = DelegateProfileBottomSheet.TAG
                newInstance.show(childFragmentManager, tag)
                val binding = fragment.layoutBottomSheetBinding
                // Confirm is disabled against repeat taps and enabled again 200 ms later.
                binding.defaultOptionPrimary.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ binding.defaultOptionPrimary.isEnabled = true }, 200)
            }

            // Dismisses the profile sheet.
            13 -> {
                val fragment = target as PeopleProfileBottomSheetFragment
                val TAG = PeopleProfileBottomSheetFragment.TAG
                fragment.dismiss()
            }

            // Dismisses the meeting sheet.
            14 -> {
                val sheet = target as ScheduleMeetingSheet
                val TAG = ScheduleMeetingSheet.TAG
                sheet.dismiss()
            }

            // The back image's alpha gates the dismiss. At 1.0 or more the tap closes the dialog;
            // while it is faded, say at 0.5, taps are ignored.
            15 -> {
                val dialog: TimezoneBottomSheetDialog = target as TimezoneBottomSheetDialog
                val TAG = TimezoneBottomSheetDialog.TAG
                val floatValue: Float = dialog.layoutBottomSheetBinding.imgBack.alpha
                if (floatValue >= 1.0f) {
                    dialog.dismiss()
                }
            }

            // Rebuilds the attendee list for the radio choice. offset, currentPage and attendees
            // are reset first so that loadAttendees at the end starts again from page 0 with no
            // stale rows. Both branches end in that reload.
            16 -> {
                val delegatePeopleFragment = target as DelegatePeopleFragment
                val parent = delegatePeopleFragment.parentFragment as? PeopleFragment
                delegatePeopleFragment.offset = 0
                delegatePeopleFragment.currentPage = 0
                delegatePeopleFragment.attendees.clear()
                // With rbAll checked, wantOnlineAttendee becomes "YES", the member group and its
                // label are hidden, the parent PeopleFragment's header collapses and
                // isSectionVisible becomes true. When the parent is not a PeopleFragment, the
                // header step is skipped.
                if (delegatePeopleFragment.fragmentLayoutBinding.rbAll.isChecked) {
                    delegatePeopleFragment.wantOnlineAttendee = "YES"
                    delegatePeopleFragment.fragmentLayoutBinding.memberGroupLayout.visibility = View.GONE
                    delegatePeopleFragment.fragmentLayoutBinding.memberGroupLabel.visibility = View.GONE
                    parent?.setHeaderCollapsed(true)
                    delegatePeopleFragment.isSectionVisible = true
                } else {
                    // Otherwise wantOnlineAttendee becomes "NO" and the member group is shown at
                    // first. The event configuration can then hide it again below.
                    delegatePeopleFragment.wantOnlineAttendee = "NO"
                    delegatePeopleFragment.fragmentLayoutBinding.memberGroupLayout.visibility = View.VISIBLE
                    delegatePeopleFragment.fragmentLayoutBinding.memberGroupLabel.visibility = View.VISIBLE
                    parent?.setHeaderCollapsed(false)
                    delegatePeopleFragment.isSectionVisible = false
                    // Web tabs come from the host's stateCallResponse only when the host is a
                    // BaseBindingActivity and that response is non-null. Otherwise visibleTabs is
                    // null and no subsection rules apply.
                    val visibleTabs = if (delegatePeopleFragment.requireActivity() is BaseBindingActivity<*>) {
                        val stateCallResponse =
                            (delegatePeopleFragment.requireActivity() as BaseBindingActivity<*>)
                                .stateCallResponse
                        if (stateCallResponse != null) {
                            (delegatePeopleFragment.requireActivity() as BaseBindingActivity<*>).getWebTabs(
                                stateCallResponse
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    var subsections: List<EventSubsectionsItem>? = null
                    if (visibleTabs != null) {
                        var peopleTab: WebTabItem? = null
                        // The first tab whose eventSectionMetaName is "PEOPLE" supplies the
                        // subsections. Null entries in the list are passed over by the safe call.
                        for (webTabItem in visibleTabs) {
                            if (webTabItem?.eventSectionMetaName == "PEOPLE") {
                                peopleTab = webTabItem
                                break
                            }
                        }

                        subsections = peopleTab?.eventSubsections
                    }
                    // With null or empty subsections, this block is skipped and the member group
                    // stays visible as set above.
                    if (subsections != null && subsections.isNotEmpty()) {
                        // attendeesSubsection is the first "ATTENDEES" entry that also has
                        // segregateProfileIntoTabs "1". allSubsection is the first "ATTENDEES"
                        // entry whatever its flag. If that first entry has the flag "1", both are
                        // the same item.
                        var attendeesSubsection: EventSubsectionsItem? = null
                        for (sub in subsections) {
                            if (sub.eventSubectionMetaName == "ATTENDEES" && sub.segregateProfileIntoTabs == "1") {
                                attendeesSubsection = sub
                                break
                            }
                        }

                        var allSubsection: EventSubsectionsItem? = null
                        for (sub in subsections) {
                            if (sub.eventSubectionMetaName == "ATTENDEES") {
                                allSubsection = sub
                                break
                            }
                        }

                        // updateShowLoggedinUser may receive null when no "ATTENDEES" subsection exists.
                        delegatePeopleFragment.updateShowLoggedinUser(allSubsection)
                        // The member group stays visible only when a flagged "ATTENDEES"
                        // subsection exists with a non-empty showProfile. A missing subsection, or
                        // a null or empty showProfile, hides it.
                        if (!attendeesSubsection?.showProfile.isNullOrEmpty()) {
                            delegatePeopleFragment.fragmentLayoutBinding.memberGroupLayout.visibility = View.VISIBLE
                            delegatePeopleFragment.fragmentLayoutBinding.memberGroupLabel.visibility = View.VISIBLE
                        } else {
                            delegatePeopleFragment.fragmentLayoutBinding.memberGroupLayout.visibility = View.GONE
                            delegatePeopleFragment.fragmentLayoutBinding.memberGroupLabel.visibility = View.GONE
                        }
                    }
                }
                delegatePeopleFragment.loadAttendees(false)
            }

            // Hides the empty-state view and appends one more option row to linAddPoll. The row is
            // built by buildOptionRow with that same container as its argument, so each tap adds a
            // row.
            17 -> {
                val pollFragment = target as SessionPollFragment
                val TAG = SessionPollFragment.TAG
                pollFragment.binding.llEmptyState.visibility = View.GONE
                val linAddPoll = pollFragment.binding.linAddPoll
                val optionsView = pollFragment.buildOptionRow(pollFragment.binding.linAddPoll)
                linAddPoll.addView(optionsView)
            }

            // Opens a time picker for the end date, prefilled from the date text, and bounds it
            // with startTime and endTime converted to Long.
            18 -> {
                val target: DateTimeSelectionFragment = target as DateTimeSelectionFragment
                val DEFAULT_INDEX = DateTimeSelectionFragment.DEFAULT_INDEX
                var date = ""
                var hours = ""
                var seconds = ""
                var amPm = ""
                // Text has the form "<date> <hh>:<mm> <am/pm>"
                val dateText: String = target.binding.dateText.text.toString()
                // For the text "<date> 10:30 PM", date gets the first word, hours "10", seconds
                // "30" and amPm "PM". Empty text leaves all four as empty strings for the picker.
                if (dateText.isNotEmpty()) {
                    date = dateText.split(" ")[0]
                    hours = dateText.split(" ")[1].split(":")[0]
                    seconds = dateText.split(" ")[1].split(":")[1]
                    amPm = dateText.split(" ")[2]
                }
                val timeSelectionBottomSheet = TimeSelectionBottomSheet.newInstance(
                    DateTimeSelectionFragment::class.simpleName.toString(),
                    "end date",
                    date,
                    hours,
                    seconds, amPm,
                    target.startTime.toLong(),
                    target.endTime.toLong(),
                )
                // The picker is shown on this fragment's childFragmentManager under
                // TimeSelectionBottomSheet.TAG.
                val bottomSheetFragment =
                    target.childFragmentManager
                val tag = TimeSelectionBottomSheet.TAG
                timeSelectionBottomSheet.show(bottomSheetFragment, tag)
                // Disables the date field after showing the picker, then posts
                // DeferredActionRunnable with this fragment 200 ms later on the main looper.
                target.binding.dateText.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    DeferredActionRunnable(
                        target
                    ), 200
                )

            }

            // Opens a Giphy picker limited to GIFs. The fragment's own giphySettings are changed
            // first, so the restriction to gif stays in those settings for later use. The copy
            // then takes its selected content type from the fragment's giphyContentType.
            19 -> {
                val conversationFragment = target as ChatConversationFragment
                val DEFAULT_INDEX = ChatConversationFragment.DEFAULT_INDEX
                val gifcontentTypeArray: MutableList<GPHContentType> =
                    ArrayList<GPHContentType>()
                gifcontentTypeArray.add(GPHContentType.gif)
                conversationFragment.giphySettings.mediaTypeConfig =
                    gifcontentTypeArray.toTypedArray()
                val settings = conversationFragment.giphySettings.copy(
                    selectedContentType = conversationFragment.giphyContentType,
                )
                val gifDialog = GiphyDialogFragment.newInstance(
                    settings
                )
                // A picked GIF reaches the conversation through GiphySelectionListener, which
                // holds the fragment. The dialog goes on the activity's supportFragmentManager
                // with the tag "gifs_dialog".
                gifDialog.gifSelectionListener = GiphySelectionListener(conversationFragment)
                gifDialog.show(
                    conversationFragment.requireActivity().supportFragmentManager,
                    "gifs_dialog"
                )
            }

            // Opens the likes list only when the contest has more than 0 likes. The sheet gets the
            // contest id, true and navigateCallResponse.
            20 -> {
                val fragment: ContestAdminFragment = target as ContestAdminFragment
                val DEFAULT_INT = ContestAdminFragment.DEFAULT_INT
                val likes = fragment.contestItem?.likes
                if (likes!! > 0) {
                    val likesBottomSheet = LikesBottomSheet.newInstance(
                        fragment.contestItem?.id!!,
                        true, fragment.navigateCallResponse
                    )
                    // The sheet is shown through the fragment's fragmentManager. When that manager
                    // is null, nothing is shown.
                    val fragmentManager = fragment.fragmentManager
                    if (fragmentManager != null) {
                        likesBottomSheet.show(fragmentManager, LikesBottomSheet.TAG)
                    }
                }
            }

            // Hides the play and thumbnail buttons, seeks the video to videoDuration and starts
            // it. binding is nullable, so each step is skipped when it is null.
            21 -> {
                val target = target as FullVideoFragment
                val DURATION_DEFAULT = FullVideoFragment.DURATION_DEFAULT
                val playButton = target.binding?.playButton
                playButton?.visibility = View.GONE
                val thumbnailButton = target.binding?.thumbnailButton
                thumbnailButton?.visibility = View.GONE
                val videoView2 = target.binding?.videoView
                val videoDuration = target.videoDuration
                videoView2?.seekTo(videoDuration)
                val videoView3 = target.binding?.videoView
                videoView3?.start()
            }

            // Removes the attachment from a contest post. Contest details with
            // isAttachmentMandatory 1 also disable submit on the host, which must be a
            // ContestNavigationActivity for the cast.
            22 -> {
                val fragment: PostContestFragment = target as PostContestFragment
                val ZERO_VALUE = PostContestFragment.ZERO_VALUE
                if (fragment.contestDetail != null) {
                    if (fragment.contestDetail?.isAttachmentMandatory == 1) {
                        (fragment.requireActivity() as ContestNavigationActivity).setSubmitEnabled(
                            false
                        )
                    }
                }
                // The post type falls back to FeedType.DISCUSSION's string. The preview is hidden,
                // and videoFileName, imageWidth and thumbFileName are cleared, so no earlier
                // attachment data goes with the post.
                fragment.feedType = FeedType.DISCUSSION.toString()
                val attachmentLayout = fragment.binding?.previewLayout
                attachmentLayout?.visibility = View.GONE
                fragment.videoFileName = null
                fragment.imageWidth = null
                fragment.thumbFileName = null
            }

            // Navigates to the POST_CONTEST screen with the list item under "contestType" and the
            // detail under "contestDetail". Both are stored with putSerializable, so they must be
            // Serializable at runtime. hostActivity must be a ContestNavigationActivity, and a
            // null navigator skips the navigation.
            23 -> {
                val contestListFragment: ContestListFragment = target as ContestListFragment
                val DEFAULT_INDEX = ContestListFragment.DEFAULT_INDEX
                val args = Bundle()
                args.putSerializable("contestType", contestListFragment.contestListItem)
                args.putSerializable("contestDetail", contestListFragment.contestDetail)
                val fragmentNav =
                    (contestListFragment.hostActivity as ContestNavigationActivity).fragmentNavigator
                if (fragmentNav != null) {
                    fragmentNav.navigate(AppFragmentState.POST_CONTEST, args, true)
                }
            }

            // Shows a focusable file-actions popup next to the thumbnail. It closes on outside
            // touches, has a transparent background (ColorDrawable(0)) and offers only the
            // download action.
            24 -> {
                val ticketInvoicesFragment = target as TicketInvoicesFragment
                val INITIAL_TAB = TicketInvoicesFragment.INITIAL_TAB
                val anchorView = ticketInvoicesFragment.binding.thumbnailImage
                val popUp = PopupWindow(ticketInvoicesFragment.contextWrapper)
                val view = LayoutInflater.from(ticketInvoicesFragment.contextWrapper)
                    .inflate(R.layout.files_and_document_popup_layout, null)
                popUp.isFocusable = true
                popUp.setBackgroundDrawable(ColorDrawable(0))
                popUp.isOutsideTouchable = true
                // The popup takes the size of the inflated layout.
                popUp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popUp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                popUp.contentView = view
                val location = IntArray(2)
                anchorView.getLocationInWindow(location)
                val locationY = location[1]
                val displayMetrics = ticketInvoicesFragment.requireContext().resources.displayMetrics
                val isTablet = ticketInvoicesFragment.requireContext().resources.getBoolean(R.bool.isTablet)
                // The cutoff is 2.4/3 of the screen height on tablets and 2.2/3 on phones. For a
                // height of 1800 px that is 1440 or 1320 px.
                val multipliedScreenHeight = if (isTablet) {
                    (displayMetrics.heightPixels * 2.4 / 3).toInt()
                } else {
                    (displayMetrics.heightPixels * 2.2 / 3).toInt()
                }
                // offsetY2 is the anchor height minus 20. With a height of 100 it is 80, and the
                // downward offset below becomes 80 / 2 - 25 = 15 by integer division.
                val offsetY2 = anchorView.height - 20
                // Open upwards when the anchor sits in the lower part of the screen
                if (!popUp.isShowing) {
                    // On a 1800 px phone, an anchor 100 px tall at y 1300 ends at 1400, which is
                    // above 1320. The popup then opens with a y offset of -150, or -115 on a
                    // tablet. An anchor ending at or above the cutoff opens downward with the
                    // offset computed above.
                    if (anchorView.height + locationY > multipliedScreenHeight) {
                        if (isTablet) {
                            popUp.showAsDropDown(anchorView, 0, -115)
                        } else {
                            popUp.showAsDropDown(anchorView, 0, -150)
                        }
                    } else {
                        popUp.showAsDropDown(anchorView, 0, offsetY2 / 2 - 25)
                    }
                }
                // The popup's window root is taken as the content view's grandparent above API 22
                // and as its parent otherwise. Its layout params are then cast to
                // WindowManager.LayoutParams.
                val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    popUp.contentView.parent.parent as View
                } else {
                    popUp.contentView.parent as View
                }
                val wm = ticketInvoicesFragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val p: WindowManager.LayoutParams = container.layoutParams as WindowManager.LayoutParams
                // FLAG_DIM_BEHIND is set with a dimAmount of 0.0, so the window behind is not
                // visibly dimmed. The window manager is updated after showAsDropDown, while the
                // popup's root is attached to its window.
                p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                p.dimAmount = 0.0f
                wm.updateViewLayout(container, p)
                val tvDelete = popUp.contentView.findViewById<TextView>(R.id.tvDelete)
                val tvHideFiles = popUp.contentView.findViewById<TextView>(R.id.tvHideFiles)
                val tvdownload = popUp.contentView.findViewById<TextView>(R.id.tvDownload)
                // Hide-files and delete are hidden. Only download gets a listener, a
                // DispatchClickListener holding the popup and the fragment.
                tvHideFiles.visibility = View.GONE
                tvDelete.visibility = View.GONE
                tvDelete.movementMethod = ScrollingMovementMethod()
                tvdownload.setOnClickListener(DispatchClickListener(popUp, ticketInvoicesFragment))
            }

            // Opens the exhibitor filter sheet, preloaded with the current tab's selections. The
            // four lists are cleared first so that repeated taps do not add duplicates to them.
            25 -> {
                val fragment = target as DorteRexFragment2
                val DEFAULT_INDEX = DorteRexFragment2.DEFAULT_INDEX
                fragment.categories.clear()
                fragment.tags.clear()
                fragment.sectionId.clear()
                fragment.sectionNames.clear()
                // The four lists are refilled only when selectedIndex falls inside fragments.
                // Otherwise the sheet gets empty lists. The selected tab must be a
                // DorteRexFragment, or the cast throws.
                if (fragment.fragments.size > 0 && fragment.selectedIndex < fragment.fragments.size) {
                    val startTabFragment =
                        fragment.fragments[fragment.selectedIndex].fragment as DorteRexFragment
                    // sectionNames receives selectedCategories and sectionId receives
                    // selectedTags. Those two string lists go into the bundle under the "NAME"
                    // keys, and categories and tags go in as serializables.
                    fragment.sectionNames.addAll(startTabFragment.selectedCategories)
                    fragment.categories.addAll(startTabFragment.markCategorySelection())
                    fragment.sectionId.addAll(startTabFragment.selectedTags)
                    fragment.tags.addAll(startTabFragment.markTagSelection())
                }
                val bundle = Bundle()
                bundle.putStringArrayList(
                    "EXHIBITOR CATEGORY_NAME",
                    fragment.sectionNames
                )
                bundle.putStringArrayList(
                    "EXHIBITOR TAG NAME",
                    fragment.sectionId
                )
                bundle.putSerializable("EXHIBITOR CATEGORY", fragment.categories)
                bundle.putSerializable("EXHIBITOR TAG", fragment.tags)
                // Tag, category and apply events go back to this fragment through listeners that
                // hold it. EmptyCategoryListener is built without the fragment.
                val bottomSheetDialogFragment = FilterBottomSheetFragment(
                    DorteRexFragment2::class.java.simpleName,
                    TagSelectionListener(fragment),
                    CategorySelectionListener(fragment),
                    EmptyCategoryListener(),
                    ApplyFilterListener(fragment)
                )
                bottomSheetDialogFragment.setArguments(bundle)
                val bottomSheetManager =
                    (fragment.activity as FragmentActivity).supportFragmentManager
                val tag = FilterBottomSheetFragment.TAG
                bottomSheetDialogFragment.show(bottomSheetManager, tag)
                // The filter button is disabled while the filter sheet opens, and DeferredActionRunnable gets
                // the fragment 200 ms later.
                fragment.binding.searchLayout.filterButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    DeferredActionRunnable(
                        fragment
                    ), 200
                )
            }

            // Moves the calendar back one month, then has CalendarView.updateCalendar redraw the
            // view. Calendar.add carries across years, so stepping back from January gives
            // December of the year before.
            26 -> {
                val item = target as CalendarView
                val DEFAULT_FLAGS = CalendarView.DEFAULT_FLAGS
                // Step back one month (Calendar.MONTH)
                item.calendar.add(2, -1)
                CalendarView.updateCalendar(item)
            }
        }
    }
}
