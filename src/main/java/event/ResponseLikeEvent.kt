package event

/**
 * Posted on the EventBus when a contest response is liked or unliked, before the request is sent,
 * so the response list shows the new state at once. isLiked is "YES" or "NO"; likes is the new
 * count.
 */
data class ResponseLikeEvent(
    val id: String,
    val isLiked: String,
    val likes: Int
)
