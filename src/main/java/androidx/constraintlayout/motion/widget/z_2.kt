package androidx.constraintlayout.motion.widget

import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.ecnoviembre2022.R
import com.torritra.enumeration.ContestStatus
import com.torritra.models.MeetingDates
import com.torritra.models.common.Request
import com.torritra.models.image.UrlListsItem
import com.torritra.models.onboarding.Language
import com.torritra.models.session.Meta
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import app.util.AppUtils
import app.util.DateHelper
import app.util.SessionPrefs
import app.fragments.CoverImageFragment
import app.fragments.LanguageTimezoneSheet
import app.fragments.OptionsBottomSheet
import app.fragments.ScheduleMeetingSheet
import app.fragments.SlotDateHandler
import app.lounge2.BaseFragment
import app.lounge2.LoungeChatFragment
import app.lounge2.SearchFragment
import app.contest.ui.ContestAdminFragment
import app.contest.ui.ContestListFragment
import app.contest.ui.ContestQuizFragment
import app.lounge2.GroupChatFragment
import app.contest.ui.PostContestFragment
import app.weldetec.AddProductFragment
import app.weldetec.AddVideoFragment
import app.weldetec.WeldeTecBannerFragment
import app.weldetec.WeldeTecCustomFragment
import app.weldetec.WeldeTecFragment
import app.weldetec.WeldeTecInformationFragment
import app.weldetec.ExhibitorCtaFragment
import app.weldetec.SocialLinksFragment
import org.json.JSONObject
import app.tasks.q0_2
import app.tasks.r0_2
import app.tasks.y0_2
import app.profile.OnboardingFragment
import app.adapters.MeetingDateAdapter
import app.socket.ChatMessageData
import java.util.Arrays
import java.util.Date
import androidx.core.content.ContextCompat

/**
 * Runnable that runs one of several deferred callbacks, chosen by [taskType],
 * on the captured [target] and [argument].
 */
