/*
 * Gson model of a user in socket payloads. The JSON mixes camelCase keys with user_id,
 * organisation_name and _id, which SerializedName maps onto the Kotlin property names.
 */
package app.socket

import com.google.gson.annotations.SerializedName

/**
 * Only firstName and lastName are var, so they alone can be changed after parsing.
 */
data class User(@SerializedName("firstName") var firstName: String? = null,

                         @SerializedName("lastName") var lastName: String? = null,

                         @SerializedName("user_id") val userId: String? = null,

                         @SerializedName("profilePictures") val profilePictures: ProfilePictures2? = null,

                         @SerializedName("organisation_name") val organisationName: String? = null,

                         @SerializedName("designation") val designation: String? = null,

                         @SerializedName("_id") val id: String? = null)
