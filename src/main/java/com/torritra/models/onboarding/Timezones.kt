/*
 * Reply holding the time zone list under "timeZoneList", or null when absent.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class Timezones(

	@SerializedName("timeZoneList")
	var timeZoneList: ArrayList<Timezone>? = null
)
