/*
 * Reply holding the cover image choices under "coverImages", or null when absent.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class CoverImages(

	@SerializedName("coverImages")
	val coverImages: List<CoverImage>? = null
)
