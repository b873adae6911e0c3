package callbacks

/**
 * Receives the contest type picked in the contest list's filter, as the type's name ("ALL" for
 * every type).
 */
interface ContestFilterCallback {
    fun onContestTypeSelected(selectedContestType: String)
}
