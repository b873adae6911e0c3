/*
 * Holds a single menu's name, mapped from the JSON key menuName.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

data class Menus(

	@SerializedName("menuName")
	val menuName: String? = null
)
