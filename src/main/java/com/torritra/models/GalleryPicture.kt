/*
 * Holds the path of one picture; null when no path is set.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

data class GalleryPicture(

	@SerializedName("path")
	val path: String? = null
)
