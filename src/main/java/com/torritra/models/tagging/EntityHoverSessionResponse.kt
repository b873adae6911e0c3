/*
 * Session details for a hover card, made Parcelable through one Gson JSON string. Times such as
 * startTimeMilli, endTimeMilli and the registration window are strings, while registrationLimit
 * and registrationCount are Ints. Flags mix types: isRegistrationStatusOpen and isRestricted are
 * Ints, isRegistred is a String and the others are Booleans, so compare each by its own type.
 * writeToParcel and CREATOR use the same Gson mapping, so both sides see identical keys.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class EntityHoverSessionResponse(

	@SerializedName("id")
	val id: Int? = null,

	@SerializedName("playerTypeId")
	val playerTypeId: String? = null,

	@SerializedName("isSelfHosted")
	val isSelfHosted: Boolean? = null,

	@SerializedName("streamTypeId")
	val streamTypeId: Int? = null,

	@SerializedName("meetingId")
	val meetingId: String? = null,

	@SerializedName("isLetUnregister")
	val isLetUnregister: Boolean? = null,

	@SerializedName("playerMetaTypeId")
	val playerMetaTypeId: String? = null,

	@SerializedName("isStream")
	val isStream: Boolean? = null,

	@SerializedName("description")
	var description: String? = null,

	@SerializedName("isRegistrationStatusOpen")
	val isRegistrationStatusOpen: Int? = null,

	@SerializedName("isAttendeeRegistration")
	val isAttendeeRegistration: Boolean? = null,

	@SerializedName("preRecordedIsReplayVideo")
	val preRecordedIsReplayVideo: String? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("registrationStartTimeMilli")
	val registrationStartTimeMilli: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("hostingProperties")
	val hostingProperties: String? = null,

	@SerializedName("trackName")
	val trackName: String? = null,

	@SerializedName("registrationLimit")
	val registrationLimit: Int? = null,

	@SerializedName("registrationCount")
	val registrationCount: Int? = null,

	@SerializedName("streamLink")
	val streamLink: String? = null,

	@SerializedName("isWaitlistAfterLimit")
	val isWaitlistAfterLimit: Boolean? = null,

	@SerializedName("tags")
	val tags: String? = null,

	@SerializedName("registrationEndTimeMilli")
	val registrationEndTimeMilli: String? = null,

	@SerializedName("isWaitlistRegistration")
	val isWaitlistRegistration: Boolean? = null,

	@SerializedName("streamRecordingLink")
	val streamRecordingLink: String? = null,

	@SerializedName("agendaImage")
	val agendaImage: String? = null,

	@SerializedName("isRestricted")
	val isRestricted: Int? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("speakers")
	val speakers: List<HoverSpeakerItem?>? = null,

	@SerializedName("isRegistred")
	val isRegistred: String? = null,

	@SerializedName("registrationStatus")
	val registrationStatus: String? = null,

	@SerializedName("isRegistrationUnlimited")
	val isRegistrationUnlimited: Boolean? = null,

	@SerializedName("isDisabled")
	val isDisabled: Boolean? = null,

	@SerializedName("name")
	var name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The fields travel as one JSON string, read back by CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Every field, including the speakers list with its possibly null entries, goes into one
        // JSON string; Gson by default leaves out null fields, and those read back as the
        // constructor's null defaults.
        dest.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<EntityHoverSessionResponse> {
        /**
         * Reads back the single string writeToParcel wrote; any extra value written before it
         * would shift what is read here.
         */
        override fun createFromParcel(parcel: Parcel): EntityHoverSessionResponse =
            Gson().fromJson(parcel.readString(), EntityHoverSessionResponse::class.java)

        /**
         * Slots start null and are filled by createFromParcel.
         */
        override fun newArray(size: Int): Array<EntityHoverSessionResponse?> = arrayOfNulls(size)
    }
}