class z_2 private constructor(
    val taskType: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    constructor(transition: d0_2, views: Array<View>) : this(0, transition, views)

    constructor(policy: FragmentStrictMode.b_2, violation: Violation) : this(1, policy, violation)

    constructor(service: JobInfoSchedulerService, params: JobParameters) : this(3, service, params)

    /**
     * This overload and the next differ only in the second parameter's type, as do the two o6
     * dispatcher ones. A caller passing a bare null cannot select either and must pass a typed
     * value.
     */
    constructor(dispatcher: com.google.android.exoplayer2.audio.a_2.a_3, error: Exception?) : this(7, dispatcher, error)

    constructor(dispatcher: com.google.android.exoplayer2.audio.a_2.a_3, decoderName: String?) : this(6, dispatcher, decoderName)

    constructor(period: com.google.android.exoplayer2.source.k_2, seekMap: a5.w_2) : this(9, period, seekMap)

    constructor(view: SphericalGLSurfaceView, surfaceTexture: SurfaceTexture) : this(10, view, surfaceTexture)

    constructor(activity: ProfileActivity, request: Request) : this(19, activity, request)

    constructor(activity: SessionDetailActivity, meta: Meta) : this(20, activity, meta)

    constructor(lazySet: d9.p_2<*>, provider: aa.b_2<*>) : this(15, lazySet, provider)

    constructor(optionalProvider: d9.r_2<*>, provider: aa.b_2<*>) : this(14, optionalProvider, provider)

    constructor(sheet: ScheduleMeetingSheet, busySlots: ArrayList<String>) : this(26, sheet, busySlots)

    constructor(sheet: ScheduleMeetingSheet, meetingDates: List<MeetingDates>) : this(24, sheet, meetingDates)

    constructor(sheet: ScheduleMeetingSheet, position: wi.o_2) : this(25, sheet, position)

    constructor(fragment: CoverImageFragment, urlData: UrlListsItem) : this(21, fragment, urlData)

    constructor(callback: OptionsBottomSheet.SheetCallback, sheet: OptionsBottomSheet) : this(23, callback, sheet)

    constructor(fragmentName: String?, violation: Violation) : this(2, fragmentName, violation)

    constructor(list: ArrayList<Language>, sheet: LanguageTimezoneSheet) : this(22, list, sheet)

    constructor(entry: Map.Entry<*, *>, event: x9.a_2) : this(16, entry, event)

    constructor(perfPrefs: ka.u_2, context: Context?) : this(17, perfPrefs, context)

    constructor(controller: l5.e_2, task: Runnable) : this(8, controller, task)

    constructor(dispatcher: l6.k_2.a_2, event: l6.k_2) : this(11, dispatcher, event)

    constructor(fragment: BaseFragment, title: String) : this(27, fragment, title)

    /**
     * Type 29 has no branch of its own and is handled by the else branch of run(), so any new type
     * number needs its own branch or it will be cast to SearchFragment there.
     */
    constructor(fragment: SearchFragment, text: Editable?) : this(29, fragment, text)

    constructor(dispatcher: o6.o_2.a_2, surface: Surface?) : this(12, dispatcher, surface)

    constructor(dispatcher: o6.o_2.a_2, decoderName: String?) : this(13, dispatcher, decoderName)

    constructor(json: JSONObject, fragment: LoungeChatFragment) : this(28, json, fragment)

    constructor(transportManager: sa.d_2, pendingEvent: sa.b_2) : this(18, transportManager, pendingEvent)

    constructor(player: t4.x_2, update: t4.z_2.d_2) : this(4, player, update)

    constructor(internal: t4.z_2, message: q0_2) : this(5, internal, message)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskType) {
            0 -> {
                val transition = target as d0_2
                val views = argument as Array<View>
                // A tag key of -1 turns that step off. Otherwise key p receives the current
                // System.nanoTime() on every view and key q is cleared on every view. View.setTag
                // with an int key throws IllegalArgumentException unless the key is an application
                // resource id.
                if (transition.p != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    val length = views.size
                    var index = 0
                    while (index < length) {
                        views[index].setTag(transition.q, null)
                        index++
                    }
                }
            }
            1 -> {
                val policy = target as FragmentStrictMode.b_2
                val violation = argument as Violation
                policy.b.a(violation)
            }
            2 -> {
                val fragmentName = target as String?
                val violation = argument as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $fragmentName", violation)
                // Rethrowing is the penalty itself: after being logged with the fragment name,
                // which may be null, the violation escapes run() on whatever thread executes this
                // runnable.
                throw violation
            }
            3 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // false tells JobScheduler not to reschedule this job.
                service.jobFinished(params, false)
            }
            4 -> {
                val player = target as t4.x_2
                val update = argument as t4.z_2.d_2
                // s counts outstanding acknowledgements; each update removes c of them, and the
                // update is applied only when the count reaches 0. With s = 3, an update with c =
                // 2 leaves 1 and changes only the flags; a following update with c = 1 brings it
                // to 0 and applies. t sticks once any update in the batch sets it, while u and v
                // keep the latest value given.
                player.s -= update.c
                val pendingAcks = player.s
                if (update.d) {
                    player.t = true
                    player.u = update.e
                }
                if (update.f) {
                    player.v = update.g
                }
                if (pendingAcks == 0) {
                    val timeline = update.b.a
                    // Moving from a timeline where q() is false to one where it is true resets y
                    // to -1 and z to 0.
                    if (!player.x.a.q() && timeline.q()) {
                        player.y = -1
                        player.z = 0L
                    }
                    if (!timeline.q()) {
                        val list = Arrays.asList(*(timeline as r0_2).i)
                        // The new timeline's array must have exactly one entry per element of j,
                        // because entries are copied by index.
                        com.google.android.exoplayer2.util.a_2.d(list.size == player.j.size)
                        for (index in 0 until list.size) {
                            player.j[index].b = list[index]
                        }
                    }
                    // t is read and cleared before V is called, so the next batch starts without
                    // it.
                    val discontinuity = player.t
                    player.t = false
                    player.V(update.b, discontinuity, player.u, 1, player.v, false)
                }
            }
            5 -> {
                val internal = target as t4.z_2
                val message = argument as q0_2
                try {
                    internal.d(message)
                } catch (e: ExoPlaybackException) {
                    com.google.android.exoplayer2.util.b_2.b("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    // After logging, the failure is rethrown unchecked so it still reaches the
                    // thread running this message instead of being absorbed here.
                    throw RuntimeException(e)
                }
            }
            6 -> {
                val dispatcher = target as com.google.android.exoplayer2.audio.a_2.a_3
                val decoderName = argument as String?
                val listener = dispatcher.b
                listener.u(decoderName)
            }
            7 -> {
                val dispatcher = target as com.google.android.exoplayer2.audio.a_2.a_3
                val error = argument as Exception?
                val listener = dispatcher.b
                listener.J(error)
            }
            8 -> {
                val controller = target as l5.e_2
                val task = argument as Runnable
                // Counts k down under the lock on a while l is unset. Only the call that brings k
                // to exactly 0 runs the task, after a(); any later call drives k negative and
                // reports an IllegalStateException through c. With k = 2, the first call leaves 1,
                // the second runs the task, and a third reports an error. The task runs while the
                // lock is held.
                synchronized(controller.a) {
                    if (!controller.l) {
                        controller.k -= 1L
                        val remaining = controller.k
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                controller.c(IllegalStateException())
                            } else {
                                controller.a()
                                try {
                                    task.run()
                                } catch (e: IllegalStateException) {
                                    controller.c(e)
                                } catch (e: Exception) {
                                    controller.c(IllegalStateException(e))
                                }
                            }
                        }
                    }
                }
            }
            9 -> {
                val period = target as com.google.android.exoplayer2.source.k_2
                val seekMap = argument as a5.w_2
                // When y is already set, F gets a fresh b_2 built from the sentinel instead of the
                // given seek map, but G and H are still taken from the given map.
                period.F = if (period.y == null) seekMap else a5.w_2.b_2(-9223372036854775807L, 0L)
                period.G = seekMap.i()
                val unknownLength = period.M == -1L && seekMap.i() == -9223372036854775807L
                period.H = unknownLength
                period.I = if (unknownLength) 7 else 1
                // The listener receives G, the seek map's b() and H before x() runs; x() runs only
                // while C is false.
                val listener = period.n
                val durationUs = period.G
                val seekable = seekMap.b()
                val live = period.H
                (listener as com.google.android.exoplayer2.source.l_2).t(durationUs, seekable, live)
                if (!period.C) {
                    period.x()
                }
            }
            10 -> {
                val view = target as SphericalGLSurfaceView
                val surfaceTexture = argument as SurfaceTexture
                val oldTexture = view.n
                val oldSurface = view.o
                view.n = surfaceTexture
                val surface = Surface(surfaceTexture)
                view.o = surface
                val videoComponent = view.p
                if (videoComponent != null) {
                    (videoComponent as y0_2).X(surface)
                }
                // The old texture and surface are released only after the new ones are stored on
                // the view and passed to p, so neither is left pointing at a released object. On
                // the first call both are null and nothing is released.
                oldTexture?.release()
                oldSurface?.release()
            }
            11 -> {
                val dispatcher = target as l6.k_2.a_2
                val event = argument as l6.k_2
                dispatcher.b(event)
            }
            12 -> {
                val dispatcher = target as o6.o_2.a_2
                val surface = argument as Surface?
                val listener = dispatcher.b
                listener.r(surface)
            }
            13 -> {
                val dispatcher = target as o6.o_2.a_2
                val decoderName = argument as String?
                val listener = dispatcher.b
                listener.c(decoderName)
            }
            14 -> {
                val optionalProvider = target as d9.r_2<Any?>
                val provider = argument as aa.b_2<Any?>
                // Provision happens once: b must still hold the q_2.a marker, and any second call
                // throws.
                if (optionalProvider.b !== d9.q_2.a) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is swapped out and b is set under the provider's monitor,
                // but h is called after the lock is released, so the handler's work does not run
                // while the lock is held.
                val handler = synchronized(optionalProvider) {
                    val pending = optionalProvider.a
                    optionalProvider.a = null
                    optionalProvider.b = provider
                    pending
                }
                handler.h(provider)
            }
            15 -> {
                val lazySet = target as d9.p_2<Any?>
                val provider = argument as aa.b_2<Any?>
                // Both branches hold the monitor of lazySet. While b is null the provider waits in
                // a unresolved; once b exists it is resolved with get() right away and its value
                // is added.
                synchronized(lazySet) {
                    if (lazySet.b == null) {
                        lazySet.a.add(provider)
                    } else {
                        lazySet.b.add(provider.get())
                    }
                }
            }
            16 -> {
                val entry = target as Map.Entry<*, *>
                val event = argument as x9.a_2
                (entry.key as x9.b_2).a(event)
            }
            17 -> {
                val perfPrefs = target as ka.u_2
                val context = argument as Context?
                if (perfPrefs.a == null && context != null) {
                    perfPrefs.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            18 -> {
                val transportManager = target as sa.d_2
                val pendingEvent = argument as sa.b_2
                transportManager.e(pendingEvent.a, pendingEvent.b)
            }
            19 -> {
                val activity = target as ProfileActivity
                val request = argument as Request
                activity.getProfileViewModel().submitRequest(request)
            }
            20 -> {
                val activity = target as SessionDetailActivity
                val meta = argument as Meta
                val userId = meta.userId
                // A null first or last name appears as the text null in the joined name, since
                // string templates render null that way.
                val fullName = "${meta.firstName} ${meta.lastName}"
                val profilePictures = meta.profilePictures
                activity.bindSessionDetails(2, userId, fullName, profilePictures)
            }
            21 -> {
                val fragment = target as CoverImageFragment
                val urlData = argument as UrlListsItem
                val fileName = urlData.fileName
                // A missing file name is stored as an empty string. Both fields are set before
                // loadCoverPreview() so the preview reads the new values.
                fragment.selectedCoverImage = fileName ?: ""
                fragment.selectedCoverImageType = "CUSTOM"
                fragment.loadCoverPreview()
            }
            22 -> {
                val newLanguages = target as ArrayList<Language>
                val sheet = argument as LanguageTimezoneSheet
                // An empty result leaves the sheet's current languages untouched.
                if (!newLanguages.isEmpty()) {
                    sheet.languages.clear()
                    sheet.languages.addAll(newLanguages)
                    val cameFrom = LanguageTimezoneSheet.cameFrom
                    // Onboarding and login apply the preselected language straight away, while
                    // MainActivity restates the note and the current selection. Any other origin
                    // only replaces the list.
                    if (cameFrom == OnboardingFragment::class.java.simpleName || cameFrom == "LoginActivity") {
                        sheet.onLanguageSelected(LanguageTimezoneSheet.preselectedLanguage)
                    } else if (cameFrom == "MainActivity") {
                        // With a single language the note names it and the field is disabled and
                        // given a gray rectangular background (shape 0 is RECTANGLE, visibility 0
                        // is VISIBLE). With more than one language the note is emptied.
                        if (sheet.languages.size == 1) {
                            sheet.layoutBottomSheetBinding.tvLanguageNote.visibility = 0
                            sheet.layoutBottomSheetBinding.tvLanguageNote.text = sheet.requireContext().getString(R.string.THIS_EVENT_AVAILABLE_ONLY_IN, sheet.languages[0].nativeName)
                            sheet.layoutBottomSheetBinding.etLanguage.isEnabled = false
                            val languageField = sheet.layoutBottomSheetBinding.etLanguage
                            val fillColor = ContextCompat.getColor(sheet.requireContext(), R.color.color_909090)
                            val strokeColor = ContextCompat.getColor(sheet.requireContext(), R.color.color_909090)
                            val dimension = sheet.resources.getDimension(R.dimen._500sdp)
                            val gradientDrawable = GradientDrawable()
                            gradientDrawable.setColor(fillColor)
                            gradientDrawable.setCornerRadius(dimension)
                            gradientDrawable.setStroke(0, strokeColor)
                            gradientDrawable.setShape(0)
                            languageField.background = gradientDrawable
                        } else {
                            sheet.layoutBottomSheetBinding.tvLanguageNote.text = ""
                        }
                        val selectedId = AppUtils.getSelectedLanguageId(sheet.requireContext())
                        var match: Language? = null
                        for (language in sheet.languages) {
                            if (language.id.equals(selectedId, true)) {
                                match = language
                                break
                            }
                        }
                        // selectedLanguage becomes null when no language matches the stored id.
                        sheet.selectedLanguage = match
                    }
                }
            }
            23 -> {
                val callback = target as OptionsBottomSheet.SheetCallback
                val sheet = argument as OptionsBottomSheet
                val parent = sheet.layoutBottomSheetBinding.j.parent
                // Reports a slide offset of 0 for the parent of binding.j; the cast throws if that
                // parent is not a View.
                callback.onSlide(parent as View, 0.0f)
            }
            24 -> {
                val sheet = target as ScheduleMeetingSheet
                val meetingDates = argument as List<MeetingDates>
                println("quick slot date time = " + sheet.quickSlot?.meetingStartTimeMilli)
                // The quick slot is honoured only when it has both a start and an end time;
                // otherwise the first date item is clicked.
                if (!sheet.quickSlot?.meetingStartTimeMilli.isNullOrEmpty() && !sheet.quickSlot?.meetingEndTimeMilli.isNullOrEmpty()) {
                    val dateHelper = DateHelper
                    val meetingStartTimeMilli = sheet.quickSlot?.meetingStartTimeMilli ?: "0"
                    // For a slot today, the first date item is clicked if the adapter has any
                    // items, and the rest is skipped either way.
                    if (dateHelper.isToday(meetingStartTimeMilli, sheet.requireContext())) {
                        val adapter = sheet.layoutBottomSheetBinding.rvMeetingDates.adapter
                        if ((adapter?.itemCount ?: 0) > 0) {
                            sheet.layoutBottomSheetBinding.rvMeetingDates.G(0)?.itemView?.performClick()
                            return
                        }
                        return
                    }
                    val position = wi.o_2()
                    val meetingStartTimeMilli2 = sheet.quickSlot?.meetingStartTimeMilli ?: "0"
                    // parseLong throws NumberFormatException when the stored start time is not a
                    // decimal number.
                    val dateText = dateHelper.formatDate(Date(java.lang.Long.parseLong(meetingStartTimeMilli2)), sheet.requireContext(), true)
                    val meetingStartTimeMilli3 = sheet.quickSlot?.meetingStartTimeMilli ?: "0"
                    val weekdayText = dateHelper.formatWeekday(Date(java.lang.Long.parseLong(meetingStartTimeMilli3)), sheet.requireContext(), true)
                    if (meetingDates.isNotEmpty()) {
                        // Picks the only date matching the quick slot; more than one match counts as none.
                        var match: MeetingDates? = null
                        var found = false
                        for (dates in meetingDates) {
                            var matches = false
                            if (dates.meetingOpenSlotsDate != null) {
                                if (dates.meetingOpenSlotsDate?.date != null) {
                                    val date = dates.meetingOpenSlotsDate?.date ?: Date()
                                    if (dateHelper.formatDate(date, sheet.requireContext(), false) == dateText) {
                                        val date2 = dates.meetingOpenSlotsDate?.date ?: Date()
                                        matches = dateHelper.formatWeekday(date2, sheet.requireContext(), false) == weekdayText
                                    }
                                }
                            }
                            if (matches) {
                                if (found) {
                                    match = null
                                    break
                                }
                                match = dates
                                found = true
                            }
                        }
                        if (match != null) {
                            // position.h keeps the value it was constructed with when no single
                            // date matches.
                            position.h = meetingDates.indexOf(match)
                        }
                    }
                    if (sheet.layoutBottomSheetBinding.rvMeetingDates.adapter != null) {
                        val adapter2 = sheet.layoutBottomSheetBinding.rvMeetingDates.adapter
                        val itemCount = adapter2?.itemCount ?: 0
                        val targetPosition = position.h
                        // Only positions inside the adapter's current item count are acted on. The
                        // click is posted to the main looper as a type 25 task that shares this
                        // position object, with a 250 ms delay when h is above 1 and none
                        // otherwise.
                        if (itemCount > targetPosition) {
                            sheet.layoutBottomSheetBinding.rvMeetingDates.g0(targetPosition)
                            val delay = if (position.h > 1) 250L else 0L
                            val mainLooper = Looper.getMainLooper()
                            Handler(mainLooper).postDelayed(z_2(sheet, position), delay)
                        }
                    }
                } else {
                    sheet.layoutBottomSheetBinding.rvMeetingDates.G(0)?.itemView?.performClick()
                }
            }
            25 -> {
                val sheet = target as ScheduleMeetingSheet
                val position = argument as wi.o_2
                // h is read when this runs, not when it was posted; if G returns null for that
                // position, nothing is clicked.
                val viewHolder = sheet.layoutBottomSheetBinding.rvMeetingDates.G(position.h)
                viewHolder?.itemView?.performClick()
            }
            26 -> {
                val sheet = target as ScheduleMeetingSheet
                val busySlots = argument as ArrayList<String>
                val list: List<MeetingDates> = sheet.meetingDates
                val startDate = sheet.startDate
                // A missing start or end date reaches the slot handler as 0 millis.
                val startMillis = startDate?.time ?: 0L
                val endDate = sheet.endDate
                val endMillis = endDate?.time ?: 0L
                println("List of meetings = " + busySlots.size)
                val recyclerView = sheet.layoutBottomSheetBinding.rvMeetingDates
                // The cast requires sheet.meetingDates to be an ArrayList at run time; any other
                // List type throws ClassCastException.
                recyclerView.adapter = MeetingDateAdapter(
                    list as ArrayList<MeetingDates>,
                    ScheduleMeetingSheet::class.java.simpleName,
                    sheet.activityToPass,
                    sheet.getSheetContext(),
                    SlotDateHandler(sheet, startMillis, endMillis, busySlots)
                )
                // The date selection runs as a later main-loop message on the RecyclerView, after
                // the new adapter has been set, with the same list the adapter was given.
                sheet.layoutBottomSheetBinding.rvMeetingDates.post(z_2(sheet, list))
            }
            // Type 27 has its own method because of the size of the toolbar logic; it reads target
            // and argument the same way the other cases do.
            27 -> this.updateToolbarTitle()
            28 -> {
                val json = target as JSONObject
                val fragment = argument as LoungeChatFragment
                // Only messages carrying a payload are handled; getString throws JSONException if
                // the payload has no action.
                if (json.has("payload")) {
                    val action = json.getJSONObject("payload").getString("action")
                    if (action == "message") {
                        // For a message only payload.data is parsed, and org.json returns a
                        // non-string value as its JSON text. A reaction parses the whole object
                        // instead.
                        val data = json.getJSONObject("payload").getString("data")
                        val socketResponse = Gson().fromJson(data.toString(), ChatMessageData::class.java)
                        fragment.onMessageReceived(socketResponse, true)
                        // After a message is shown, the input text is cleared and the GIF preview
                        // is dropped and hidden (8 is GONE).
                        fragment.binding.etMessage.text?.clear()
                        val view = fragment.binding.gifView
                        view.setMedia(null)
                        fragment.binding.gifPreviewLayout.setVisibility(8)
                        fragment.binding.gifCloseButton.setVisibility(8)
                    } else if (action == "reaction") {
                        val socketResponse = Gson().fromJson(json.toString(), ChatMessageData::class.java)
                        println("Reaction socketResponse => $socketResponse")
                        fragment.onReactionReceived(socketResponse, true)
                        if (fragment.requireActivity() is SessionDetailActivity) {
                            val activity = fragment.requireActivity() as SessionDetailActivity
                            val cameFrom = fragment.cameFrom
                            // From the session chat, the reaction is passed to the main stage chat
                            // only when its messageId equals the id of the activity's selected
                            // message.
                            if (cameFrom == "SESSION") {
                                var sameMessage = false
                                val selectedMessage = activity.selectedMessage
                                if (selectedMessage != null) {
                                    val id = selectedMessage.id
                                    if (id != null) {
                                        if (id == socketResponse.payload?.data?.messageId) {
                                            sameMessage = true
                                        }
                                    }
                                }
                                if (sameMessage && activity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT") is LoungeChatFragment) {
                                    val chatFragment = activity.supportFragmentManager.findFragmentByTag("MAIN_STAGE_CHAT")
                                    (chatFragment as LoungeChatFragment).onReactionReceived(socketResponse, true)
                                }
                            } else if (cameFrom == "MAIN_STAGE_CHAT") {
                                // From the main stage chat, the reaction goes to the pager item at
                                // the index of the first engagement named Chat. The scan ends at
                                // that engagement even if nothing is forwarded, and when there is
                                // no such engagement nothing happens.
                                val engagements = activity.engagements
                                if (engagements != null) {
                                    val last = engagements.size - 1
                                    if (last >= 0) {
                                        var index = 0
                                        while (true) {
                                            val next = index + 1
                                            val engagement = engagements[index]
                                            if (engagement?.engagementMetaName == "Chat") {
                                                if (activity.binding.layoutContent.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                                    val pagerAdapter = activity.binding.layoutContent.viewPager.adapter
                                                    val item = (pagerAdapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                                                    if (item is LoungeChatFragment) {
                                                        item.onReactionReceived(socketResponse, true)
                                                    }
                                                    return
                                                }
                                                return
                                            }
                                            if (next > last) {
                                                return
                                            }
                                            index = next
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val fragment = target as SearchFragment
                val text = argument as Editable?
                fragment.currentPage = 1
                fragment.startPage = 1
                fragment.search(text.toString())
            }
        }
    }

    /** Updates the host activity's toolbar for the fragment it currently shows. */
    private fun updateToolbarTitle() {
        val fragment = target as BaseFragment
        val title = argument as String
        // Only the PostContestFragment branch and the final fallback set requestedOrientation (0
        // landscape, 1 portrait); the other branches keep the current orientation. Visibility 0 is
        // VISIBLE and 8 is GONE.
        if (fragment.activity is ContestNavigationActivity) {
            val activity = fragment.activity as ContestNavigationActivity
            val fragmentNavigator = activity.fragmentNavigator
            if (fragmentNavigator?.currentFragment() is GroupChatFragment) {
                activity.binding3?.toolbarLayout?.visibility = 0
                activity.binding3?.ivMenu?.visibility = 8
                activity.binding3?.tvTitle?.visibility = 8
                activity.binding3?.btnProgress?.visibility = 8
                activity.binding3?.ivBack?.setImageResource(R.drawable.ic_close)
                activity.binding3?.ivMenu?.setImageResource(R.drawable.ic_toolbar_info)
                activity.binding3?.ivMenu?.rotation = 0.0f
                activity.binding3?.tvTitle?.alpha = 1.0f
            } else {
                val fragmentNavigator2 = activity.fragmentNavigator
                if (fragmentNavigator2?.currentFragment() is ContestListFragment) {
                    activity.binding3?.toolbarLayout?.visibility = 0
                    // The menu is hidden for contests of the ENDED type and shown otherwise; its
                    // icon is turned 90 degrees.
                    if (activity.selectedContestType.equals(ContestStatus.ENDED.toString(), true)) {
                        activity.binding3?.ivMenu?.visibility = 8
                    } else {
                        activity.binding3?.ivMenu?.visibility = 0
                    }
                    activity.binding3?.tvTitle?.visibility = 0
                    activity.binding3?.tvTitle?.text = title
                    activity.binding3?.btnProgress?.visibility = 8
                    activity.binding3?.ivMenu?.setImageResource(R.drawable.ic_more_vert)
                    activity.binding3?.ivMenu?.rotation = 90.0f
                    activity.binding3?.btnProgress?.visibility = 8
                } else {
                    val fragmentNavigator3 = activity.fragmentNavigator
                    if (fragmentNavigator3?.currentFragment() is ContestQuizFragment) {
                        activity.binding3?.toolbarLayout?.visibility = 0
                        activity.binding3?.ivMenu?.visibility = 8
                        activity.binding3?.tvTitle?.visibility = 8
                        activity.binding3?.ivBack?.setImageResource(R.drawable.ic_close)
                        activity.binding3?.btnProgress?.visibility = 0
                        // This branch dereferences binding3 with !!, so it throws if the binding
                        // is null; the other contest branches skip a null binding.
                        AppUtils.updateButtonState(activity, activity.binding3?.btnProgress!!, true)
                    } else {
                        val fragmentNavigator4 = activity.fragmentNavigator
                        if (fragmentNavigator4?.currentFragment() is PostContestFragment) {
                            activity.binding3?.toolbarLayout?.visibility = 8
                            activity.requestedOrientation = 0
                            activity.binding3?.tvTitle?.visibility = 8
                            activity.binding3?.btnProgress?.visibility = 8
                        } else {
                            val fragmentNavigator5 = activity.fragmentNavigator
                            if (fragmentNavigator5?.currentFragment() is ContestAdminFragment) {
                                activity.binding3?.toolbarLayout?.visibility = 0
                                activity.binding3?.tvTitle?.visibility = 0
                                activity.binding3?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                                activity.binding3?.btnProgress?.visibility = 8
                                activity.binding3?.tvTitle?.text = title
                                activity.binding3?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                                activity.binding3?.ivMenu?.rotation = 0.0f
                                activity.binding3?.ivMenu?.setImageResource(R.drawable.ic_toolbar_info)
                                activity.binding3?.ivMenu?.visibility = 0
                            } else {
                                activity.binding3?.toolbarLayout?.visibility = 0
                                activity.requestedOrientation = 1
                                activity.binding3?.ivMenu?.visibility = 0
                                activity.binding3?.tvTitle?.visibility = 0
                                activity.binding3?.tvTitle?.text = title
                                activity.binding3?.ivMenu?.rotation = 0.0f
                                activity.binding3?.ivMenu?.setImageResource(R.drawable.ic_toolbar_info)
                                activity.binding3?.ivBack?.setImageResource(R.drawable.ic_back_toolbar)
                                activity.binding3?.tvTitle?.alpha = 1.0f
                                activity.binding3?.btnProgress?.visibility = 8
                            }
                        }
                    }
                }
            }
        }
        // This check is not chained to the contest one; both checks run in turn.
        if (fragment.activity is WeldeTecActivity) {
            val activity2 = fragment.activity as WeldeTecActivity
            val frameNavigator = activity2.frameNavigator
            if (frameNavigator?.currentFragment() is SocialLinksFragment) {
                // binding6 is required with !! in every branch except AddVideoFragment, which
                // skips a null binding.
                b0_2.a(activity2, R.string.SOCIAL_LINKS, activity2.binding6!!.topBar.tvTitle)
            } else {
                val frameNavigator2 = activity2.frameNavigator
                if (frameNavigator2?.currentFragment() is WeldeTecInformationFragment) {
                    b0_2.a(activity2, R.string.EXHIBITOR_INFORMATION, activity2.binding6!!.topBar.tvTitle)
                } else {
                    val frameNavigator3 = activity2.frameNavigator
                    if (frameNavigator3?.currentFragment() is WeldeTecFragment) {
                        b0_2.a(activity2, R.string.BROCHURE, activity2.binding6!!.topBar.tvTitle)
                    } else {
                        val frameNavigator4 = activity2.frameNavigator
                        if (frameNavigator4?.currentFragment() is ExhibitorCtaFragment) {
                            b0_2.a(activity2, R.string.CUSTOM_CTA, activity2.binding6!!.topBar.tvTitle)
                        } else {
                            val frameNavigator5 = activity2.frameNavigator
                            if (frameNavigator5?.currentFragment() is AddProductFragment) {
                                b0_2.a(activity2, R.string.ADD_PRODUCT_MODAL_HEADING, activity2.binding6!!.topBar.tvTitle)
                            } else {
                                val frameNavigator6 = activity2.frameNavigator
                                if (frameNavigator6?.currentFragment() is AddVideoFragment) {
                                    // An empty title leaves the toolbar unchanged. The exact title
                                    // Ec Video Add selects the add heading, and any other title
                                    // selects the edit heading.
                                    if (title.length != 0) {
                                        if (title == "Ec Video Add") {
                                            val titleView = activity2.binding6?.topBar?.tvTitle
                                            if (titleView != null) {
                                                b0_2.a(activity2, R.string.ADD_PRODUCT_VIDEO, titleView)
                                            }
                                        } else {
                                            val titleView2 = activity2.binding6?.topBar?.tvTitle
                                            if (titleView2 != null) {
                                                b0_2.a(activity2, R.string.EDIT_PRODUCT_VIDEO, titleView2)
                                            }
                                        }
                                    }
                                } else {
                                    val frameNavigator7 = activity2.frameNavigator
                                    if (frameNavigator7?.currentFragment() is WeldeTecBannerFragment) {
                                        b0_2.a(activity2, R.string.LISTING_BANNER_IMAGES, activity2.binding6!!.topBar.tvTitle)
                                    } else {
                                        val frameNavigator8 = activity2.frameNavigator
                                        if (frameNavigator8?.currentFragment() is WeldeTecCustomFragment) {
                                            val textView = activity2.binding6!!.topBar.tvTitle
                                            // SessionPrefs is created on first use with its
                                            // preferences file opened in private mode; a missing
                                            // BoothName shows an empty title.
                                            if (SessionPrefs.instance == null) {
                                                SessionPrefs.instance = SessionPrefs()
                                                val sessionPrefs = SessionPrefs.instance
                                                if (sessionPrefs != null) {
                                                    sessionPrefs.sharedPreferences = activity2.getSharedPreferences(
                                                        "TORRITRA_APP_" + activity2.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                                                        0
                                                    )
                                                }
                                            }
                                            val sessionPrefs2 = SessionPrefs.instance
                                            textView.text = sessionPrefs2!!.getString("BoothName", "")
                                        } else {
                                            // Any other fragment, including when no navigator is
                                            // set, shows the booth name just as the custom
                                            // fragment does.
                                            val textView2 = activity2.binding6!!.topBar.tvTitle
                                            if (SessionPrefs.instance == null) {
                                                SessionPrefs.instance = SessionPrefs()
                                                val sessionPrefs3 = SessionPrefs.instance
                                                if (sessionPrefs3 != null) {
                                                    sessionPrefs3.sharedPreferences = activity2.getSharedPreferences(
                                                        "TORRITRA_APP_" + activity2.getString(R.string.app_name) + '_' + Store.prefsSuffix,
                                                        0
                                                    )
                                                }
                                            }
                                            val sessionPrefs4 = SessionPrefs.instance
                                            textView2.text = sessionPrefs4!!.getString("BoothName", "")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
