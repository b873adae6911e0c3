/*
 * One contest in a ContestResponse list: type, name, id, entry count, rules, banner and endMili as
 * a Long. isWinnerDeclared is an Int flag rather than a Boolean. It is Serializable, since every
 * field is a String or a boxed number.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContestListItem(

	@SerializedName("contestType")
	var contestType: String? = null,

	@SerializedName("contestName")
	val contestName: String? = null,

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("feedCount")
	var feedCount: Int? = null,

	@SerializedName("isWinnerDeclared")
	val isWinnerDeclared: Int? = null,

	@SerializedName("rules")
	val rules: String? = null,

	@SerializedName("banner")
	val banner: String? = null,

	@SerializedName("endMili")
	val endMili: Long? = null
) : Serializable
