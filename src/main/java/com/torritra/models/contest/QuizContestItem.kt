/*
 * A quiz question with its options. Both the list and each element may be null, so readers must
 * check both.
 */
package com.torritra.models.contest

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuizContestItem(

	@SerializedName("id")
	var id: String? = null,

	@SerializedName("question")
	var question: String? = null,

	@SerializedName("options")
	val options: List<OptionsItem?>? = null
) : Serializable
