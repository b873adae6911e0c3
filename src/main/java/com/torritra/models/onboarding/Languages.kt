/*
 * Reply wrapping the language list under "languageList", or null when absent.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Languages(

	@SerializedName("languageList")
	val languageList: ArrayList<Language>? = null
)
