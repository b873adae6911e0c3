/*
 * Details of one contest: banner, content and caption, the attachment rules (attachmentType,
 * isAttachmentMandatory, minChar, maxChar) and the user's entry counts. isMultipleEntries and
 * isAttachmentMandatory arrive as Int flags, not Booleans. Only feedId, myEntries and entries are
 * var.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import com.torritra.models.image.UrlListsItem

/**
 * Java serialization of it also needs each UrlListsItem in multipleFile to be Serializable.
 */
data class ContestDetailResponse(

	@SerializedName("feedId")
	var feedId: String? = null,

	@SerializedName("isMultipleEntries")
	val isMultipleEntries: Int? = null,

	@SerializedName("myEntries")
	var myEntries: Int? = null,

	@SerializedName("banner")
	val banner: String? = null,

	@SerializedName("content")
	val content: String? = null,

	@SerializedName("caption")
	val caption: String? = null,

	@SerializedName("attachmentType")
	val attachmentType: String? = null,

	@SerializedName("maxChar")
	val maxChar: Int? = null,

	@SerializedName("minChar")
	val minChar: Int? = null,

	@SerializedName("multipleFile")
	val multipleFile: List<UrlListsItem>? = null,

	@SerializedName("entries")
	var entries: Int? = null,

	@SerializedName("isAttachmentMandatory")
	val isAttachmentMandatory: Int? = null
) : Serializable
