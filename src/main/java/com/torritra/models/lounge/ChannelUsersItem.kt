/*
 * A person seated at a lounge table: profile, seat, channel token and channel timing. Gson parses
 * it, and it is Serializable so it can be passed in a Bundle. Only the primary-constructor fields
 * take part in the data class's equals, hashCode, copy and toString. The profile fields declared
 * in the body (email, rank, city, country, bio, social links, tag, status) are still read and
 * written by Gson and by Java serialization. However, equality ignores them and copy() does not
 * carry them over.
 */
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
) : Serializable {

	/**
	 * A lounge chat participant taken from a socket join event (LoungeChatParticipateFragment): the
	 * company is shown as the organisation; the rest of the profile is kept as it came.
	 */
	constructor(
		firstName: String?, lastName: String?, email: String?, designation: String?,
		profilePictures: ProfilePictures?, companyName: String?, userId: String?, rank: Int,
		cityName: String?, countryName: String?, bio: String?, website: String?, linkedin: String?,
		twitter: String?, facebook: String?, tag: String?, status: String?
	) : this(
		firstName = firstName, lastName = lastName, organisationName = companyName,
		designation = designation, profilePictures = profilePictures, userId = userId
	) {
		// These fields are not constructor parameters, so they must be assigned here. Their null
		// initialisers have already run during delegation to the primary constructor, so these
		// assignments are what remain.
		this.email = email
		// A plain Int goes into an Int? field, so items built here always have a rank, while
		// Gson-parsed items may not.
		this.rank = rank
		this.cityName = cityName
		this.countryName = countryName
		this.bio = bio
		this.website = website
		this.linkedin = linkedin
		this.twitter = twitter
		this.facebook = facebook
		this.tag = tag
		this.status = status
	}

	/**
	 * Body properties keep their SerializedName keys, so Gson fills them just like the constructor
	 * fields.
	 */
	@SerializedName("email")
	var email: String? = null

	@SerializedName("rank")
	var rank: Int? = null

	@SerializedName("cityName")
	var cityName: String? = null

	@SerializedName("countryName")
	var countryName: String? = null

	@SerializedName("bio")
	var bio: String? = null

	@SerializedName("website")
	var website: String? = null

	@SerializedName("linkedin")
	var linkedin: String? = null

	@SerializedName("twitter")
	var twitter: String? = null

	@SerializedName("facebook")
	var facebook: String? = null

	@SerializedName("tag")
	var tag: String? = null

	@SerializedName("status")
	var status: String? = null
}
