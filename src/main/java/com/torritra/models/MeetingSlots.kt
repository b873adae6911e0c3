package com.torritra.models

import com.google.gson.annotations.SerializedName

data class MeetingSlots(

	@SerializedName("isBusySlot")
	var isBusySlot: Boolean = false,

	@SerializedName("startSlotMilli")
	var startSlotMilli: Long? = null,

	@SerializedName("endSlotMilli")
	var endSlotMilli: Long? = null,

	@SerializedName("busySlotStartMilli")
	var busySlotStartMilli: Long? = null,

	@SerializedName("busySlotEndMilli")
	var busySlotEndMilli: Long? = null,

	@SerializedName("slotTimeToDisplay")
	var slotTimeToDisplay: String = "",

	@SerializedName("isSelectedByDefault")
	var isSelectedByDefault: Boolean = false
)
