package usecases

import app.dorterex.data.SubmitQnaAnswerApi

/**
 * Answers Q&A questions through the Q&A answer API.
 */
class SubmitQnAAnswersUseCase(val repository: SubmitQnaAnswerApi)
