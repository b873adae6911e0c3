/*
 * A question's saved answer; answer is typed Any, so its runtime type follows the JSON shape Gson
 * meets, such as a string or a list.
 */
package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

data class AnswerDetails(

	@SerializedName("questionId")
	val questionId: String? = null,

	@SerializedName("answer")
	var answer: Any? = null,

	@SerializedName("answerOther")
	val answerOther: String? = null
)
