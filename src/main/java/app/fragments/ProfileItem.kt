package app.fragments

import com.google.gson.annotations.SerializedName

data class ProfileItem(

	@SerializedName("layoutBottomSheetBinding")
	val layoutBottomSheetBinding: String? = null,

	@SerializedName("attendeeId")
	val attendeeId: String? = null,

	@SerializedName("noteType")
	val noteType: String? = null,

	@SerializedName("saveNote")
	val saveNote: String? = null
)
