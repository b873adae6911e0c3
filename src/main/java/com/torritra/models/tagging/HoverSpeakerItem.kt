/*
 * Holds speaker details parsed by Gson and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the seven strings, then the untyped dominantColor, in
 * declaration order. CREATOR.createFromParcel reads them back in that same order to rebuild the
 * item, so the two methods must always change together.
 */
package com.torritra.models.tagging

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HoverSpeakerItem(
    @SerializedName("profileImg")
    val profileImg: String? = null,
    @SerializedName("shortDescription")
    val shortDescription: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("organiserId")
    val organiserId: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("agendaId")
    val agendaId: String? = null,
    @SerializedName("isBookmark")
    val isBookmark: String? = null,
    @SerializedName("dominantColor")
    val dominantColor: Any? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(profileImg)
        out.writeString(shortDescription)
        out.writeString(name)
        out.writeString(organiserId)
        out.writeString(id)
        out.writeString(agendaId)
        out.writeString(isBookmark)
        // writeValue records the value's type before the value, so readValue can rebuild it as
        // whatever Gson produced, such as a String, Double or map.
        out.writeValue(dominantColor)
    }

    companion object CREATOR : Parcelable.Creator<HoverSpeakerItem> {
        /**
         * Reading is purely positional: the Nth read fills the Nth constructor parameter, so
         * reordering a field on either side swaps values silently instead of failing.
         */
        override fun createFromParcel(parcel: Parcel): HoverSpeakerItem {
            return HoverSpeakerItem(

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(HoverSpeakerItem::class.java.classLoader)
            )
        }

        /**
         * Gives the framework a typed array of nulls to fill when unparceling arrays of items.
         */
        override fun newArray(size: Int): Array<HoverSpeakerItem?> {
            return arrayOfNulls(size)
        }
    }

}
