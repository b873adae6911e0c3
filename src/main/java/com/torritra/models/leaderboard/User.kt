/*
 * A user profile as the leaderboard and meeting payloads carry it, read by Gson and passed between
 * Android components as a Parcelable. Parceling goes through JSON: writeToParcel writes the whole
 * object as one Gson string, and CREATOR parses that string back. Every SerializedName field
 * therefore survives the trip, including the nested ProfilePictures and the groups list, without
 * per-field parcel code.
 */
package com.torritra.models.leaderboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class User(

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("totalMarks")
	var totalMarks: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("dominantColor")
	var dominantColor: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("connectionApiStatusData")
	var connectionApiStatusData: String? = null,

	@SerializedName("_id")
	var _id: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("groups")
	val groups: List<String>? = null
) : Parcelable {

    /**
     * Only a string goes into the parcel, so there are no special contents such as file
     * descriptors to report.
     */
    override fun describeContents(): Int = 0

    /** The fields travel as one JSON string, read back by CREATOR. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }

    /**
     * Android looks up a static field named CREATOR. Naming the companion object CREATOR makes
     * Kotlin emit that static field.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User =
            Gson().fromJson(parcel.readString(), User::class.java)

        /**
         * The framework uses this for typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
