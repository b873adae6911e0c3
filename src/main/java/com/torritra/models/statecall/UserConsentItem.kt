package com.torritra.models.statecall

import com.google.gson.annotations.SerializedName

data class UserConsentItem(

	@SerializedName("selected")
	var selected: Boolean? = null
)
