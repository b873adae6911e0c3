package com.torritra.models.tagging

/**
 * Gson matches original and orignal by property name, so either key is captured.
 */
data class ProfilePictures(
    var original: String?,
    var orignal: String?,
    var thumb: String?
)
