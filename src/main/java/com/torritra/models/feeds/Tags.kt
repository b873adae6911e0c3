package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java callers pass the eight primary parameters positionally in this order.
 */
data class Tags(

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("isSelected")
	var isSelected: Boolean = false,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("image")
	val image: String? = null,

	/** The feed filter's code ("ALL", "PHOTO,VIDEO", "POLLS"...), the fifth value the filter sheet passes; Java callers pass null. */
	@SerializedName("featureValue")
	val feature: String? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("isDefault")
	var isDefault: Boolean = false,

	@SerializedName("selected")
	val selected: Boolean? = null
) : Serializable {

	@SerializedName("speakerProfile")
	val speakerProfile: String? = null

	/** The code as the feed's request sends it (FeedsFragment.onTagsLoaded). */
	val featureValue: String get() = feature.orEmpty()

	@SerializedName("fieldName")
	val fieldName: String? = null

	@SerializedName("eventSubsectionId")
	var eventSubsectionId: String? = null

	@SerializedName("eventSectionId")
	var eventSectionId: String? = null

	/** An option the user added, which offers remove instead of add. */
	@SerializedName("isDeleteNeed")
	var isDeleteNeed: Boolean? = null

	/** The contest tabs build a tag from a title and a type. */
	constructor(title: String?, type: String?, isSelected: Boolean? = null) :
		this(title, isSelected ?: false, null, null, null, type)
}
