package com.torritra.models.feeds

import com.google.gson.annotations.SerializedName

data class Tags(

	@SerializedName("title")
	var title: String? = null,

	@SerializedName("isSelected")
	var isSelected: Boolean? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("speakerProfile")
	val speakerProfile: String? = null,

	@SerializedName("featureValue")
	val featureValue: String? = null,

	@SerializedName("isDefault")
	var isDefault: Boolean? = null,

	@SerializedName("type")
	var type: String? = null,

	@SerializedName("selected")
	val selected: Boolean? = null,

	@SerializedName("defaultFieldName")
	val defaultFieldName: String? = null,

	@SerializedName("fieldName")
	val fieldName: String? = null,

	@SerializedName("eventSubsectionId")
	var eventSubsectionId: String? = null,

	@SerializedName("eventSectionId")
	var eventSectionId: String? = null,

	@SerializedName("image")
	val image: String? = null
)
