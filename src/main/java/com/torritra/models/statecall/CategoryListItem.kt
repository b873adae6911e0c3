package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class CategoryListItem(

	@SerializedName("exhibitorCategoryName")
	val exhibitorCategoryName: String? = null
)
