package app.callbacks

/** Told by the meeting list when a meeting row changed. */
interface MeetingListHost {
    fun onAction()
}
