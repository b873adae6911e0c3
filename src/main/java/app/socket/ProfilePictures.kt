package app.socket

import xa.b_2

/**
 * The serialized key is exactly "orignal"; both fields default to empty strings.
 */
data class ProfilePictures(
    @field:b_2("thumb") val thumb: String? = "",
    @field:b_2("orignal") val orignal: String? = ""
)
