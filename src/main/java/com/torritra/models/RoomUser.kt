package com.torritra.models

/**
 * One person in a video call, kept by VideoCallActivity under its Agora uid and its mongo id.
 * The call tasks read the mongo id and the two mute flags straight from the fields.
 */
data class RoomUser(

	@JvmField
	var uid: Int = 0,

	@JvmField
	var userMongoId: String? = null,

	@JvmField
	var name: String? = null,

	@JvmField
	var thumb: String? = null,

	@JvmField
	var original: String? = null,

	@JvmField
	var isLoggedInUser: Boolean = false,

	@JvmField
	var isAudioMute: Boolean = false,

	@JvmField
	var isVideoMute: Boolean = false,

	@JvmField
	var raiseHandStatus: String? = null,

	@JvmField
	var isMainUser: Boolean = false
)
