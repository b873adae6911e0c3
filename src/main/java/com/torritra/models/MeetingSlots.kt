package com.torritra.models

import com.google.gson.annotations.SerializedName

data class MeetingSlots(

	@SerializedName("isBusySlot")
	var isBusySlot: Boolean? = null,

	@SerializedName("startSlotMilli")
	var startSlotMilli: String? = null,

	@SerializedName("slotTimeToDisplay")
	var slotTimeToDisplay: String? = null,

	@SerializedName("isSelectedByDefault")
	var isSelectedByDefault: Boolean? = null,

	@SerializedName("endSlotMilli")
	var endSlotMilli: String? = null,

	@SerializedName("busySlotStartMilli")
	var busySlotStartMilli: Long? = null,

	@SerializedName("busySlotEndMilli")
	var busySlotEndMilli: Long? = null
)
