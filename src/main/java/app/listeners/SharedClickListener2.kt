/*
 * A single View.OnClickListener serves many screens: each public constructor pairs a target object
 * with a fixed integer kind, and onClick switches on that kind, casts target back to the type that
 * constructor took and runs that screen's click action. The actions range from one-line dismissals
 * and finishes to longer flows. These include opening a contest file in a custom tab, sending a
 * meeting request through an Rx chain into the sheet's view model, and classifying a session's
 * stream before launching SessionDetailActivity. Instances share no state with each other; each
 * listener only reads and writes fields of its own target, so that target must still be alive and
 * attached when the click arrives. Supporting another screen means adding a constructor with an
 * unused kind and a matching branch in onClick.
 */
package app.listeners

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.dorterex.DorteRexProfileFragment
import booth.BoothInfoBottomSheet
import dorterex.DorteRexFragment2
import app.fragments.MoreUserActionBottomSheet as ActionBottomSheet
import app.fragments.ConfirmationSheet as ConfirmationBottomSheet
import app.fragments.ContestInfoBottomSheet as ContestInfoBottomSheetFragment
import bottomsheet.ContestResponseBottomSheet
import bottomsheet.DetailsBottomSheet
import app.fragments.FilterBottomSheetFragment as FilterBottomSheet
import app.fragments.ScheduleMeetingSheet as MeetingRequestBottomSheet
import bottomsheet.NoticeBottomSheet
import app.fragments.OptionsBottomSheet
import app.fragments.BlockDialogFragment as ReportReasonBottomSheet
import app.fragments.SessionDetailBottomSheet
import app.fragments.TimezoneBottomSheetDialog as TimezoneBottomSheet
import chat.conversation.ChatConversationFragment
import chat.conversation.PopupMenuClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.BranoTecActivity
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.weldetec.ProductVideoActivity
import com.torritra.ui.activity.feed.FeedCreateActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import app.adapters.GalleryAdapter as MediaOptionAdapter
import app.lounge2.PeopleFragment
import app.lounge2.RoomsFragment
import app.observer.ViewModelConsumer as MeetingResultConsumer
import app.contest.ui.ContestAdminFragment as ContestDetailFragment
import app.contest.ui.PostContestFragment
import app.contest.ui.ContestListFragment as PostContestListFragment
import dorterex.DorteRexFragment
import info.InfoBottomSheet
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern
import lounge.LeaveConfirmListener
import app.lounge2.LoungeFragment
import app.lounge2.LoungeTableInfoFragment as LoungeTableFragment
import app.lounge2.ReceptionFragment
import app.webview2.WebViewFragment as SlideMenuBottomSheet
import org.json.JSONObject
import app.cover.AppEnvironmentConfig as EventPreferences
import app.mapping.ResultResponseMapper as ErrorMapper
import app.mapping.MeetingInteractionRepository as MeetingRepository
import app.mapping.ApiResponseMapper as SuccessMapper
import screens.MeetingResponseObserver
import app.ui.BaseBindingActivity
import theme.ThemeColors as ThemeUtils
import app.analytics.AnalyticsTracker
import app.util2.CommonUtils
import app.util.DateHelper as DateTimeUtils
import app.util.HideOnAnimationEndListener as PanelHideListener
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The primary constructor is private, so kind and target can only be set through the typed
 * constructors at the end of the class; that is what ties each kind to the object type its branch
 * casts to, and a mismatched pair would only fail with a ClassCastException at click time.
 */
