/*
 * Query for an attendee list: profile filters such as country, city, designation, organisation,
 * interest and industry ids and profile field values, plus paging, search, sort and language
 * settings.
 */
package com.torritra.models.chat

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null. userProfileFields maps each key to a list of nullable strings.
 * filter and wantOnlineAttendee are val, so only the constructor or copy() can set them.
 */
data class AttendeeRequest(

	@SerializedName("country")
	var country: String? = null,

	@SerializedName("city")
	var city: String? = null,

	@SerializedName("designation")
	var designation: String? = null,

	@SerializedName("organisationName")
	var organisationName: String? = null,

	@SerializedName("intrestIds")
	var intrestIds: String? = null,

	@SerializedName("industryIds")
	var industryIds: String? = null,

	@SerializedName("userProfileFields")
	var userProfileFields: HashMap<String, ArrayList<String?>>? = null,

	@SerializedName("agendaId")
	var agendaId: Int? = null,

	@SerializedName("currentPage")
	var currentPage: Int? = null,

	@SerializedName("limit")
	var limit: Int? = null,

	@SerializedName("search")
	var search: String? = null,

	@SerializedName("language")
	var language: Int? = null,

	@SerializedName("page")
	var page: Int? = null,

	@SerializedName("sidebarId")
	var sidebarId: String? = null,

	@SerializedName("input")
	var input: String? = null,

	@SerializedName("sort")
	var sort: Int? = null,

	@SerializedName("showLoggedinUser")
	var showLoggedinUser: String? = null,

	@SerializedName("filter")
	val filter: String? = null,

	@SerializedName("wantOnlineAttendee")
	val wantOnlineAttendee: String? = null
)
