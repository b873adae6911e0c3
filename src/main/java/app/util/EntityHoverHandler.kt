/*
 * Routes a tap on a tagged lounge, person, room, booth or session to the matching screen, or to a
 * dialog explaining why it can't be opened. handleEntityHover picks a branch from the link item's
 * metadata and round-trips the generic success data through Gson into that branch's concrete
 * model. It then checks the disabled flag and the id, logs an analytics event, and either shows a
 * bottom sheet or navigates. Navigation always targets MainActivity: an existing MainActivity
 * switches tabs with a Bundle, and any other activity starts MainActivity with the same three
 * extras and finishes itself. Taps from a session or the main stage chat first show a
 * leave-session confirmation, and the navigation runs only from its positive-button callback.
 */
package app.util

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.callbacks.PermissionCallback
import app.json.JsonTwoPairs
import com.google.gson.Gson
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.ecnoviembre2022.R
import com.torritra.models.tagging.EntityHoverBoothResponse
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.models.tagging.EntityHoverPeopleResponse
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.EntityHoverRoomResponse
import com.torritra.models.tagging.EntityHoverSessionResponse
import com.torritra.ui.activity.main.MainActivity
import app.fragments.DelegateProfileBottomSheet
import app.fragments.PeopleProfileBottomSheetFragment
import app.lounge2.NoEntityFoundDialog
import app.lounge2.YesNoDialog
import app.dorterex.DorteRexProfileFragment
import chat.conversation.ConfirmDialogFragment
import java.util.Date

object EntityHoverHandler {

