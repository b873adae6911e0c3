/*
 * Holds four optional strings that Gson fills from the JSON keys "34", "58", "51" and "54", and
 * makes them Parcelable by hand so they can pass between Android components.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NameLang(

    @SerializedName("34")
    val jsonMember34: String? = null,

    @SerializedName("58")
    val jsonMember58: String? = null,

    @SerializedName("51")
    val jsonMember51: String? = null,

    @SerializedName("54")
    val jsonMember54: String? = null
) : Parcelable {

    /**
     * Writes the fields in a fixed order, and createFromParcel reads them back in that same order,
     * so changing the order on only one side would swap values between fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonMember34)
        parcel.writeString(jsonMember58)
        parcel.writeString(jsonMember51)
        parcel.writeString(jsonMember54)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NameLang> {
        override fun createFromParcel(parcel: Parcel): NameLang {
            return NameLang(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NameLang?> {
            return arrayOfNulls(size)
        }
    }

}
