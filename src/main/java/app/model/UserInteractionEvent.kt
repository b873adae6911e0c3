package app.model

/**
 * An EventBus event posted when a session's registration changes (UserInteractionObserver); the
 * people profile sheet updates the matching agenda row. id is the session id, rsvpAction its new
 * registration status and registrationAction its new registered flag.
 */
class UserInteractionEvent(val id: Int, val rsvpAction: String?, val registrationAction: String?) {
    val agendaId: Int
        get() = id

    val registered: String?
        get() = registrationAction

    val registrationStatus: String?
        get() = rsvpAction
}
