package usecases

import app.dorterex.data.PollRepository

/**
 * The polls of a session or booth through the poll repository.
 */
class GetPollUseCase(val repository: PollRepository) {
    val api: PollRepository get() = repository
}
