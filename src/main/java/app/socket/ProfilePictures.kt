/*
 * Two picture strings. The JSON key is spelled "orignal", and that spelling must match what the
 * other side sends.
 */
package app.socket

import com.google.gson.annotations.SerializedName

data class ProfilePictures(
    @field:SerializedName("thumb") val thumb: String? = "",
    @field:SerializedName("orignal") val orignal: String? = ""
)
