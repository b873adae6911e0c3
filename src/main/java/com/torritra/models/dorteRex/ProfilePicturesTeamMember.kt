/*
 * A team member's read-only picture pair, from the thumb and original keys.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ProfilePicturesTeamMember(

	@SerializedName("thumb")
	val thumb: String? = null,

	@SerializedName("original")
	val original: String? = null
)
