/*
 * The author of a Q&A question: first and last names and a QNAQuestionProfilePictures pair.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class QnaQuestionUser(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: QNAQuestionProfilePictures? = null
)
