/*
 * Carries three nullable picture strings across Android parcels, and has no defaults, so every
 * constructor call must pass all three.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable

data class ProfilePictures1(
    var original: String?,
    var orignal: String?,
    var thumb: String?
) : Parcelable {

    /**
     * The write order must match the positional reads in createFromParcel (original, orignal,
     * thumb), or values land in the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
        parcel.writeString(orignal)
        parcel.writeString(thumb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfilePictures1> {
        override fun createFromParcel(parcel: Parcel): ProfilePictures1 {
            return ProfilePictures1(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of null slots for the platform to fill.
         */
        override fun newArray(size: Int): Array<ProfilePictures1?> {
            return arrayOfNulls(size)
        }
    }

}
