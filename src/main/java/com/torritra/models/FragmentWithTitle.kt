/*
 * Pairs a Fragment with its title string; both default to null.
 */
package com.torritra.models

import androidx.fragment.app.Fragment
import com.google.gson.annotations.SerializedName

data class FragmentWithTitle(

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("fragment")
	val fragment: Fragment? = null
)
