/*
 * Per-feature community settings (vote, post, video, intro, agenda, poll, photo, comment), each
 * held as a string. It is Serializable because NavigateCallResponse is Serializable and holds it.
 */
package com.torritra.models.navigate

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommunityFunctionality(

	@SerializedName("vote")
	val vote: String? = null,

	@SerializedName("post")
	val post: String? = null,

	@SerializedName("video")
	val video: String? = null,

	@SerializedName("intro")
	val intro: String? = null,

	@SerializedName("agenda")
	val agenda: String? = null,

	@SerializedName("poll")
	val poll: String? = null,

	@SerializedName("photo")
	val photo: String? = null,

	@SerializedName("comment")
	val comment: String? = null
) : Serializable
