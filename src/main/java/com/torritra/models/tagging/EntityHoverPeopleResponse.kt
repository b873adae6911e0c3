package com.torritra.models.tagging

import xa.b_2

/**
 * Every field is nullable and defaults to null, so absent values stay null; speakerId is an Int,
 * unlike the string ids.
 */
data class EntityHoverPeopleResponse(
    @b_2("Id")
    var id: String? = null,
    @b_2("name")
    var name: String? = null,
    @b_2("userName")
    var userName: String? = null,
    @b_2("userId")
    var userId: String? = null,
    @b_2("profilePictures")
    var profilePictures: ProfilePictures? = null,
    @b_2("designation")
    var designation: String? = null,
    @b_2("organisationName")
    var organisationName: String? = null,
    @b_2("subContext")
    var subContext: String? = null,
    @b_2("speakerId")
    var speakerId: Int? = null
)
