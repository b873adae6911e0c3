/*
 * One scheduled meeting between a requesting user and a target user. It holds start and end times
 * in milliseconds, the status, the location and an on-site flag, and Gson reads it from the
 * meetings list. It is Parcelable the same way User is: the whole object is written as one Gson
 * JSON string and parsed back. Nested User and MeetingLocation values travel inside that string
 * and need no parcel support of their own.
 */
package com.torritra.models.meeting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.torritra.models.leaderboard.User

data class ListSchedule(

	@SerializedName("message")
	var message: String? = null,

	@SerializedName("meetingStartTimeMilli")
	val meetingStartTimeMilli: Long? = null,

	@SerializedName("meetingEndTimeMilli")
	val meetingEndTimeMilli: Long? = null,

	@SerializedName("target")
	val target: String? = null,

	@SerializedName("targetUser")
	val targetUser: User? = null,

	@SerializedName("requestedUser")
	val requestedUser: User? = null,

	@SerializedName("isOnsite")
	var isOnsite: Boolean? = null,

	@SerializedName("meetingStatus")
	var meetingStatus: String? = null,

	@SerializedName("meetingLocation")
	val meetingLocation: String? = null,

	@SerializedName("requestedBy")
	val requestedBy: String? = null,

	@SerializedName("location")
	var location: MeetingLocation? = null,

	@SerializedName("_id")
	val id: String? = null
) : Parcelable {

    /**
     * Only a string is written, so there are no file descriptors to report.
     */
    override fun describeContents(): Int = 0

    /** The fields travel as one JSON string, read back by CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<ListSchedule> {
        override fun createFromParcel(parcel: Parcel): ListSchedule =
            Gson().fromJson(parcel.readString(), ListSchedule::class.java)

        override fun newArray(size: Int): Array<ListSchedule?> = arrayOfNulls(size)
    }
}
