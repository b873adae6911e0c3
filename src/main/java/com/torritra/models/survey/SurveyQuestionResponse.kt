package com.torritra.models.survey

class SurveyQuestionResponse
