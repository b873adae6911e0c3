/*
 * Reports the attendee at a tapped position to the fragment's listener with an empty first
 * argument, the userId and a trimmed full name. Nothing happens when there is no listener.
 */
package chat.conversation

/** Lambda for attendee selection. */
@Suppress("EARG")
class AttendeeSelectedLambda(private val fragment: ChatAction) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val l = fragment.listener
        if (l != null) {
            val user = fragment.users[position].user
            l.onChatSelected(
                "",
                user?.userId,
                "${user?.firstName ?: ""} ${user?.lastName ?: ""}".trim()
            )
        }
    }
}
