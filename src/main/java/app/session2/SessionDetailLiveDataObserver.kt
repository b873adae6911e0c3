/*
 * Routes values from several activity streams into SessionDetailActivity, choosing the handling by
 * the kind fixed at construction rather than by the value's type. Kind 0 turns a main-stage fetch
 * into the current poll, message or comment and binds it through bindSessionDetails. Kind 1 opens
 * a tagged entity or shows a not-accessible dialog. Kind 2 reports an error and re-enables the
 * bottom layout, and kind 3 and any other kind show API errors. Each branch casts the incoming
 * value to the type it expects, so an instance has to observe a stream of the matching type.
 */
package app.session2

import androidx.lifecycle.Observer
import app.util.AppUtils
import app.util.EntityHoverHandler
import com.torritra.ecnoviembre2022.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.UserId
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.tagging.ProfilePictures
import com.torritra.ui.activity.session.SessionDetailActivity
import com.google.gson.internal.LinkedTreeMap
import android.view.View
import android.view.ViewGroup
import java.util.Locale

/**
 * There is one instance per stream. A kind outside 0 to 3 falls through to the generic error
 * branch at the end of onChanged.
 */
class SessionDetailLiveDataObserver(
    val activity: SessionDetailActivity,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // Unlike the casts for kinds 1 and 3, this one is non-nullable, so the stream is
                // expected to emit a response each time.
                val response = it as CommonResponse<*>
                activity.apply {
                    // An error takes precedence over any success payload. The loading layout is
                    // hidden and the message is shown in a snackbar over the window's decor view
                    // with a duration argument of 3000, and the success branch is not evaluated.
                    response.error?.let {
                        binding.content.loadingLayout.visibility = View.GONE
                        AppUtils.showSnackbar(
                            activity,
                            it.message!!,
                            window.decorView as ViewGroup,
                            3000
                        )
                    } ?: run {
                        // The success data may be absent. Null data, or a ctx other than 1, 2 or
                        // 3, leaves the current poll, message and comment unchanged.
                        val subscribeResponse =
                            ((response.success?.data as FetchMainStageResponse?))
                        if (subscribeResponse?.ctx == 2) {
                            subscribeResponse.let {
                                // For ctx 2, the current poll is built from meta. The meeting,
                                // feed, modified date and creator are left as empty strings, and
                                // the answer map starts empty.
                                pollItem = PollListItem(
                                    localCreatedAt = it.meta?.localCreatedAt,
                                    meetingId = "",
                                    pollType = it.meta?.pollType,
                                    isShowPollReuslt = it.meta?.isShowPollReuslt,
                                    feedId = "",
                                    eventId = it.meta?.eventId,
                                    modifiedDate = "",
                                    totalHits = it.meta?.totalHits,
                                    organiserId = it.meta?.organiserId,
                                    selectedOptions = it.meta?.selectedOptions,
                                    id = it.meta?.id,
                                    pollQuestion = it.meta?.pollQuestion,
                                    createdBy = "",
                                    option = it.meta?.option as ArrayList<GetOptionItem>,
                                    sessionPollStatusType = it.meta?.sessionPollStatusType,
                                    pollResultApi = it.meta?.pollResultApi,
                                    answerMap = LinkedTreeMap(),
                                    result = it.meta?.result
                                )
                                // Poll binding passes meta's userId as it is with an empty name.
                                // The message branch, by contrast, resolves the id to a String and
                                // joins the names.
                                bindSessionDetails(
                                    2,
                                    it.meta?.userId,
                                    "",
                                    it.meta?.profilePictures
                                )
                            }
                        } else if (subscribeResponse?.ctx == 1) {
                            subscribeResponse.meta?.let {
                                // For ctx 1, the current message is built. The userId may arrive
                                // as a UserId object or a plain String: the object's userId is
                                // tried first, then the String, else an empty string. For example,
                                // a UserId holding "u1" gives "u1". organiserId is always null
                                // here.
                                currentMessage = MessagesItem(
                                    lastName = it.lastName,
                                    profilePictures = it.profilePictures,
                                    message = it.message,
                                    organiserId = null,
                                    userId = (it.userId as? UserId)?.userId ?: (it.userId as? String) ?: "",
                                    firstName = it.firstName,
                                    userReaction = it.userReaction,
                                    eventId = it.eventId,
                                    createdAtMilli = it.createdAtMilli,
                                    reactions = it.reactions,
                                    _id = it.id,
                                    userType = it.userType,
                                    mediaId = it.mediaId,
                                    mediaProvider = it.mediaProvider,
                                    mBlocks = it.mBlocks,
                                    isPinned = it.isPinned
                                )
                                // The display name is the first and last name joined by one space,
                                // e.g. "A" and "B" give "A B".
                                bindSessionDetails(
                                    1,
                                    (it.userId as? UserId)?.userId ?: (it.userId as? String) ?: "",
                                    "${it.firstName} ${it.lastName}",
                                    it.profilePictures
                                )
                            }
                        } else if (subscribeResponse?.ctx == 3) {
                            subscribeResponse.meta?.let {
                                // For ctx 3, the current comment is built. The fields cross over:
                                // feedId takes meta's eventId as a string (empty when absent), id
                                // takes meta's feedId, and commentId takes meta's id.
                                currentComment = CommentsItem(
                                    reports = it.reports,
                                    isActive = it.isActive,
                                    feedId = it.eventId?.toString() ?: "",
                                    id = it.feedId,
                                    bigScreen = it.bigScreen,
                                    isAnonymous = it.isAnonymous,
                                    comment = it.comment,
                                    commentId = it.id,
                                    user = it.user,
                                    likes = it.likes,
                                    answer = it.answer,
                                    answeredBy = it.answeredBy,
                                    isLiked = it.isLiked
                                )
                                // The comment's user object is passed as the user argument. A new
                                // ProfilePictures is built from its thumb and orignal fields, and
                                // each is null when the user or its pictures are missing.
                                bindSessionDetails(
                                    3,
                                    subscribeResponse.meta?.user,
                                    "",
                                    ProfilePictures(
                                        it.user?.profilePictures?.thumb,
                                        it.user?.profilePictures?.orignal
                                    )
                                )
                            }
                        }
                    }
                }
            }
            1 -> {
                // For kind 1, a null hover response is ignored.
                val response = it as EntityHoverResponse?
                activity.apply {
                    response?.let {
                        // The meta value c picks the entity type. For AGENDA, ROOM and LOUNGE, the
                        // matching mobile tab label is checked first, and an empty label shows the
                        // not-accessible dialog instead of navigating. ROOM is checked against the
                        // ROOMS tab label.
                        if (it.linkItem.response?.meta?.c == "AGENDA") {
                            if (activity.getMobileTabLabel("AGENDA").isEmpty())
                                EntityHoverHandler.showNotAccessibleDialog(
                                    activity,
                                    "AGENDA",
                                    activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
                                )
                            else
                                EntityHoverHandler.handleEntityHover(
                                    activity,
                                    response,
                                    cameFrom.lowercase(Locale.getDefault()),
                                    agendaId ?: ""
                                )
                        } else if (it.linkItem.response?.meta?.c == "ROOM") {
                            if (activity.getMobileTabLabel("ROOMS").isEmpty())
                                EntityHoverHandler.showNotAccessibleDialog(
                                    activity,
                                    "ROOM",
                                    activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
                                )
                            else
                                EntityHoverHandler.handleEntityHover(
                                    activity,
                                    response,
                                    cameFrom.lowercase(Locale.getDefault()),
                                    agendaId ?: ""
                                )
                        } else if (it.linkItem.response?.meta?.c == "LOUNGE") {
                            if (activity.getMobileTabLabel("LOUNGE").isEmpty())
                                EntityHoverHandler.showNotAccessibleDialog(
                                    activity,
                                    "LOUNGE",
                                    activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                                )
                            else
                                EntityHoverHandler.handleEntityHover(
                                    activity,
                                    response,
                                    cameFrom.lowercase(Locale.getDefault()),
                                    agendaId ?: ""
                                )
                        } else {
                            // Any other c value, including null, goes straight to
                            // handleEntityHover with the lower-cased cameFrom and the agendaId, or
                            // an empty string when agendaId is null.
                            EntityHoverHandler.handleEntityHover(
                                activity,
                                response,
                                cameFrom.lowercase(Locale.getDefault()),
                                agendaId ?: ""
                            )
                        }
                    }
                }
            }
            2 -> {
                activity.apply {
                    // Kind 2 acts on failures only; a success needs nothing here beyond
                    // re-enabling the bottom layout.
                    val response = it as CommonResponse<*>
                    response.error?.let {
                        AppUtils.showSnackbar(
                            activity,
                            it.message!!,
                            window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
                // These lines run after success and error alike, so the bottom layout is clickable
                // and enabled again after every emission. A null bottomLayout is skipped.
                activity.bottomLayout?.isClickable = true
                activity.bottomLayout?.isEnabled = true
            }
            3 -> {
                activity.apply {
                    // For kind 3, a null Error is ignored. Otherwise, progress is dismissed before
                    // the error is shown, with an empty string and false as the remaining
                    // arguments.
                    val error = it as Error?
                    error?.let {
                        dismissProgress()
                        AppUtils.instance.showApiError(
                            activity,
                            error,
                            "",
                            false
                        )
                    }
                }
            }
            else -> {
                activity.apply {
                    // For any other kind, the error is passed on only when both it and its message
                    // are non-null, so an Error without a message shows nothing.
                    val response = it as Error?
                    response?.let { error ->
                        response.message?.let { it1 ->
                            AppUtils.handleApiError(
                                activity,
                                error,
                                message = it1
                            )
                        }
                    }
                }
            }
        }
    }
}
