package com.torritra.models.survey

import com.google.gson.annotations.SerializedName

/** One survey with its questions, each carrying the user's earlier answer. */
data class SurveyQuestionResponse(

	@SerializedName("questions")
	val questions: List<SurveyQuestionsListItem>? = null
)
