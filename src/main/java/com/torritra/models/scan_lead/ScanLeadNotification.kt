/*
 * Carries one scan-lead notification as its message text, null if absent.
 */
package com.torritra.models.scan_lead

import com.google.gson.annotations.SerializedName

data class ScanLeadNotification(

	@SerializedName("notificationMessage")
	val notificationMessage: String? = null
)
