/*
 * Wraps a nullable list of supported Language entries, each also nullable.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName
import com.torritra.models.onboarding.Language

data class SupportedLanguage(

	@SerializedName("supportedLanguages")
	var supportedLanguages: List<Language?>? = null
)
