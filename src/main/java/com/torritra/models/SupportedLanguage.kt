package com.torritra.models

import com.google.gson.annotations.SerializedName

data class SupportedLanguage(

	@SerializedName("supportedLanguages")
	var supportedLanguages: List<Any>? = null
)
