/*
 * One profile field of the current user, as ProfileSettingResponse.userProfileFields lists it. Its
 * answer can sit in fieldValue, fieldValueArray, groupValueArray (GroupValueItem cells) or
 * fileArray. properties carries its limits and extra options, and flags such as isRequired, isShow
 * and isDefault arrive as text.
 */
package com.torritra.models.onboarding

import android.widget.TextView
import com.google.gson.annotations.SerializedName

/**
 * errorView is transient, so Gson neither reads nor writes it. As a constructor property it still
 * counts in equals, hashCode and copy, so two items that differ only in their error view are
 * unequal.
 */
data class UserProfileFieldsItem(

	@SerializedName("fieldValue")
	var fieldValue: String? = null,

	@SerializedName("groupValueArray")
	var groupValueArray: ArrayList<GroupValueItem?>? = null,

	/** The error text shown under the field on screen; not sent. */
	@Transient
	var errorView: TextView? = null,

	@SerializedName("defaultFieldId")
	val defaultFieldId: String? = null,

	@SerializedName("properties")
	var properties: FieldProperties? = null,

	@SerializedName("fieldName")
	var fieldName: String? = null,

	@SerializedName("fieldTypeId")
	val fieldTypeId: String? = null,

	@SerializedName("options")
	var options: List<Any?>? = null,

	@SerializedName("optionsLang")
	val optionsLang: List<OptionLang?>? = null,

	@SerializedName("fieldValueArray")
	var fieldValueArray: ArrayList<Any?>? = null,

	@SerializedName("fieldNameLang")
	val fieldNameLang: Map<String, String>? = null,

	@SerializedName("isRequired")
	val isRequired: String? = null,

	@SerializedName("groupOptions")
	val groupOptions: List<GroupOption>? = null,

	@SerializedName("isDefault")
	val isDefault: String? = null,

	@SerializedName("onboarding")
	var onboarding: Boolean? = null,

	@SerializedName("isShowToOthers")
	val isShowToOthers: String? = null,

	@SerializedName("isShow")
	val isShow: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("fileArray")
	var fileArray: List<Any?>? = null
)
