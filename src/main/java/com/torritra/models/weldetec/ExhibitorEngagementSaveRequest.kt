/*
 * Request body setting an exhibitor's engagement options; each option is a nullable Int, unlike
 * ExhibitorResponse, where the same options default to 0.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ExhibitorEngagementSaveRequest(

	@SerializedName("exhibitorId")
	var exhibitorId: Int? = null,

	@SerializedName("liveChat")
	var liveChat: Int? = null,

	@SerializedName("qna")
	var qna: Int? = null,

	@SerializedName("qnaModeration")
	var qnaModeration: Int? = null,

	@SerializedName("livePolls")
	var livePolls: Int? = null,

	@SerializedName("qnaAnonymous")
	var qnaAnonymous: Int? = null
)
