package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class QnaQuestionUser(

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null
)
