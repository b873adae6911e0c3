package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/**
 * One channel of the notification settings (the web settings' desktop or email block): the
 * disable-all flag and one flag per kind of notification. Email carries only the first five.
 */
data class NotificationSettings(

	@SerializedName("isDisabled")
	val isDisabled: Boolean? = null,

	@SerializedName("newProfileView")
	val newProfileView: Boolean? = null,

	@SerializedName("newChat")
	val newChat: Boolean? = null,

	@SerializedName("newMeeting")
	val newMeeting: Boolean? = null,

	@SerializedName("mentions")
	val mentions: Boolean? = null,

	@SerializedName("newPost")
	val newPost: Boolean? = null,

	@SerializedName("newPoll")
	val newPoll: Boolean? = null,

	@SerializedName("newPostActivity")
	val newPostActivity: Boolean? = null,

	@SerializedName("pushFromOrganiser")
	val pushFromOrganiser: Boolean? = null,

	@SerializedName("scheduleReminder")
	val scheduleReminder: Boolean? = null
)
