package usecases

import app.survey.data.GeneralSurveyApi

/**
 * The event's surveys through the survey API.
 */
class GeneralSurveyUseCase(val repository: GeneralSurveyApi)
