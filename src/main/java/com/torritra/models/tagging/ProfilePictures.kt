/*
 * Holds three optional picture strings that default to null and are Java-serializable.
 */
package com.torritra.models.tagging

import java.io.Serializable

data class ProfilePictures(
    var thumb: String? = null,
    var orignal: String? = null,
    var original: String? = null
) : Serializable
