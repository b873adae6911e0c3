/*
 * Picture pair for a Q&A question's author, read from the keys thumb and orignal.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class QNAQuestionProfilePictures(

	@SerializedName("thumb")
	var thumb: String? = null,

	@SerializedName("orignal")
	var orignal: String? = null
)
