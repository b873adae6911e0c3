/*
 * Author of a ConversationItem: id, name parts and ProfilePictures. All are nullable vars, unlike
 * Attendees, whose names default to empty strings.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures

data class Sender(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null
)
