/*
 * Extra notification data; here it carries only the sender's details.
 */
package com.torritra.models.notification

import com.google.gson.annotations.SerializedName

data class NotificationMeta(

	@SerializedName("senderDetails")
	val senderDetails: SenderDetails? = null
)
