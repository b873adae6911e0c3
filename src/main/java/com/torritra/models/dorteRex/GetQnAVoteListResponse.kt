/*
 * Two keys, sessionQnAVoteList and list, hold QNAVoteListItem rows of the same type, beside an Int
 * totalPages.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class GetQnAVoteListResponse(

	@SerializedName("totalPages")
	var totalPages: Int? = null,

	@SerializedName("sessionQnAVoteList")
	val sessionQnAVoteList: List<QNAVoteListItem>? = null,

	@SerializedName("list")
	val list: List<QNAVoteListItem>? = null
)
