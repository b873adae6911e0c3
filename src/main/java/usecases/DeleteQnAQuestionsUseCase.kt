package usecases

import app.dorterex.data.DeleteQnaApi

/**
 * Deletes Q&A questions through the delete-Q&A API.
 */
class DeleteQnAQuestionsUseCase(val repository: DeleteQnaApi)
