package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ExhibitorEngagementSaveRequest(

	@SerializedName("exhibitorId")
	var exhibitorId: Int? = null,

	@SerializedName("liveChat")
	var liveChat: String? = null,

	@SerializedName("qna")
	var qna: String? = null,

	@SerializedName("qnaModeration")
	var qnaModeration: String? = null,

	@SerializedName("livePolls")
	var livePolls: String? = null,

	@SerializedName("qnaAnonymous")
	var qnaAnonymous: String? = null
)
