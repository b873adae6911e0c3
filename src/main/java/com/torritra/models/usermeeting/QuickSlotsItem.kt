/*
 * One quick meeting slot, start and end as strings, with a mutable isViewMoreSlotItem flag. It is
 * Parcelable by writing itself as one Gson JSON string that CREATOR parses back, so a flag set on
 * the object travels with it.
 */
package com.torritra.models.usermeeting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class QuickSlotsItem(

	@SerializedName("meetingStartTimeMilli")
	val meetingStartTimeMilli: String? = null,

	@SerializedName("meetingEndTimeMilli")
	val meetingEndTimeMilli: String? = null,

	@SerializedName("isViewMoreSlotItem")
	var isViewMoreSlotItem: Boolean? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The fields travel as one JSON string, read back by CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<QuickSlotsItem> {
        override fun createFromParcel(parcel: Parcel): QuickSlotsItem =
            Gson().fromJson(parcel.readString(), QuickSlotsItem::class.java)

        /**
         * Slots start null until createFromParcel fills them.
         */
        override fun newArray(size: Int): Array<QuickSlotsItem?> = arrayOfNulls(size)
    }
}
