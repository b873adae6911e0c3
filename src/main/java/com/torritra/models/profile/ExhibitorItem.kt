/*
 * One bookmarked exhibitor row with a name, category and image. Its id is an Int, unlike
 * ExhibitorDetail's String id.
 */
package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

data class ExhibitorItem(

	@SerializedName("category")
	val category: String? = null,

	@SerializedName("profileImg")
	val profileImg: String? = null,

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("name")
	var name: String? = null
)
