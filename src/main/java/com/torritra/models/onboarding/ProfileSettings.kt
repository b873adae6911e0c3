package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * Which profile lists allow several choices: looking-for/offering (isLknMul), industry (isIndMul)
 * and interests (isIntMul).
 */
data class ProfileSettings(

	@SerializedName("isLknMul")
	val isLknMul: Boolean? = null,

	@SerializedName("isIndMul")
	val isIndMul: Boolean? = null,

	@SerializedName("isIntMul")
	val isIntMul: Boolean? = null
)
