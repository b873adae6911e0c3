/*
 * Holds two nullable picture strings and has no parceling or serialization support.
 */
package com.torritra.models.tagging

data class ProfilePicturesX(
    var orignal: String?,
    var thumb: String?
)
