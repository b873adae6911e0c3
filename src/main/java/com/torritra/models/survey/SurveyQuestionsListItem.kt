package com.torritra.models.survey

import android.widget.TextView
import com.google.gson.annotations.SerializedName

data class SurveyQuestionsListItem(

	/** The error text shown under the question on screen; not sent. */
	@Transient
	var errorView: TextView? = null,

	@SerializedName("error")
	var error: Boolean? = null,

	/** The choices of a radio, checkbox or drop-down question. */
	@SerializedName("options")
	val options: ArrayList<String>? = null,

	/** The question as shown. */
	@SerializedName("question")
	val question: String? = null,

	/** How it is answered: TEXT, YES_NO, RADIO, CHECKBOX, DROPDOWN, DATE, RATING or FILE. */
	@SerializedName("questionType")
	val questionType: String? = null,

	@SerializedName("answerDetails")
	var answerDetails: AnswerDetails? = null,

	@SerializedName("saveSurvey")
	var saveSurvey: Boolean = false,

	@SerializedName("_id")
	val _id: String? = null,

	@SerializedName("isError")
	val isError: Boolean = false,

	@SerializedName("isRequired")
	val required: String? = null
) {
	/** "NO" for an optional question; anything else makes the question required. */
	fun isRequired(): String? = required
}
