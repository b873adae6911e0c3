/*
 * Booth id and disabled flag made Parcelable by writing the whole object as one Gson JSON string
 * that CREATOR parses back, so a new field travels without parcel code as long as Gson can map it.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class EntityHoverBoothResponse(

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("isDisabled")
	val isDisabled: Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because the parcel holds only a string, no file descriptors.
     */
    override fun describeContents(): Int = 0

    /** The fields travel as one JSON string, read back by CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    companion object CREATOR : Parcelable.Creator<EntityHoverBoothResponse> {
        override fun createFromParcel(parcel: Parcel): EntityHoverBoothResponse =
            Gson().fromJson(parcel.readString(), EntityHoverBoothResponse::class.java)

        override fun newArray(size: Int): Array<EntityHoverBoothResponse?> = arrayOfNulls(size)
    }
}
