/*
 * Person details for an entity hover, read from JSON by the @SerializedName keys. Every field is
 * nullable and defaults to null, so a missing key leaves its field null.
 */
package com.torritra.models.tagging

import com.google.gson.annotations.SerializedName

/**
 * The id key is the capitalised "Id", unlike the other keys. speakerId is an Int while userId is a
 * String.
 */
data class EntityHoverPeopleResponse(
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("organisationName")
    var organisationName: String? = null,
    @SerializedName("subContext")
    var subContext: String? = null,
    @SerializedName("speakerId")
    var speakerId: Int? = null
)
