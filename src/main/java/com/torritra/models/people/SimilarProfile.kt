/*
 * Reply listing members under the key "recomendedList", spelled exactly as received.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName
import com.torritra.models.dorteRex.MembersItem

data class SimilarProfile(

	@SerializedName("recomendedList")
	val recomendedList: List<MembersItem>? = null
)
