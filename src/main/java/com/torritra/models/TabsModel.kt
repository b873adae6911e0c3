/*
 * One tab: display and original names, id, live and selected flags, SVG icon and the Fragment it
 * shows.
 */
package com.torritra.models

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.google.gson.annotations.SerializedName

/**
 * icon lies outside the constructor, so equals, hashCode, toString and copy ignore it.
 */
data class TabsModel(

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("tabName")
	val tabName: String? = null,

	@SerializedName("iconSvg")
	val iconSvg: String? = null,

	@SerializedName("isLive")
	val isLive: Boolean? = null,

	@SerializedName("tabId")
	val tabId: Int? = null,

	@SerializedName("tabOrignalName")
	val tabOrignalName: String? = null,

	@SerializedName("tabFragment")
	var tabFragment: Fragment? = null
) {
	/** The tab's icon, drawn from iconSvg when the tab is bound. */
	var icon: Drawable? = null
}
