package com.torritra.models.people

import com.google.gson.annotations.SerializedName

data class SimilarProfile(

	@SerializedName("recomendedList")
	val recomendedList: String? = null
)
