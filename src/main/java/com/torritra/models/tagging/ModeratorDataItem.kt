/*
 * Holds a moderator's names, id and optional profile pictures, parsed by Gson and passed between
 * Android components as a Parcelable. writeToParcel writes a presence flag and then the nested
 * pictures. It then writes the four strings, and CREATOR.createFromParcel consumes the same
 * sequence to rebuild the item.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ModeratorDataItem(

    @SerializedName("profilePictures")
    val profilePictures: ProfilePictures1? = null,

    @SerializedName("userName")
    val userName: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("firstName")
    val firstName: String? = null,

    @SerializedName("lastName")
    val lastName: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The pictures' fields are written straight into this parcel by
        // ProfilePictures1.writeToParcel rather than through writeParcelable, so no class name is
        // stored and the reader must call the matching creator directly.
        profilePictures?.let {
            dest.writeInt(1)
            profilePictures.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(userName)
        dest.writeString(userId)
        dest.writeString(firstName)
        dest.writeString(lastName)
    }

    companion object CREATOR : Parcelable.Creator<ModeratorDataItem> {
        /**
         * ProfilePictures1.createFromParcel must consume exactly what its writeToParcel produced;
         * any difference shifts all four strings that follow.
         */
        override fun createFromParcel(parcel: Parcel): ModeratorDataItem {
            // Reads the flag, then the nested pictures only when the flag is nonzero, then the
            // strings.
            return ModeratorDataItem(
                if (parcel!!.readInt() == 0) null else ProfilePictures1.createFromParcel(parcel),
                parcel!!.readString(),
                parcel!!.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModeratorDataItem?> {
            return arrayOfNulls(size)
        }
    }
}
