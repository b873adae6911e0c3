package chat.conversation

/** Lambda for attendee selection. */
@Suppress("EARG")
class AttendeeSelectedLambda(private val fragment: ChatAction) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val l = fragment.userSelectionListener
        // Without a selection listener the tap is ignored; the chat id is always empty.
        if (l != null) {
            l.onAttendeeSelected(
                "",
                fragment.attendees[position].user.id,
                fragment.attendees[position].user.userName
            )
        }
    }
}