    /**
     * Opens the entity behind a tapped tag, or tells the user why it can't be opened.
     */
    fun handleEntityHover(
        activity: Activity,
        entityHoverResponse: EntityHoverResponse,
        cameFrom: String,
        id: String
    ) {
        val linkItem = entityHoverResponse.linkItem
        val mainResponse = entityHoverResponse.response

        // The error path is taken only when success is null and an error is present, so a response
        // carrying both continues with routing. A null mainResponse makes this condition false,
        // and routing proceeds with null data.
        if (mainResponse?.success == null && mainResponse?.error != null) {
            // A server error with an empty message shows nothing, because showToast skips empty
            // strings; the fallback string is used only when the message is null.
            showToast(
                activity,
                entityHoverResponse.response?.error?.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
            )
            return
        }

        // The branch key comes from the link item, not from the main response; a null or
        // unrecognised key ends in the "Invalid" toast.
        when (linkItem.response?.meta?.c) {
            "LOUNGE" -> {
                val loungeData = try {
                    // Serializing the loosely typed data and parsing it again turns it into the
                    // concrete lounge model. Null data becomes the JSON text "null", which parses
                    // back to null, and any parse exception also yields null, so nothing here
                    // throws.
                    val json = Gson().toJson(mainResponse?.success?.data)
                    Gson().fromJson(json, EntityHoverLoungeResponse::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }

                // This is logged before the accessibility check, so taps on blocked lounges are
                // still counted.
                trackEntryClick(activity, "lounge", cameFrom)

                // Because the check is != false, a null isDisabled counts as disabled; only an
                // explicit false together with a non-null id gets through.
                if (loungeData?.id == null || loungeData.isDisabled != false) {
                    showNotAccessibleDialog(activity, "LOUNGE", activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE))
                    return
                }

                // The match ignores case, so "session" or "Main_Stage_Chat" also trigger the
                // confirmation before leaving.
                if (cameFrom.equals("SESSION", true) || cameFrom.equals("MAIN_STAGE_CHAT", true)) {
                    showLeaveSessionDialog(activity) {
                        openLounge(activity, loungeData, cameFrom)
                    }
                } else {
                    openLounge(activity, loungeData, cameFrom)
                }
            }

            "PEOPLE" -> {
                val response = try {
                    val json = Gson().toJson(mainResponse?.success?.data)
                    Gson().fromJson(json, EntityHoverPeopleResponse::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }

                // Unlike the lounge branch, an unparsable people response returns silently, with
                // no dialog and no analytics.
                if (response == null) {
                    return
                }

                if (response.userId.isNullOrEmpty()) {
                    showNotAccessibleDialog(activity, "PEOPLE", activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND))
                    return
                }

                when {
                    "ATTENDEE".equals(response.subContext, true) -> {
                        // The userId check above has already rejected null and empty values, so
                        // the fallback is not reached in practice.
                        val attendeeId = response.userId ?: ""

                        trackEntryClick(activity, "attendee", cameFrom)

                        val fragment = DelegateProfileBottomSheet.newInstance(
                            0,
                            cameFrom,
                            cameFrom,
                            attendeeId
                        ).apply {
                            listener = ToggleListenerAdapter()
                        }

                        val args = Bundle().apply {
                            putString("AttendeeId", attendeeId)
                        }

                        // Requires activity to be a FragmentActivity; any other Activity makes
                        // this cast throw.
                        fragment.show(
                            (activity as FragmentActivity).supportFragmentManager,
                            DelegateProfileBottomSheet.TAG
                        )
                    }

                    "SPEAKER".equals(response.subContext, true) -> {
                        // The speaker sheet is keyed by speakerId rather than userId, yet reaching
                        // this point still requires a non-empty userId.
                        val speakerId = response.speakerId.toString()

                        trackEntryClick(activity, "speaker", cameFrom)

                        val fragment = PeopleProfileBottomSheetFragment.newInstance(
                            speakerId,
                            cameFrom,
                            0
                        ).apply {
                            listener = SwitchListenerAdapter()
                        }

                        fragment.show(
                            (activity as FragmentActivity).supportFragmentManager,
                            PeopleProfileBottomSheetFragment.TAG
                        )
                    }
                }
            }

            "ROOM" -> {
                val roomData = try {
                    val json = Gson().toJson(mainResponse?.success?.data)
                    Gson().fromJson(json, EntityHoverRoomResponse::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }

                // This is tracked before the null check, so even an unparsable room response is
                // logged.
                trackEntryClick(activity, "room", cameFrom)

                if (roomData == null) {
                    return
                }

                // Only an explicit false proceeds here; true and null both fall to the
                // not-accessible dialog in the else branch, as does a missing id.
                if (roomData.isDisabled == false) {
                    if (roomData.id.isNullOrEmpty()) {
                        showNotAccessibleDialog(activity, "ROOM", activity.getString(R.string.ROOM_NOT_ACCESSIBLE))
                        return
                    }

                    if (cameFrom.equals("SESSION", true) || cameFrom.equals("MAIN_STAGE_CHAT", true)) {
                        showLeaveSessionDialog(activity) {
                            openRoom(activity, roomData, cameFrom)
                        }
                    } else {
                        openRoom(activity, roomData, cameFrom)
                    }
                } else {
                    showNotAccessibleDialog(activity, "ROOM", activity.getString(R.string.ROOM_NOT_ACCESSIBLE))
                }
            }

            "V_BOOTH" -> {
                val response = try {
                    val json = Gson().toJson(mainResponse?.success?.data)
                    Gson().fromJson(json, EntityHoverBoothResponse::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }

                if (response == null) {
                    return
                }

                // Uses the same rule as the lounge branch: the booth needs a non-null id and
                // isDisabled explicitly false.
                if (response.id == null || response.isDisabled != false) {
                    showNotAccessibleDialog(activity, "V_BOOTH", activity.getString(R.string.BOOTH_NOT_ACCESSIBLE))
                    return
                }

                // The id was checked as non-null just above, so the 0 fallback only satisfies the
                // type. Tracking sits inside apply, which means only accessible booths are logged.
                DorteRexProfileFragment.newInstance(response.id ?: 0, cameFrom).apply {
                    trackEntryClick(activity, "booth", cameFrom)
                    show((activity as FragmentActivity).supportFragmentManager, DorteRexProfileFragment.TAG)
                }
            }
            "AGENDA" -> {
                val response = try {
                    val json = Gson().toJson(mainResponse?.success?.data)
                    Gson().fromJson(json, EntityHoverSessionResponse::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }

                if (response == null) {
                    return
                }

                // No tracking happens in this branch; the session event is logged later, inside
                // openSession or inside the leave-dialog callback.
                if (response.isDisabled == false) {
                    if (cameFrom.equals("SESSION", true) || cameFrom.equals("MAIN_STAGE_CHAT", true)) {
                        // Tapping a tag for the session that is already open only shows a toast.
                        // For example, with id "42" and a cId of "42" the toast appears, while a
                        // cId of "43" calls openAgenda with isActive true.
                        if (linkItem.response?.meta?.cId == id) {
                            showToast(activity, activity.getString(R.string.ALREADY_INTO_SAME_SESSION))
                        } else {
                            openAgenda(activity, response, true, cameFrom)
                        }
                    } else {
                        // Outside a session there is nothing to leave, so isActive is false and
                        // openAgenda navigates without asking.
                        openAgenda(activity, response, false, cameFrom)
                    }
                } else {
                    showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
                }
            }

            else -> {
                Toast.makeText(activity, "Invalid", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Opens the lounge tab and passes it the parsed lounge model and the tap source. putParcelable
     * requires EntityHoverLoungeResponse to be Parcelable.
     */
    fun openLounge(activity: Activity, entityData: EntityHoverLoungeResponse, source: String) {
        if (activity is MainActivity) {
            val bundle = Bundle().apply {
                putString("NavigateTo", "LOUNGE")
                putParcelable("TAG_ENTITY_RESPONSE_DATA", entityData)
                putString("TAG_ENTITY_SOURCE", source)
            }
            // The bundle uses the same keys as the intent extras in the else branch, so both paths
            // deliver the same data.
            activity.navigateToTab("LOUNGE", bundle)
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("NavigateTo", "LOUNGE")
                putExtra("TAG_ENTITY_RESPONSE_DATA", entityData)
                putExtra("TAG_ENTITY_SOURCE", source)
            }
            activity.startActivity(intent)
            // Finishing the current activity means the back button does not return to the screen
            // the tag was tapped on.
            activity.finish()
        }
    }

    /**
     * The tab key here is "ROOMS", while the hover type and the dialog key are "ROOM".
     */
    fun openRoom(activity: Activity, entityData: EntityHoverRoomResponse, source: String) {
        if (activity is MainActivity) {
            val bundle = Bundle().apply {
                putString("NavigateTo", "ROOMS")
                putParcelable("TAG_ENTITY_RESPONSE_DATA", entityData)
                putString("TAG_ENTITY_SOURCE", source)
            }
            activity.navigateToTab("ROOMS", bundle)
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("NavigateTo", "ROOMS")
                putExtra("TAG_ENTITY_RESPONSE_DATA", entityData)
                putExtra("TAG_ENTITY_SOURCE", source)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }
    fun openSession(activity: Activity, entityData: EntityHoverSessionResponse, source: String) {
        // Each path to a session logs exactly once: the direct path logs here, and the
        // leave-dialog paths in openAgenda log inside their own callback.
        trackEntryClick(activity, "session", source)
        if (activity is MainActivity) {
            val bundle = Bundle().apply {
                putString("NavigateTo", "AGENDA")
                putParcelable("TAG_ENTITY_RESPONSE_DATA", entityData)
                putString("TAG_ENTITY_SOURCE", source)
            }
            activity.navigateToTab("AGENDA", bundle)
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("NavigateTo", "AGENDA")
                putExtra("TAG_ENTITY_RESPONSE_DATA", entityData)
                putExtra("TAG_ENTITY_SOURCE", source)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Opens a session if its registration window allows it; [isActive] asks the user
     * to leave the current session first.
     */
    fun openAgenda(
        activity: Activity,
        response: EntityHoverSessionResponse,
        isActive: Boolean,
        source: String
    ) {
        // A null isDisabled is treated as enabled here, the reverse of the == false check in
        // handleEntityHover.
        if (response.isDisabled != true) {
            val currentTime = Date(System.currentTimeMillis())
            // A missing or non-numeric timestamp becomes 0, the epoch, and that 0 later decides
            // the branch taken at the else.
            val endTime = response.registrationEndTimeMilli?.toLongOrNull() ?: 0L
            val startTime = response.registrationStartTimeMilli?.toLongOrNull() ?: 0L

            // The comparisons are exact and case-sensitive: "YES" always qualifies, "NO" qualifies
            // only when the status equals 1, and any other value, including null, does not.
            val isRegistered = (response.isRegistred == "YES") || (response.isRegistred == "NO" && response.isRegistrationStatusOpen == 1)

            // The window is strict at both ends. With start 1000, end 5000 and now 3000 the
            // session opens; a now of 6000 falls through to the else. An end of 0 can never be
            // after the current time, so a missing end always goes to the else.
            if (isRegistered && currentTime.after(Date(startTime)) && currentTime.before(Date(endTime))) {
                if (isActive) {
                    // The body of this callback repeats openSession, including the tracking, so
                    // nothing is logged if the user cancels the dialog.
                    showLeaveSessionDialog(activity) {

                        trackEntryClick(activity, "session", source)
                        if (activity is MainActivity) {
                            val bundle = Bundle().apply {
                                putString("NavigateTo", "AGENDA")
                                putParcelable("TAG_ENTITY_RESPONSE_DATA", response)
                                putString("TAG_ENTITY_SOURCE", source)
                            }
                            activity.navigateToTab("AGENDA", bundle)
                        } else {
                            val intent = Intent(activity, MainActivity::class.java).apply {
                                putExtra("NavigateTo", "AGENDA")
                                putExtra("TAG_ENTITY_RESPONSE_DATA", response)
                                putExtra("TAG_ENTITY_SOURCE", source)
                            }
                            activity.startActivity(intent)
                            activity.finish()
                        }
                    }
                } else {
                    openSession(activity, response, source)
                }
            } else {
                // Only when both timestamps are present is the session blocked. If either one is
                // 0, the window is treated as absent and the session opens even for users who
                // don't qualify as registered. For example, with start 0, end 5000 and
                // isRegistered true, the window test fails but the session still opens here.
                if (endTime != 0.toLong() && startTime != 0.toLong()) {
                    showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
                } else {
                    if (isActive) {
                        showLeaveSessionDialog(activity) {
                            trackEntryClick(activity, "session", source)
                            if (activity is MainActivity) {
                                val bundle = Bundle().apply {
                                    putString("NavigateTo", "AGENDA")
                                    putParcelable("TAG_ENTITY_RESPONSE_DATA", response)
                                    putString("TAG_ENTITY_SOURCE", source)
                                }
                                activity.navigateToTab("AGENDA", bundle)
                            } else {
                                val intent = Intent(activity, MainActivity::class.java).apply {
                                    putExtra("NavigateTo", "AGENDA")
                                    putExtra("TAG_ENTITY_RESPONSE_DATA", response)
                                    putExtra("TAG_ENTITY_SOURCE", source)
                                }
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        }
                    } else {
                        openSession(activity, response, source)
                    }
                }
            }
        } else {
            showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
        }
    }


    /**
     * Picks a type-specific icon and replaces a null description with that type's default message.
     * PEOPLE keeps the generic icon, and an unknown cType gets the generic icon with an empty
     * description, which discards any text passed in.
     */
    fun showNotAccessibleDialog(activity: Activity,cType:String,description: String?) {
        var resId = R.drawable.ic_no_state
        // A local var shadows the parameter so the branches below can reassign it.
        var description = description

        when(cType){
            "LOUNGE" ->{
                resId = R.drawable.ic_no_lounge
                description = if(description == null) activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE) else description
            }
            "AGENDA" ->{
                resId = R.drawable.ic_no_session
                description = if(description == null) activity.getString(R.string.SESSION_NOT_ACCESSIBLE) else description
            }
            "ROOM" ->{
                resId = R.drawable.ic_no_room
                description = if(description == null) activity.getString(R.string.ROOM_NOT_ACCESSIBLE) else description
            }
            "V_BOOTH" ->{
                resId = R.drawable.ic_no_booth
                description = if(description == null) activity.getString(R.string.BOOTH_NOT_ACCESSIBLE) else description
            }

            "PEOPLE" ->{
                description = if(description == null) activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND) else description
            }

            else -> {
                description = ""
            }
        }

        val positiveButtonText = activity.getString(R.string.OK)
        val bundle = Bundle().apply {
            putString("dialog_positive_button_text", positiveButtonText)
            putString("desc", description)
            putInt("resource_id", resId)
        }
        val dialogFragment = NoEntityFoundDialog()
        // The arguments are attached before show, so the dialog already has them when it is
        // created. It also shares the ConfirmDialogFragment tag with the leave-session dialog.
        dialogFragment.arguments = bundle
        dialogFragment.show((activity as FragmentActivity).supportFragmentManager, ConfirmDialogFragment.TAG)
        // Both callbacks of this listener are no-ops, so pressing either button triggers no
        // further action from here.
        dialogFragment.listener = EmptyDialogCallback()
    }

    /**
     * Defers action until the user confirms. The positive button runs it through
     * LeaveSessionCallback, and the negative button runs nothing.
     */
    fun showLeaveSessionDialog(activity: Activity, action: () -> Unit) {
        val title = activity.getString(R.string.LEAVING_SESSION)
        val message = activity.getString(R.string.LEAVING_SESSION_DESCRIPITON)
        val positiveButtonText = activity.getString(R.string.LEAVE)
        val negativeButtonText = activity.getString(R.string.CANCEL)
        val callback = LeaveSessionCallback(action)
        val bundle = Bundle().apply {
            putString("dialog_title", title)
            putString("dialog_message", message)
            putString("dialog_positive_button_text", positiveButtonText)
            putString("dialog_negative_button_text", negativeButtonText)
        }
        val dialogFragment = YesNoDialog()
        dialogFragment.arguments = bundle
        dialogFragment.show((activity as FragmentActivity).supportFragmentManager, ConfirmDialogFragment.TAG)
        dialogFragment.listener = callback
    }



    fun showToast(activity: Activity, message: String) {
        // Empty messages are dropped instead of showing a blank toast.
        if (message.isNotEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Satisfies PermissionCallback for dialogs that only inform the user, where neither button
     * should do anything.
     */
    class EmptyDialogCallback : PermissionCallback {
        override fun onPositiveClick() {}
        override fun onNegativeClick() {}
    }

    /**
     * Adapts a lambda to PermissionCallback so that only the positive button triggers the deferred
     * navigation.
     */
    class LeaveSessionCallback(private val action: () -> Unit) : PermissionCallback {
        override fun onPositiveClick() { action() }
        override fun onNegativeClick() {}
    }


    // Logs a "click tag" event for the tapped entity and where it was tapped.
    fun trackEntryClick(activity: Activity, entity:String,source: String) {
        val bundle = Bundle()
        // The event properties travel as JSON pairs, entity and source, while the Bundle stays
        // empty.
        val eventProperties = JsonTwoPairs.of("entity",entity,"source",source)
        // Sends the event in AMPLITUDE mode, with this object's simple class name as an extra
        // argument.
        AnalyticsTracker(11)
            .trackEvent(activity, AnalyticsModeEnum.AMPLITUDE.toString(), "click tag",
                EntityHoverHandler::class.java.simpleName, bundle, eventProperties)
    }
}
