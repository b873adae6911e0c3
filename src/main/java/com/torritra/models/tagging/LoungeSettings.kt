/*
 * Holds lounge settings parsed by Gson and passes them between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel walk the six fields in the same fixed order. The two
 * nullable Ints each carry a presence flag, so a null and a zero value stay distinct.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills id from the JSON key "Id" with a capital I, and the lounge on/off fields arrive as
 * strings.
 */
data class LoungeSettings(

	@SerializedName("slotDuration")
	val slotDuration: Int? = null,

	@SerializedName("isExhibitorLoungeOn")
	val isExhibitorLoungeOn: String? = null,

	@SerializedName("adminLoungeVideoProvider")
	val adminLoungeVideoProvider: String? = null,

	@SerializedName("exhibitorMeetingsLimit")
	val exhibitorMeetingsLimit: Int? = null,

	@SerializedName("Id")
	val id: String? = null,

	@SerializedName("isLoungeOn")
	val isLoungeOn: String? = null
):Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// A nullable Int is written as a flag followed by the value only when present; for
		// example, 30 writes 1 then 30, and null writes only 0.
		if (slotDuration == null) {
			dest!!.writeInt(0)
		} else {
			dest!!.writeInt(1)
			dest!!.writeInt(slotDuration)
		}
		dest!!.writeString(isExhibitorLoungeOn)
		dest!!.writeString(adminLoungeVideoProvider)
		if (exhibitorMeetingsLimit == null) {
			dest!!.writeInt(0)
		} else {
			dest!!.writeInt(1)
			dest!!.writeInt(exhibitorMeetingsLimit)
		}
		dest!!.writeString(id)
		dest!!.writeString(isLoungeOn)
	}

	companion object CREATOR : Parcelable.Creator<LoungeSettings> {
		/**
		 * Each flag is read first, and its value is read only when the flag is nonzero, mirroring
		 * the writes so the strings that follow stay aligned.
		 */
		override fun createFromParcel(parcel: Parcel): LoungeSettings {
			return LoungeSettings(
					if (parcel!!.readInt() == 0) null else parcel!!.readInt(),
				parcel!!.readString(),
				parcel!!.readString(),
				if (parcel!!.readInt() == 0) null else parcel!!.readInt(),
				parcel!!.readString(),
				parcel!!.readString()
			)
		}

		override fun newArray(size: Int): Array<LoungeSettings?> {
			return arrayOfNulls(size)
		}
	}
}
