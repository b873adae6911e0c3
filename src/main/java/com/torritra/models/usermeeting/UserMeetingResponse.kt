/*
 * A user's meeting data: quick slots, busy slots, settings and a start and end window.
 * writeToParcel puts the whole graph, nested lists included, into one Gson JSON string, so
 * QuickSlotsItem's own Parcelable code is not used on this path; CREATOR rebuilds everything with
 * Gson.
 */
package com.torritra.models.usermeeting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class UserMeetingResponse(

	@SerializedName("quickSlots")
	val quickSlots: ArrayList<QuickSlotsItem?>? = null,

	@SerializedName("endTimeMilli")
	val endTimeMilli: String? = null,

	@SerializedName("startTimeMilli")
	val startTimeMilli: String? = null,

	@SerializedName("meetingSettings")
	val meetingSettings: MeetingSettings? = null,

	@SerializedName("busySlots")
	val busySlots: List<BusySlotsItem>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The fields travel as one JSON string, read back by CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null entries in quickSlots are written as JSON nulls inside the array and come back as
        // null entries.
        dest.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<UserMeetingResponse> {
        override fun createFromParcel(parcel: Parcel): UserMeetingResponse =
            Gson().fromJson(parcel.readString(), UserMeetingResponse::class.java)

        override fun newArray(size: Int): Array<UserMeetingResponse?> = arrayOfNulls(size)
    }
}
