package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

data class UserProfileFieldsItem(

	@SerializedName("fieldValue")
	var fieldValue: String? = null,

	@SerializedName("groupValueArray")
	val groupValueArray: List<Any>? = null,

	@SerializedName("errorView")
	var errorView: String? = null,

	@SerializedName("defaultFieldId")
	val defaultFieldId: String? = null,

	@SerializedName("properties")
	val properties: String? = null,

	@SerializedName("fieldName")
	var fieldName: String? = null,

	@SerializedName("fieldTypeId")
	val fieldTypeId: String? = null,

	@SerializedName("options")
	val options: List<Any>? = null,

	@SerializedName("optionsLang")
	val optionsLang: List<Any>? = null,

	@SerializedName("fieldValueArray")
	val fieldValueArray: List<Any>? = null,

	@SerializedName("fieldNameLang")
	val fieldNameLang: List<Any>? = null,

	@SerializedName("isRequired")
	val isRequired: Boolean? = null,

	@SerializedName("groupOptions")
	val groupOptions: List<Any>? = null,

	@SerializedName("isDefault")
	val isDefault: String? = null,

	@SerializedName("onboarding")
	var onboarding: Boolean? = null,

	@SerializedName("isShowToOthers")
	val isShowToOthers: Boolean? = null,

	@SerializedName("isShow")
	val isShow: Boolean? = null,

	@SerializedName("id")
	var id: String? = null
)
