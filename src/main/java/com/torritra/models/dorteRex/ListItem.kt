/*
 * Combines Q&A question fields (user, answer, likes, approval, showOnScreen) with
 * notification-style fields (meta, cta, context, contextId, text, showCta, isRead).
 * GetQnAQuestionsResponse lists it. The flags are mixed: liked, approved and isLiked are Strings,
 * while showOnScreen, showCta and isRead are Booleans.
 */
package com.torritra.models.dorteRex

import com.google.gson.annotations.SerializedName

/**
 * liked and isLiked would both get the JVM setter setLiked, a declaration clash, so isLiked's
 * setter is renamed setIsLiked. cta allows null elements, so check each CtaItem.
 */
data class ListItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("user")
	var user: QnaQuestionUser? = null,

	@SerializedName("liked")
	var liked: String? = null,

	@SerializedName("answer")
	var answer: String? = null,

	@SerializedName("likes")
	var likes: Int? = null,

	@SerializedName("comment")
	var comment: String? = null,

	@SerializedName("eventId")
	var eventId: String? = null,

	@SerializedName("approved")
	var approved: String? = null,

	@SerializedName("localCreatedAt")
	var localCreatedAt: String? = null,

	@SerializedName("organiserId")
	var organiserId: String? = null,

	@SerializedName("showOnScreen")
	var showOnScreen: Boolean? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("isLiked")
	@set:JvmName("setIsLiked")
	var isLiked: String? = null,

	@SerializedName("meta")
	val meta: com.torritra.models.notification.NotificationMeta? = null,

	@SerializedName("cta")
	val cta: List<com.torritra.models.notification.CtaItem?>? = null,

	@SerializedName("context")
	val context: String? = null,

	@SerializedName("contextId")
	val contextId: String? = null,

	@SerializedName("showCta")
	var showCta: Boolean? = null,

	@SerializedName("text")
	var text: String? = null,

	@SerializedName("isRead")
	val isRead: Boolean? = null
)
