/*
 * A meeting time slot: start and end in milliseconds, display text, and busy and default-selection
 * flags.
 */
package com.torritra.models

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so MeetingSlots() gives a free 0-to-0 slot with empty text.
 */
data class MeetingSlots(

	@SerializedName("isBusySlot")
	var isBusySlot: Boolean = false,

	@SerializedName("startSlotMilli")
	var startSlotMilli: Long = 0L,

	@SerializedName("endSlotMilli")
	var endSlotMilli: Long = 0L,

	@SerializedName("busySlotStartMilli")
	var busySlotStartMilli: Long? = null,

	@SerializedName("busySlotEndMilli")
	var busySlotEndMilli: Long? = null,

	@SerializedName("slotTimeToDisplay")
	var slotTimeToDisplay: String = "",

	@SerializedName("isSelectedByDefault")
	var isSelectedByDefault: Boolean = false
)
