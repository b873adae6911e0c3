package callbacks

/**
 * Receives the reason typed for a rejection or a cancellation.
 */
interface ReasonListener {
    fun onReasonSubmitted(reason: String)
}
