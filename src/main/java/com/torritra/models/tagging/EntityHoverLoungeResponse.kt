/*
 * Lounge table details carried between Android components as a Parcelable whose only payload is
 * one Gson JSON string. writeToParcel turns the whole object into JSON, and CREATOR parses it back
 * with the same SerializedName keys, so adding a field needs no parcel code. The times
 * channelStartMilli and channelExipryMilli arrive as strings, not numbers, and id is a String
 * here.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.torritra.models.lounge.ChannelUsersItem

data class EntityHoverLoungeResponse(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("isAudioAllowed")
	val isAudioAllowed: Boolean? = null,

	@SerializedName("meetingLimit")
	val meetingLimit: Int? = null,

	@SerializedName("isActive")
	val isActive: Boolean? = null,

	@SerializedName("tableName")
	val tableName: String? = null,

	@SerializedName("capacity")
	val capacity: Int? = null,

	@SerializedName("loungeImage")
	val loungeImage: String? = null,

	@SerializedName("tableType")
	val tableType: String? = null,

	@SerializedName("isScreenAllowed")
	val isScreenAllowed: Boolean? = null,

	@SerializedName("channelExipryMilli")
	val channelExipryMilli: String? = null,

	@SerializedName("channelUsers")
	val channelUsers: List<ChannelUsersItem>? = null,

	@SerializedName("channelStartMilli")
	val channelStartMilli: String? = null,

	@SerializedName("loungeChannelId")
	val loungeChannelId: String? = null,

	@SerializedName("isVideoAllowed")
	val isVideoAllowed: Boolean? = null,

	@SerializedName("usersCount")
	val usersCount: Int? = null,

	@SerializedName("topic")
	val topic: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("isDisabled")
	val isDisabled: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The fields travel as one JSON string, read back by CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nested channelUsers entries go into the same string, so ChannelUsersItem needs nothing
        // Parcelable of its own on this path.
        dest.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<EntityHoverLoungeResponse> {
        override fun createFromParcel(parcel: Parcel): EntityHoverLoungeResponse =
            Gson().fromJson(parcel.readString(), EntityHoverLoungeResponse::class.java)

        /**
         * The array starts with every slot null; the framework fills it through createFromParcel.
         */
        override fun newArray(size: Int): Array<EntityHoverLoungeResponse?> = arrayOfNulls(size)
    }
}
