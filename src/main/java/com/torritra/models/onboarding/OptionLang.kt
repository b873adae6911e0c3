package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/** One choice of an options field with its name per language code. */
data class OptionLang(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("nameLang")
	val nameLang: Map<String, String>? = null
)
