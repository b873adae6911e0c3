/*
 * A page of MembersItem team members with totalPages and totalCount, all reassignable vars.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class ExhibitorTeamMemberResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("members")
	var members: List<MembersItem>? = null,

	@SerializedName("totalCount")
	var totalCount: Int? = null
)
