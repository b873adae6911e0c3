/*
 * Request for the schedule download, sending the time zone under the time_zone key.
 */
package com.torritra.models.mySchedule

import com.google.gson.annotations.SerializedName

data class DownloadRequest(

	@SerializedName("time_zone")
	var timeZone: String? = null
)
