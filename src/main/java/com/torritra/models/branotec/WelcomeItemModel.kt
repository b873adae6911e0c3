/*
 * One welcome item: a branoTecType and branoTecLink, a thumbnail, title and description, and
 * isHomeScreen held as a nullable Int; every field is read-only.
 */
package com.torritra.models.branotec

import com.google.gson.annotations.SerializedName

data class WelcomeItemModel(

	@SerializedName("branoTecType")
	val branoTecType: String? = null,

	@SerializedName("branoTecLink")
	val branoTecLink: String? = null,

	@SerializedName("isHomeScreen")
	val isHomeScreen: Int? = null,

	@SerializedName("welcomeImageThumb")
	val welcomeImageThumb: String? = null,

	@SerializedName("welcomeTittle")
	val welcomeTittle: String? = null,

	@SerializedName("welcomeDescription")
	val welcomeDescription: String? = null
)
