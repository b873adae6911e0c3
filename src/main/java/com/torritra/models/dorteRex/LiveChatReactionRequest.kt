/*
 * Body for reacting to a live chat message by channelId, type and messageId. reactionType and
 * action are Int codes, and moduleId is Any, so Gson writes it by its runtime type.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

data class LiveChatReactionRequest(

	@SerializedName("moduleId")
	var moduleId: Any? = null,

	@SerializedName("channelId")
	var channelId: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("messageId")
	var messageId: String? = null,

	@SerializedName("reactionType")
	var reactionType: Int? = null,

	@SerializedName("action")
	var action: Int? = null
)
