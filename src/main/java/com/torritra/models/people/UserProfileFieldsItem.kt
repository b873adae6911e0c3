package com.torritra.models.people

import com.google.gson.annotations.SerializedName
import com.torritra.models.onboarding.FieldProperties
import com.torritra.models.onboarding.GroupOption

/**
 * One profile field of another person, as the people detail reply lists it. Group fields carry
 * their values in groupValueArray, one entry per option and team.
 */
data class UserProfileFieldsItem(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("defaultFieldId")
	val defaultFieldId: String? = null,

	@SerializedName("fieldTypeId")
	val fieldTypeId: String? = null,

	@SerializedName("fieldName")
	val fieldName: String? = null,

	@SerializedName("fieldValue")
	val fieldValue: String? = null,

	@SerializedName("fieldValueArray")
	val fieldValueArray: ArrayList<Any?>? = null,

	@SerializedName("groupOptions")
	val groupOptions: List<GroupOption>? = null,

	@SerializedName("groupValueArray")
	val groupValueArray: MutableList<GroupValueData?>? = null,

	@SerializedName("properties")
	val properties: FieldProperties? = null,

	@SerializedName("isDefault")
	val isDefault: String? = null,

	@SerializedName("isShow")
	val isShow: String? = null,

	@SerializedName("isShowToOthers")
	val isShowToOthers: String? = null
)