class SharedClickListener2 private constructor(
    private val kind: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * Dispatch depends only on kind; the clicked view itself is used by just one branch, the chat
     * menu, as the popup anchor, and every other branch ignores it.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Moves the pager one page back with smooth scrolling and does nothing before an
            // adapter is attached; on the first page the requested index is -1, which ViewPager
            // clamps to 0, so the page does not change.
            2 -> {
                val viewPager = target as ViewPager
                if (viewPager.adapter != null) {
                    viewPager.setCurrentItem(viewPager.currentItem - 1, true)
                }
            }

            // Opens the general survey screen on top of the target activity; the target is not
            // finished, so it stays in the back stack behind the survey.
            3 -> {
                val surveyListActivity = target as Activity
                val intent = Intent(surveyListActivity, GeneralSurveyActivity::class.java)
                surveyListActivity.startActivity(intent)
            }

            // Reads the fragment the activity's navigator is currently showing and opens a
            // different sheet depending on its type; a null navigator or any other fragment type
            // makes the tap do nothing.
            4 -> {
                val contestNavigationActivity = target as ContestNavigationActivity
                val currentFragment =
                    contestNavigationActivity.fragmentNavigator?.currentFragment()

                when (currentFragment) {
                    is PostContestListFragment -> {
                        val contestList = currentFragment.contestListItem
                        val contestDetailResponse = currentFragment.contestDetail
                        val contestInfoSheet =
                            ContestInfoBottomSheetFragment(currentFragment)
                        contestInfoSheet.contest = contestList
                        contestInfoSheet.contestDetail = contestDetailResponse
                        contestInfoSheet.arguments = Bundle()
                        val fragmentManager = currentFragment.fragmentManager
                        // fragmentManager is null while the fragment is not attached, and the
                        // sheet is then silently not shown.
                        if (fragmentManager != null) {
                            contestInfoSheet.show(fragmentManager, "ContestInfoBottomSheetFragment")
                        }
                    }

                    is ContestDetailFragment -> {
                        // The response sheet is marked as opened from the detail screen, receives
                        // the contest and response ids as strings plus the editable flag, and uses
                        // the detail fragment itself as its callback.
                        val contestId = currentFragment.contestItem?.contestId
                        val responseId = currentFragment.contestItem?.id
                        val isEditable = currentFragment.isEditable
                        val questionPosition = currentFragment.contestItem?.position
                        val responseSheet = ContestResponseBottomSheet()
                        responseSheet.isFromDetail = true
                        // With no contestItem both ids become the text null here, while the
                        // position below is read with !!, so a null contestItem or position throws
                        // NullPointerException on the tap.
                        responseSheet.contestId = contestId.toString()
                        responseSheet.responseId = responseId.toString()
                        responseSheet.isEditable = isEditable
                        responseSheet.position = questionPosition!!
                        responseSheet.callback = currentFragment
                        val fragmentManager = currentFragment.fragmentManager
                        if (fragmentManager != null) {
                            responseSheet.show(
                                fragmentManager,
                                ContestResponseBottomSheet.TAG
                            )
                        }
                    }
                }
            }

            // Starts playback from a stored position: the thumbnail and play overlays are hidden
            // first, playWhenReady is set, and the player seeks within its current window to
            // videoDuration, widened from Int to Long for seekTo.
            5 -> {
                val fullVideoActivity = target as FullVideoActivity
                fullVideoActivity.viewBinding?.thumbnailButton?.visibility = View.GONE
                fullVideoActivity.viewBinding?.playButton?.visibility = View.GONE
                // With no player both player calls are skipped by the safe calls, leaving only the
                // overlays hidden.
                fullVideoActivity.player?.playWhenReady = true
                val player = fullVideoActivity.player
                player?.seekTo(player.currentWindowIndex, fullVideoActivity.videoDuration.toLong())
            }

            // Toggles playback of the page inside the WebView by running a JavaScript function in
            // it; taps before isPageLoaded is true are ignored.
            6 -> {
                val branoTecActivity = target as BranoTecActivity
                if (branoTecActivity.isPageLoaded) {
                    // When playerState is 1 the page's pause() is called and the controls fade in
                    // if they are hidden; any other state calls play() and schedules the controls
                    // to hide.
                    if (branoTecActivity.playerState == 1) {
                        branoTecActivity.binding.webView.loadUrl("javascript:pause();")
                        if (branoTecActivity.binding.controlsLayout.visibility == View.GONE) {
                            // The fade animation is started before the view becomes visible, in
                            // the same frame, so the controls do not flash in at full opacity.
                            branoTecActivity.binding.controlsLayout.startAnimation(branoTecActivity.fadeInAnimation)
                            branoTecActivity.binding.controlsLayout.visibility = View.VISIBLE
                        }
                    } else {
                        branoTecActivity.binding.webView.loadUrl("javascript:play();")
                        branoTecActivity.hideControlsDelayed()
                    }
                }
            }

            // Behaves like the system back key on the blocked users screen.
            7 -> {
                (target as BlockedUsersActivity).onBackPressed()
            }

            8 -> {
                // Playback is toggled only once the player reports ready; earlier taps are dropped
                // without feedback.
                val productVideoActivity = target as ProductVideoActivity
                if (productVideoActivity.isPlayerReady) {
                    productVideoActivity.togglePlayback()
                }
            }

            // Closes the change password screen without submitting anything.
            9 -> {
                (target as ChangePasswordActivity).finish()
            }

            // Collapses the main activity's bottom sheet only when it is fully expanded; the
            // second comparison holds whenever the first does, so the effective rule is state
            // equal to STATE_EXPANDED and taps in collapsed, dragging or hidden states do nothing.
            10 -> {
                val mainActivity = target as MainActivity
                val bottomSheetBehavior = mainActivity.bottomSheetBehavior
                bottomSheetBehavior.state.let {
                    if (it == BottomSheetBehavior.STATE_EXPANDED && it != BottomSheetBehavior.STATE_HIDDEN) {
                        mainActivity.collapseBottomSheet()
                    }
                }
            }

            // Finishes the survey activity, returning to whatever screen started it.
            11 -> {
                val generalSurveyActivity = target as Activity
                generalSurveyActivity.finish()
            }

            // Opens the camera for the screen that owns the media option adapter, in photo or
            // video mode according to isPhoto; a host that is neither of the two handled
            // activities gets no action.
            12 -> {
                val mediaOptionAdapter = target as MediaOptionAdapter
                when (val context = mediaOptionAdapter.activity) {
                    is FeedCreateActivity -> {
                        val feedCreateActivity = context
                        // The mode is stored on the activity before the permission check, so it is
                        // already set when the permission prompt is shown instead of the camera.
                        feedCreateActivity.isCameraMode = mediaOptionAdapter.isPhoto
                        // Runtime permissions exist only from API 23; below that the permission is
                        // granted at install and photo capture is launched regardless of isPhoto.
                        if (Build.VERSION.SDK_INT >= 23) {
                            // -1 is PackageManager.PERMISSION_DENIED; when the camera permission
                            // is missing only the request is made, with the activity's own request
                            // code, and no capture starts on this tap.
                            if (ContextCompat.checkSelfPermission(
                                    feedCreateActivity,
                                    Manifest.permission.CAMERA
                                ) == -1
                            ) {
                                ActivityCompat.requestPermissions(
                                    feedCreateActivity,
                                    arrayOf(Manifest.permission.CAMERA),
                                    feedCreateActivity.cameraPermissionRequestCode
                                )
                            } else if (mediaOptionAdapter.isPhoto) {
                                feedCreateActivity.launchImageCapture()
                            } else {
                                feedCreateActivity.launchVideoCapture()
                            }
                        } else {
                            feedCreateActivity.launchImageCapture()
                        }
                    }

                    is ContestNavigationActivity -> {
                        val contestNavigationActivity = context
                        val isImage = mediaOptionAdapter.isPhoto
                        // The current fragment is force-cast, so this branch throws when the
                        // navigator is null or shows a fragment other than PostContestFragment.
                        val postContestFragment =
                            contestNavigationActivity.fragmentNavigator?.currentFragment() as PostContestFragment
                        // Same order as the feed branch: the photo flag is stored on the fragment
                        // first, the permission check and request go through the fragment's host
                        // activity, and the fragment's request code identifies the result.
                        postContestFragment.capturePhoto = isImage
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (ContextCompat.checkSelfPermission(
                                    postContestFragment.requireActivity(),
                                    Manifest.permission.CAMERA
                                ) == -1
                            ) {
                                ActivityCompat.requestPermissions(
                                    postContestFragment.requireActivity(),
                                    arrayOf(Manifest.permission.CAMERA),
                                    postContestFragment.cameraPermissionRequest
                                )
                            } else if (isImage) {
                                postContestFragment.launchPhotoCapture()
                            } else {
                                postContestFragment.launchVideoCapture()
                            }
                        } else {
                            postContestFragment.launchPhotoCapture()
                        }
                    }
                }
            }

            // Closes the details sheet.
            13 -> {
                (target as DetailsBottomSheet).dismiss()
            }

            // Opens only the first attached contest file; with no files, or a first file without a
            // name, the tap does nothing.
            14 -> {
                val contestInfoSheet = target as ContestInfoBottomSheetFragment
                val multipleFiles = contestInfoSheet.contestDetail?.multipleFile
                if (!multipleFiles.isNullOrEmpty()) {
                    val multipleFileItem = contestInfoSheet.contestDetail?.multipleFile?.get(0)
                    val filePath = multipleFileItem?.fileName
                    if (filePath != null) {
                        // The URL is fileBaseUrl, then contest/, the event id, a separator and the
                        // file name; with event id 42 and file name rules.pdf it ends in
                        // contest/42/rules.pdf, since File.separator is a slash on Android.
                        val fileUrl = Store.fileBaseUrl + "contest/" + EventPreferences.getEventId() +
                            File.separator + contestInfoSheet.contestDetail?.multipleFile?.get(0)?.fileName
                        // Opens the file in a Chrome custom tab, tinted with the event's primary colour
                        val intent = Intent(Intent.ACTION_VIEW)
                        // ORing with 0xff000000 forces the alpha byte to full, so the toolbar
                        // colour is always opaque; for example 0x803366CC becomes 0xFF3366CC, and
                        // the or expression never yields null despite the nullable type.
                        val toolbarColor: Int? = ThemeUtils.getColor(
                            contestInfoSheet.requireContext(),
                            contestInfoSheet.getString(R.string.PRIMARY_COLOR)
                        ) or 0xff000000.toInt()
                        val activity = contestInfoSheet.requireActivity()
                        // A new intent never carries the session extra, so this always adds it
                        // with a null binder; under the Custom Tabs protocol the presence of that
                        // key is what asks the browser to open a custom tab rather than a normal
                        // window.
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            val sessionBundle = Bundle()
                            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
                            intent.putExtras(sessionBundle)
                        }
                        // Instant apps may handle the link, and the toolbar colour travels in a
                        // separate bundle merged into the same extras.
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                        val colorBundle = Bundle()
                        if (toolbarColor != null) {
                            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                        }
                        intent.putExtras(colorBundle)
                        // 0 is the default share state value of androidx.browser custom tabs.
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                        val uri = Uri.parse(fileUrl)
                        try {
                            // Pinning the package to Chrome makes startActivity throw
                            // ActivityNotFoundException when Chrome is missing or disabled, which
                            // leads to the fallback below.
                            intent.setPackage("com.android.chrome")
                            intent.data = uri
                            ContextCompat.startActivity(activity, intent, null)
                        } catch (e: Exception) {
                            // Chrome is not available, fall back to any browser
                            val applicationContext = activity.applicationContext
                            val link = uri.toString()
                            if (link.isNotEmpty()) {
                                val fullLink = if (!link.startsWith("http://") && !link.startsWith("https://")) {
                                    "http://$link"
                                } else {
                                    link
                                }
                                try {
                                    // Any failure of this second attempt is swallowed, so the tap
                                    // then has no visible effect.
                                    applicationContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fullLink)))
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
            }

            15 -> {
                // Passes the close tap to the sheet's listener; the sheet is not dismissed here,
                // so closing is left to the listener, and without a listener nothing happens.
                val optionsSheet = target as OptionsBottomSheet
                val listener = optionsSheet.optionsListener
                listener?.onCloseClicked()
            }

            16 -> {
                // Filters are reset first and selectedFilters is read afterwards, so the listener
                // receives the selection as it stands after the reset.
                val filterSheet = target as FilterBottomSheet
                filterSheet.resetFilters()
                val filterListener = filterSheet.listener
                filterListener?.onTagsLoaded(filterSheet.selectedFilters)
            }

            17 -> {
                (target as NoticeBottomSheet).dismiss()
            }

            18 -> {
                // The sheet is dismissed only once fadeOnSlideView is fully opaque; while its
                // alpha is below 1, taps are ignored.
                val actionSheet = target as ActionBottomSheet
                val layoutBottomSheetBinding = actionSheet.layoutBottomSheetBinding
                if (layoutBottomSheetBinding.fadeOnSlideView.alpha >= 1f) {
                    actionSheet.dismiss()
                }
            }

            19 -> {
                // Sends a meeting request to targetUserId; an empty or whitespace-only message
                // shows a prompt snackbar for 3000 ms and nothing is sent.
                val meetingSheet = target as MeetingRequestBottomSheet
                if (meetingSheet.layoutBottomSheetBinding.writeSomethingForUserEdittext.text.toString().trim().isNotEmpty()) {
                    val bundle = Bundle()
                    // The analytics payload names the recipient and where the sheet was opened
                    // from; cameFrom is compared against simple class names, the three
                    // booth-related fragments all map to booth, and anything unmatched counts as
                    // people.
                    val sourceData = JSONObject()
                    sourceData.put("recipient attendee id", meetingSheet.targetUserId)
                    sourceData.put("attendee name", meetingSheet.targetUserName)
                    when (meetingSheet.cameFrom) {
                        PeopleFragment::class.java.simpleName -> sourceData.put("source", "people")
                        ReceptionFragment::class.java.simpleName -> sourceData.put("source", "reception")
                        RoomsFragment::class.java.simpleName -> sourceData.put("source", "room")
                        DorteRexProfileFragment::class.java.simpleName -> sourceData.put("source", "booth")
                        DorteRexFragment::class.java.simpleName -> sourceData.put("source", "booth")
                        DorteRexFragment2::class.java.simpleName -> sourceData.put("source", "booth")
                        else -> sourceData.put("source", "people")
                    }
                    // The event is logged before the network check, so it is recorded even when
                    // the request is then blocked by a missing connection; the Bundle passed along
                    // stays empty.
                    AnalyticsTracker(11)
                        .logEvent(
                            meetingSheet.requireActivity(),
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "send meet invite",
                            MeetingRequestBottomSheet::class.java.simpleName,
                            bundle,
                            sourceData
                        )
                    // Start and end strings join meetingTitle with meetingAgenda and with
                    // meetingNote, and are parsed with yyyy-MM-dd plus the locale's time pattern,
                    // so parsing only matches when meetingTitle holds the date part and the other
                    // two hold times.
                    val date =
                        "${meetingSheet.meetingTitle} ${meetingSheet.meetingAgenda}"
                    val toTime =
                        "${meetingSheet.meetingTitle} ${meetingSheet.meetingNote}"
                    val fromTime = DateTimeUtils.getMillisFromDate(
                        date.trim(),
                        "yyyy-MM-dd " + DateTimeUtils.getTimePattern(meetingSheet.requireContext()),
                        meetingSheet.requireContext()
                    )
                    val endTime = DateTimeUtils.getMillisFromDate(
                        toTime.trim(),
                        "yyyy-MM-dd " + DateTimeUtils.getTimePattern(meetingSheet.requireContext()),
                        meetingSheet.requireContext()
                    )

                    // meetingLocation is converted with toLong and formatted as a time of day; a
                    // non-numeric value throws NumberFormatException here, before anything is
                    // sent.
                    val time =
                        DateTimeUtils.formatTimeOfDay(
                            meetingSheet.meetingLocation.toLong(),
                            meetingSheet.requireContext(),
                            false,
                            false
                        )
                    println("Start time milli " + meetingSheet.meetingLocation + "  time = " + time)
                    // startDate is built as date, T, time, :00 and the offset; if formatTimeOfDay
                    // returns 14:30 and timeZoneHours is +05:30, the string ends in
                    // T14:30:00+05:30 after the trimmed meetingTitle.
                    val startDate = "${meetingSheet.meetingTitle.trim()}T$time:00${meetingSheet.timeZoneHours}"
                    println("meeting date - $startDate")
                    val description = meetingSheet.layoutBottomSheetBinding.writeSomethingForUserEdittext.text.toString()
                    // Offline, only a snackbar is shown, and the sheet's start and end millis keep
                    // their previous values.
                    if (CommonUtils.isNetworkAvailable(meetingSheet.requireContext())) {
                        meetingSheet.startMillis = fromTime
                        meetingSheet.endMillis = endTime
                        // SetMeetingResponse serves as the request body: one slot whose length is
                        // the sheet's default duration, bounded by the parsed start and end
                        // millis, carrying the untrimmed message.
                        val setMeetingRequest = SetMeetingResponse().apply {
                            this.meetingDate = startDate
                            this.meetingEndTime = meetingSheet.endMillis
                            this.meetingStartTime = meetingSheet.startMillis
                            this.message = description
                            this.numberOfSlots = 1
                            this.slotDuration = meetingSheet.defaultDurationMinutes.toString()
                        }
                        val req = Request(Payload(setMeetingRequest))
                        val meetingViewModel = meetingSheet.viewModel
                        val attendeeId = meetingSheet.targetUserId
                        val meetingRepository = meetingViewModel.meetingsInteractionUseCase
                        // The call runs on the IO scheduler, successes are mapped to a result
                        // value and errors to one by onErrorReturn, so the stream completes
                        // instead of erroring; Loading is emitted before any result, delivery
                        // happens on the main thread to the view model consumer, and adding the
                        // subscription to the view model's disposables lets clearing them cancel
                        // it.
                        val setMeetingCall = meetingRepository.repository.setMeeting(attendeeId, req).toObservable()
                        val mappedCall = setMeetingCall.map(SuccessMapper.mapperTwentyFour)
                        mappedCall.onErrorReturn(ErrorMapper.mapperTwentyThree)
                            .startWith(MeetingRepository.MeetingInteractionResult2.Loading)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(MeetingResultConsumer(meetingViewModel))
                            .addTo(meetingViewModel.disposables)
                        // The observer is registered only when the LiveData has none; without this
                        // check every further tap would add another observer and each response
                        // would be handled once per tap.
                        if (!meetingSheet.viewModel.setMeetingResponse.hasObservers()) {
                            // The sheet is the lifecycle owner, so the observer is removed when
                            // the sheet is destroyed.
                            meetingSheet.viewModel.setMeetingResponse.observe(meetingSheet, MeetingResponseObserver(meetingSheet))
                        }
                    } else {
                        CommonUtils.showSnackbar(
                            meetingSheet.requireActivity(),
                            meetingSheet.requireActivity().getString(R.string.NO_INTERNET_CONNECTION),
                            meetingSheet.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                } else {
                    CommonUtils.showSnackbar(
                        meetingSheet.requireActivity(),
                        meetingSheet.requireActivity().getString(R.string.PLEASE_DESCRIBE_THE_PURPOSE_OF_MEETING),
                        meetingSheet.requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                }
            }

            20 -> {
                // Classifies the session into sessionType, videoType and videoID, then launches
                // SessionDetailActivity, opens a custom tab or shows a timer; the labelled run
                // lets the timer path leave before the final dismiss.
                val sessionSheet = target as SessionDetailBottomSheet
                run r@{
                    val textButton = sessionSheet.actionTextView
                    val session = sessionSheet.agendaInfo
                    val lStreamUrl = session?.webinarId
                    // These start unassigned; Kotlin's definite-assignment check requires every
                    // branch below to set all three before they are read.
                    var sessionType: String
                    var videoID: String
                    var videoType: String

                    // The action view's tag selects the mode: INPERSON has no video, a tag equal
                    // to the JOIN_SESSION text uses the live streamLink, and any other tag, or
                    // none, is treated as watching the recording from streamRecordingLink.
                    if (textButton?.tag != null && textButton.tag.toString() == SessionEnum.SessionType.INPERSON.toString()) {
                        sessionType = SessionEnum.SessionType.INPERSON.toString()
                        videoID = ""
                        videoType = ""
                    } else if (textButton?.tag != null && textButton.tag.toString() == sessionSheet.requireActivity().resources.getString(
                            R.string.JOIN_SESSION
                        )
                    ) {
                        // In the join branch the checks run in a fixed order and later matches
                        // overwrite earlier ones: Vimeo or YouTube first, then streamTypeId 6 sets
                        // PRE_RECORD, then a Mux link sets M3U8, then playerMetaTypeId "2" sets
                        // VIDEO_META_IFRAME, and the IBM player and stream pair decides last.
                        sessionSheet.trackSessionEvent("join session")
                        sessionType = SessionEnum.SessionType.JOIN.toString()
                        videoID = sessionSheet.agendaInfo?.streamLink ?: ""
                        // Any link containing vimeo counts as Vimeo, and the whole link is used as
                        // the id.
                        if (sessionSheet.agendaInfo?.streamLink?.contains("vimeo") == true) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()
                            videoID = sessionSheet.agendaInfo?.streamLink.toString()
                        } else if (sessionSheet.agendaInfo?.streamLink != null) {
                            // Extracts the YouTube video id from the link
                            val pattern =
                                "(?<=watch\\?v=|/videos/|embed\\/|youtu" + ".be\\/|\\/v\\/|watch\\?v%3D" + "|%2Fvideos%2F|embed%2F|youtu" + ".be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                            // The lookbehind accepts an id after watch?v=, /videos/, embed/,
                            // youtu.be/ or /v/, also in percent-encoded form, and stops at #, &, ?
                            // or a newline; a link ending in watch?v=abc123&t=5 gives abc123, and
                            // a link without any marker gives an empty id.
                            val url: String = sessionSheet.agendaInfo?.streamLink ?: ""
                            val compiledPattern: Pattern = Pattern.compile(pattern)
                            val matcher: Matcher = compiledPattern.matcher(url)
                            val id = if (matcher.find()) {
                                matcher.group()
                            } else {
                                ""
                            }
                            // The same pattern is matched again on the same link to set videoID,
                            // so it yields the id found just above.
                            if (id.isNotEmpty()) {
                                videoType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                                val pattern =
                                    "(?<=watch\\?v=|/videos/|embed\\/|youtu" + ".be\\/|\\/v\\/|watch\\?v%3D" + "|%2Fvideos%2F|embed%2F|youtu" + ".be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                                val url: String = sessionSheet.agendaInfo?.streamLink ?: ""
                                videoID = if (url.isNotEmpty()) {
                                    val compiledPattern: Pattern = Pattern.compile(pattern)
                                    val matcher: Matcher = compiledPattern.matcher(url)
                                    val id = if (matcher.find()) {
                                        matcher.group()
                                    } else {
                                        ""
                                    }
                                    id.toString()
                                } else {
                                    ""
                                }
                            } else {
                                // Without a YouTube id the type stays empty and videoID keeps the
                                // raw stream link assigned at the start of this branch.
                                videoType = ""
                            }
                        } else {
                            videoType = ""
                        }
                        // Here streamTypeId 6 changes only the type; videoID stays as set above.
                        if (sessionSheet.agendaInfo?.streamTypeId != null && sessionSheet.agendaInfo?.streamTypeId == 6) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                        }
                        val m3u8 =
                            sessionSheet.agendaInfo?.streamLink ?: ""

                        // Mux HLS or MP4 stream links
                        val regex =
                            "https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8"
                        // Either Mux form, an .m3u8 playlist or a /high.mp4 file, is played as
                        // M3U8 with the full link as the id; find() matches the pattern anywhere
                        // in the link.
                        val mp4 =
                            "https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4"
                        val isMp4Matches = Pattern.compile(mp4).matcher(m3u8).find()
                        val isM3u8Matches = Pattern.compile(regex).matcher(m3u8).find()
                        if (isM3u8Matches || isMp4Matches) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                            videoID = sessionSheet.agendaInfo?.streamLink ?: ""
                        }
                        // playerMetaTypeId "2" overrides every type chosen above with the iframe
                        // type and the raw link.
                        if (sessionSheet.agendaInfo?.playerMetaTypeId != null && sessionSheet.agendaInfo?.playerMetaTypeId == "2") {
                            videoType =
                                SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                            videoID = sessionSheet.agendaInfo?.streamLink ?: ""
                        }
                        // When both the player and stream ids equal the IBM ids, playerMetaTypeId
                        // chooses between the iframe type and IBM_URL, and both use the raw live
                        // link.
                        if (sessionSheet.agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id && sessionSheet.agendaInfo?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                            if (sessionSheet.agendaInfo?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.PLAYER_META_DATA.id) {
                                videoType =
                                    SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                videoID = sessionSheet.agendaInfo?.streamLink ?: ""
                            } else {
                                videoType = SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()
                                videoID = sessionSheet.agendaInfo?.streamLink ?: ""
                            }
                        }
                    } else {
                        // The watch branch mirrors the join branch with streamRecordingLink;
                        // toString on a null recording link makes videoID the text null.
                        sessionSheet.trackSessionEvent("watch session")
                        sessionType = SessionEnum.SessionType.WATCH.toString()
                        videoID = sessionSheet.agendaInfo?.streamRecordingLink.toString()
                        if (sessionSheet.agendaInfo?.streamRecordingLink?.contains("vimeo") == true) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.VIMEO.toString()
                            videoID = sessionSheet.agendaInfo?.streamRecordingLink.toString()
                        } else if (sessionSheet.agendaInfo?.streamRecordingLink != null) {
                            // Extracts the YouTube video id from the link
                            val pattern =
                                "(?<=watch\\?v=|/videos/|embed\\/|youtu" + ".be\\/|\\/v\\/|watch\\?v%3D" + "|%2Fvideos%2F|embed%2F|youtu" + ".be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                            val url: String = sessionSheet.agendaInfo?.streamRecordingLink ?: ""

                            val compiledPattern: Pattern = Pattern.compile(pattern)
                            val matcher: Matcher = compiledPattern.matcher(url)
                            val id = if (matcher.find()) {
                                matcher.group()
                            } else {
                                ""
                            }
                            if (id.isNotEmpty()) {
                                videoType = SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString()
                                val pattern =
                                    "(?<=watch\\?v=|/videos/|embed\\/|youtu" + ".be\\/|\\/v\\/|watch\\?v%3D" + "|%2Fvideos%2F|embed%2F|youtu" + ".be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
                                val url: String = sessionSheet.agendaInfo?.streamRecordingLink ?: ""
                                videoID = if (url.isNotEmpty()) {
                                    val compiledPattern: Pattern = Pattern.compile(pattern)
                                    val matcher: Matcher = compiledPattern.matcher(url)
                                    val id = if (matcher.find()) {
                                        matcher.group()
                                    } else {
                                        ""
                                    }
                                    id.toString()
                                } else {
                                    ""
                                }
                            } else {
                                videoType = ""
                            }
                        } else {
                            videoType = ""
                        }
                        // Unlike the join branch, streamTypeId 6 here also resets videoID to the
                        // recording link.
                        if (sessionSheet.agendaInfo?.streamTypeId != null && sessionSheet.agendaInfo?.streamTypeId == 6) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()
                            videoID = sessionSheet.agendaInfo?.streamRecordingLink.toString()
                        }
                        val m3u8 = sessionSheet.agendaInfo?.streamRecordingLink ?: ""
                        // Mux HLS or MP4 stream links
                        val regex =
                            "https://stream\\.mux\\.com/([A-z0-9])+\\.m3u8"
                        val mp4 =
                            "https://stream\\.mux\\.com/([A-z0-9])+/high\\.mp4"
                        // Same Mux detection as the join branch, applied to the recording link.
                        val isMp4Matches = Pattern.compile(mp4).matcher(m3u8).find()
                        val isM3u8Matches = Pattern.compile(regex).matcher(m3u8).find()
                        if (isM3u8Matches || isMp4Matches) {
                            videoType = SessionEnum.SessionLiveStreamVideoType.M3U8.toString()
                            videoID = sessionSheet.agendaInfo?.streamRecordingLink.toString()
                        }
                        if (sessionSheet.agendaInfo?.playerMetaTypeId != null) {
                            if (sessionSheet.agendaInfo?.playerMetaTypeId == "2") {
                                videoType =
                                    SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                videoID = sessionSheet.agendaInfo?.streamRecordingLink ?: ""
                            }
                        }
                        // In the watch branch the IBM combination still takes videoID from the
                        // live streamLink rather than the recording link.
                        if (sessionSheet.agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id && sessionSheet.agendaInfo?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                            if (sessionSheet.agendaInfo?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.PLAYER_META_DATA.id) {
                                videoType =
                                    SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME.toString()
                                videoID = sessionSheet.agendaInfo?.streamLink ?: ""
                            } else {
                                videoType = SessionEnum.SessionLiveStreamVideoType.IBM_URL.toString()
                                videoID = sessionSheet.agendaInfo?.streamLink ?: ""
                            }
                        }
                    }
                    // Extras common to every launch: the host flag, start and end millis
                    // defaulting to "0", the chat tagging flag, the stream flag and the banner;
                    // session type, video type and id are added only in branches that actually
                    // launch.
                    val i = Intent(sessionSheet.activityContext, SessionDetailActivity::class.java)
                    i.putExtra("IS_HOST", sessionSheet.isHost)
                    i.putExtra("session_start_milli", sessionSheet.agendaInfo?.startTimeMilli ?: "0")
                    i.putExtra("session_end_milli", sessionSheet.agendaInfo?.endTimeMilli ?: "0")
                    i.putExtra("SessionTagStatus", sessionSheet.agendaInfo?.isChatTagging ?: false)
                    i.putExtra("SESSION_IS_STREAM", sessionSheet.agendaInfo?.isStream ?: "0")
                    i.putExtra("SESSION_BANNER", sessionSheet.agendaInfo?.agendaImage ?: "")
                    // Routing in priority order: in-person sessions always open the detail screen;
                    // then playerMetaTypeId "2" uses the iframe player; then playerTypeId "1"
                    // depends on self-hosting, stream type and mode; then player types "2" and
                    // "3"; then the IBM combination; everything else opens videoID in a custom
                    // tab.
                    if (sessionType == SessionEnum.SessionType.INPERSON.toString()) {
                        i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                        i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                        i.putExtra("SESSION_TYPE", sessionType)
                        i.putExtra("SESSION_VIDEO_TYPE", videoType)
                        i.putExtra("SESSION_VIDEO_ID", videoID)
                        sessionSheet.startActivity(i)
                    } else if (sessionSheet.agendaInfo?.playerMetaTypeId != null && sessionSheet.agendaInfo?.playerMetaTypeId == "2") {
                        // For the iframe player, watching with an empty videoType sends the link
                        // to a custom tab instead; joining always launches, and HIDE_PIP is added
                        // for the IBM player type.
                        if (sessionType == SessionEnum.SessionType.WATCH.toString()) {
                            if (videoType.isNotEmpty()) {
                                i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                                i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                                i.putExtra("SESSION_TYPE", sessionType)
                                i.putExtra(
                                    "SESSION_VIDEO_TYPE",
                                    SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME
                                        .toString()
                                )
                                i.putExtra("SESSION_VIDEO_ID", videoID)
                                if (sessionSheet.agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id) i.putExtra(
                                    "HIDE_PIP", true
                                )
                                sessionSheet.startActivity(i)
                            } else {
                                sessionSheet.openInCustomTab(videoID)
                            }
                        } else {
                            i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                            i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                            i.putExtra("SESSION_TYPE", sessionType)
                            i.putExtra(
                                "SESSION_VIDEO_TYPE",
                                SessionEnum.SessionLiveStreamVideoType.VIDEO_META_IFRAME
                                    .toString()
                            )
                            i.putExtra("SESSION_VIDEO_ID", videoID)
                            if (sessionSheet.agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id) i.putExtra(
                                "HIDE_PIP", true
                            )
                            sessionSheet.startActivity(i)
                        }
                    } else if (sessionSheet.agendaInfo?.playerTypeId != null && sessionSheet.agendaInfo?.playerTypeId == "1") {
                        // For playerTypeId "1": self-hosted values "1" or "2" launch when a type
                        // was found, stream type 6 always launches, watching launches or falls
                        // back to a custom tab, and a join matching none of these shows a timer.
                        if (sessionSheet.agendaInfo?.isSelfHosted != null && (sessionSheet.agendaInfo?.isSelfHosted == "1" || sessionSheet.agendaInfo?.isSelfHosted == "2")) {
                            if (videoType.isNotEmpty()) {
                                i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                                i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                                i.putExtra("SESSION_TYPE", sessionType)
                                i.putExtra("SESSION_VIDEO_TYPE", videoType)
                                i.putExtra("SESSION_VIDEO_ID", videoID)
                                sessionSheet.startActivity(i)
                            } else {
                                sessionSheet.openInCustomTab(videoID)
                            }
                        } else if (sessionSheet.agendaInfo?.streamTypeId != null && sessionSheet.agendaInfo?.streamTypeId == 6) {
                            i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                            i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                            i.putExtra("SESSION_TYPE", sessionType)
                            i.putExtra("SESSION_VIDEO_TYPE", videoType)
                            i.putExtra("SESSION_VIDEO_ID", videoID)
                            sessionSheet.startActivity(i)
                        } else if (sessionType == SessionEnum.SessionType.WATCH.toString()) {
                            if (videoType.isNotEmpty()) {
                                i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                                i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                                i.putExtra("SESSION_TYPE", sessionType)
                                i.putExtra("SESSION_VIDEO_TYPE", videoType)
                                i.putExtra("SESSION_VIDEO_ID", videoID)
                                sessionSheet.startActivity(i)
                            } else {
                                sessionSheet.openInCustomTab(videoID)
                            }
                        } else {
                            // streamTypeId 5 sets the third showTimerFor flag; the first argument
                            // is webinarId, or empty when absent.
                            if (sessionSheet.agendaInfo?.streamTypeId != null && sessionSheet.agendaInfo?.streamTypeId == 5) {
                                sessionSheet.showTimerFor(lStreamUrl ?: "", false, true)
                            } else {
                                sessionSheet.showTimerFor(lStreamUrl ?: "", false, false)
                            }
                            // The sheet stays open while the timer is shown
                            return@r
                        }
                    } else {
                        // Player types "2" and "3" follow one rule: watching launches with the
                        // classified type or falls back to a custom tab, while joining always
                        // launches with the EPITOME type, whatever was classified.
                        if (sessionSheet.agendaInfo?.playerTypeId == "2") {
                            if (sessionType == SessionEnum.SessionType.WATCH.toString()) {
                                if (videoType.isNotEmpty()) {
                                    i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                                    i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                                    i.putExtra("SESSION_TYPE", sessionType)
                                    i.putExtra("SESSION_VIDEO_TYPE", videoType)
                                    i.putExtra("SESSION_VIDEO_ID", videoID)
                                    sessionSheet.startActivity(i)
                                } else {
                                    sessionSheet.openInCustomTab(videoID)
                                }
                            } else {
                                i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                                i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                                i.putExtra("SESSION_TYPE", sessionType)
                                i.putExtra(
                                    "SESSION_VIDEO_TYPE",
                                    SessionEnum.SessionLiveStreamVideoType.EPITOME.toString()
                                )
                                i.putExtra("SESSION_VIDEO_ID", videoID)
                                sessionSheet.startActivity(i)
                            }
                        } else {
                            if (sessionSheet.agendaInfo?.playerTypeId == "3") {
                                if (sessionType == SessionEnum.SessionType.WATCH.toString()) {
                                    if (videoType.isNotEmpty()) {
                                        i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                                        i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                                        i.putExtra("SESSION_TYPE", sessionType)
                                        i.putExtra("SESSION_VIDEO_TYPE", videoType)
                                        i.putExtra("SESSION_VIDEO_ID", videoID)
                                        sessionSheet.startActivity(i)
                                    } else {
                                        sessionSheet.openInCustomTab(videoID)
                                    }
                                } else {
                                    i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                                    i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                                    i.putExtra("SESSION_TYPE", sessionType)
                                    i.putExtra(
                                        "SESSION_VIDEO_TYPE",
                                        SessionEnum.SessionLiveStreamVideoType.EPITOME
                                            .toString()
                                    )
                                    i.putExtra("SESSION_VIDEO_ID", videoID)
                                    sessionSheet.startActivity(i)
                                }
                            } else {
                                // For the IBM player only the IBM stream type with STREAM_LINK
                                // meta launches, as IBM_URL by enum name with picture-in-picture
                                // hidden; every other combination opens the link in a custom tab.
                                if (sessionSheet.agendaInfo?.playerTypeId == SessionEnum.PlayerTypeId.IBM.id) {
                                    if (sessionSheet.agendaInfo?.streamTypeId == SessionEnum.StreamTypeId.IBM.id) {
                                        if (sessionSheet.agendaInfo?.playerMetaTypeId == SessionEnum.PlayerMetaTypeId.STREAM_LINK.id) {
                                            i.putExtra("AgendaId", sessionSheet.agendaId.toString())
                                            i.putExtra("AGENDA_ITEM_ITEM", sessionSheet.agendaItem)
                                            i.putExtra("SESSION_TYPE", sessionType)
                                            i.putExtra(
                                                "SESSION_VIDEO_TYPE",
                                                SessionEnum.SessionLiveStreamVideoType.IBM_URL.name
                                            )
                                            i.putExtra("SESSION_VIDEO_ID", videoID)
                                            i.putExtra("HIDE_PIP", true)
                                            sessionSheet.startActivity(i)
                                        } else {
                                            sessionSheet.openInCustomTab(videoID)
                                        }
                                    } else {
                                        sessionSheet.openInCustomTab(videoID)
                                    }
                                } else {
                                    sessionSheet.openInCustomTab(videoID)
                                }
                            }
                        }
                    }
                    // The sheet closes only while it is in the resumed state; otherwise it is left
                    // as it is.
                    if (sessionSheet.isResumed) sessionSheet.dismiss()
                }
            }

            21 -> {
                // Submits the report with the id and type held by the sheet and the trimmed text
                // of the others field, which may be empty.
                val reportSheet = target as ReportReasonBottomSheet
                val reportedId = reportSheet.reportedId
                val reportType = reportSheet.reportType
                val layoutBottomSheetBinding = reportSheet.layoutBottomSheetBinding
                reportSheet.submitReport(
                    reportedId,
                    reportType,
                    layoutBottomSheetBinding.edtOthers.text.toString().trim()
                )
            }

            22 -> {
                val timezoneSheet = target as TimezoneBottomSheet
                // When the user picked nothing, with both name and description empty, the device's
                // own timezone fills both before the listener is told; a selection with only one
                // field set is passed on unchanged.
                if (timezoneSheet.selectedTimezone.name.isNullOrEmpty()) {
                    if (timezoneSheet.selectedTimezone.description.isNullOrEmpty()) {
                        timezoneSheet.selectedTimezone.name =
                            CommonUtils.getDeviceTimezoneName(timezoneSheet.requireContext())
                        timezoneSheet.selectedTimezone.description =
                            CommonUtils.getDeviceTimezoneDescription(timezoneSheet.requireContext())
                    }
                }
                timezoneSheet.listener?.onSelected(timezoneSheet.selectedTimezone)
                // The sheet dismisses after notifying, even when no listener is set.
                timezoneSheet.dismiss()
            }

            23 -> {
                // Closes the info sheet.
                val infoSheet = target as InfoBottomSheet
                infoSheet.dismiss()
            }

            24 -> {
                // Closes the booth info sheet.
                val boothInfoSheet = target as BoothInfoBottomSheet
                boothInfoSheet.dismiss()
            }

            25 -> {
                // Opens the booth profile for the table's source as a sheet; a null table, a
                // sourceId of 0 or no network connection makes the tap do nothing, with no message
                // shown when offline.
                val loungeTableFragment = target as LoungeTableFragment
                val loungeTable = loungeTableFragment.tableItem
                if (loungeTable != null) {
                    if (loungeTableFragment.tableItem?.sourceId != 0) {
                        if (CommonUtils.isNetworkAvailable(loungeTableFragment.requireContext()).not()) {
                            return
                        }
                        val boothDetailFragment =
                            DorteRexProfileFragment.newInstance(
                                loungeTableFragment.tableItem?.sourceId ?: 0,
                                ""
                            )
                        // requireContext is cast to FragmentActivity to reach its support fragment
                        // manager, and the profile is created with an empty second argument.
                        boothDetailFragment.show(
                            (loungeTableFragment.requireContext() as FragmentActivity).supportFragmentManager,
                            DorteRexProfileFragment.TAG
                        )

                        // Blocks repeated taps while the booth opens
                        loungeTableFragment.binding.detailButton.isEnabled = false
                        // The button is re-enabled after 200 ms on the main looper; the posted
                        // action holds the fragment until it runs.
                        Handler(Looper.getMainLooper()).postDelayed({
                            loungeTableFragment.binding.detailButton.isEnabled = true
                        }, 200L)
                    }
                }
            }

            26 -> {
                // Asks for confirmation before leaving the table: the sheet carries the lounge
                // fragment's class name and its table id, and a LeaveConfirmListener wrapping that
                // fragment is set as the sheet's listener.
                val loungeFragment = target as LoungeFragment
                val confirmationSheet = ConfirmationBottomSheet.newInstance(
                    LoungeFragment::class.simpleName.toString(),
                    loungeFragment.tableId.toString()
                )
                confirmationSheet.listener = LeaveConfirmListener(loungeFragment)
                // fragment.activity is cast without a null check, so a tap after the fragment is
                // detached throws here.
                confirmationSheet.show(
                    (loungeFragment.activity as FragmentActivity).supportFragmentManager,
                    ConfirmationBottomSheet.TAG
                )

                // Blocks repeated taps while the dialog opens
                loungeFragment.getFragmentLayoutBinding().actionButton.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    loungeFragment.getFragmentLayoutBinding().actionButton.isEnabled = true
                }, 200L)
            }

            27 -> {
                // Shows a three-item chat menu anchored below the clicked view; each item gets a
                // PopupMenuClickListener with the fragment, the popup window and index 0, 1 or 2.
                val chatFragment = target as ChatConversationFragment
                val it = app.binding.PopupChatMenuBinding.inflate(chatFragment.layoutInflater)

                val height = ViewGroup.LayoutParams.WRAP_CONTENT
                val width = ViewGroup.LayoutParams.WRAP_CONTENT
                val focusable = true
                // WRAP_CONTENT in both directions sizes the popup to its layout, and focusable
                // lets it take focus so it receives key events such as back.
                val popupWindow =
                    PopupWindow(it.root, width, height, focusable)
                // The popup is shown before its labels and icons are set; they go onto the same
                // inflated views, so the changes appear on the next layout pass.
                popupWindow.showAsDropDown(view)

                it.firstOptionText.text = ""

                it.firstOptionIcon.setImageDrawable(AppCompatResources.getDrawable(chatFragment.requireContext(), R.drawable.ic_home))
                it.firstOptionLayout.setOnClickListener(PopupMenuClickListener(chatFragment, popupWindow, 0))

                it.secondOptionText.text = chatFragment.getString(R.string.BLOCK_CONVERSATION)
                it.secondOptionIcon.setImageDrawable(AppCompatResources.getDrawable(chatFragment.requireContext(), R.drawable.ic_note))
                it.secondOptionLayout.setOnClickListener(PopupMenuClickListener(chatFragment, popupWindow, 1))

                it.thirdOptionText.text = chatFragment.getString(R.string.DELETE_CHAT)

                // The third icon is made visible explicitly, while the first two icons keep the
                // visibility defined in the layout.
                it.thirdOptionIcon.visibility = View.VISIBLE
                it.thirdOptionIcon.setImageDrawable(AppCompatResources.getDrawable(chatFragment.requireContext(), R.drawable.ic_delete_product))
                it.thirdOptionLayout.setOnClickListener(PopupMenuClickListener(chatFragment, popupWindow, 2))
            }

            28 -> {
                // Switches the contest post screen to videos: showPhotos is cleared first, then
                // from API 23 checkStorageAndOpen(false) runs, while older versions, which grant
                // storage at install, open the video tab directly.
                val postContestFragment = target as PostContestFragment
                postContestFragment.showPhotos = false
                if (Build.VERSION.SDK_INT >= 23) {
                    postContestFragment.checkStorageAndOpen(false)
                } else {
                    postContestFragment.showVideoTab()
                }
            }

            else -> {
                // Every kind not listed above lands here, which from the constructors is only 29;
                // it slides the sheet's chromeClient container down and does nothing when
                // chromeClient is null.
                val slideMenuSheet = target as SlideMenuBottomSheet
                slideMenuSheet.chromeClient?.let {
                    val animSlideDown = AnimationUtils.loadAnimation(it.activity, R.anim.slide_down)
                    it.slidingContainer.startAnimation(animSlideDown)
                    // The listener is attached right after startAnimation and still receives the
                    // end callback, because the animation only starts running on the next drawn
                    // frame.
                    animSlideDown.setAnimationListener(PanelHideListener(it))
                }
            }
        }
    }

    /**
     * Each constructor fixes the kind for one target type, from 2 for ViewPager up to 29 for the
     * slide menu sheet; kinds must stay unique and match the branches in onClick.
     */
    constructor(target: ViewPager) : this(2, target)
    /**
     * If GeneralSurveyActivity is also a BaseBindingActivity, Kotlin picks the more specific
     * GeneralSurveyActivity constructor for it, so it gets kind 11 and finishes instead of opening
     * another survey.
     */
    constructor(target: BaseBindingActivity<*>) : this(3, target)
    constructor(target: ContestNavigationActivity) : this(4, target)
    constructor(target: FullVideoActivity) : this(5, target)
    constructor(target: BranoTecActivity) : this(6, target)
    constructor(target: BlockedUsersActivity) : this(7, target)
    constructor(target: ProductVideoActivity) : this(8, target)
    constructor(target: ChangePasswordActivity) : this(9, target)
    constructor(target: MainActivity) : this(10, target)
    constructor(target: GeneralSurveyActivity) : this(11, target)
    constructor(target: MediaOptionAdapter) : this(12, target)
    constructor(target: DetailsBottomSheet) : this(13, target)
    constructor(target: ContestInfoBottomSheetFragment) : this(14, target)
    constructor(target: OptionsBottomSheet) : this(15, target)
    constructor(target: FilterBottomSheet) : this(16, target)
    constructor(target: NoticeBottomSheet) : this(17, target)
    constructor(target: ActionBottomSheet) : this(18, target)
    constructor(target: MeetingRequestBottomSheet) : this(19, target)
    constructor(target: SessionDetailBottomSheet) : this(20, target)
    constructor(target: ReportReasonBottomSheet) : this(21, target)
    constructor(target: TimezoneBottomSheet) : this(22, target)
    constructor(target: InfoBottomSheet) : this(23, target)
    constructor(target: BoothInfoBottomSheet) : this(24, target)
    constructor(target: LoungeTableFragment) : this(25, target)
    constructor(target: LoungeFragment) : this(26, target)
    constructor(target: ChatConversationFragment) : this(27, target)
    constructor(target: PostContestFragment) : this(28, target)
    constructor(target: SlideMenuBottomSheet) : this(29, target)
}
