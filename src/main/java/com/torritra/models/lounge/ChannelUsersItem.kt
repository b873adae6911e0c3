package com.torritra.models.lounge

import com.google.gson.annotations.SerializedName
import com.torritra.models.tagging.ProfilePictures
import java.io.Serializable

data class ChannelUsersItem(

	@SerializedName("firstName")
	var firstName: String? = null,

	@SerializedName("lastName")
	var lastName: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("profilePictures")
	var profilePictures: ProfilePictures? = null,

	@SerializedName("userId")
	var userId: String? = null,

	@SerializedName("loungeTableId")
	var loungeTableId: String? = null,

	@SerializedName("loungeChannelId")
	var loungeChannelId: String? = null,

	@SerializedName("seatNumber")
	var seatNumber: Int? = null,

	@SerializedName("channelUserToken")
	var channelUserToken: String? = null,

	@SerializedName("channelUserTokenExpiryMilli")
	var channelUserTokenExpiryMilli: String? = null,

	@SerializedName("loungeChannelUserId")
	var loungeChannelUserId: String? = null,

	@SerializedName("agoraJoinId")
	var agoraJoinId: String? = null,

	@SerializedName("screenShare")
	var screenShare: String? = null,

	@SerializedName("channelStartMilli")
	var channelStartMilli: String? = null,

	@SerializedName("channelExipryMilli")
	var channelExipryMilli: String? = null,

	@SerializedName("channelUserExhibitorId")
	var channelUserExhibitorId: String? = null,

	@SerializedName("userAttachedInVideo")
	var userAttachedInVideo: Boolean? = null
) : Serializable
