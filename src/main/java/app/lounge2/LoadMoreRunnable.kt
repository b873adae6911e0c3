package app.lounge2

/**
 * Posted 500 ms after a scroll reached the end of a paged list: loads the next page of the
 * screen it was made for.
 */
class LoadMoreRunnable private constructor(private val kind: Int, private val target: Any) : Runnable {
    constructor(fragment: LiveRoomFragment) : this(0, fragment)
    /** Loads on with the single-group request. */
    constructor(fragment: DelegatePeopleFragment) : this(1, fragment)

    override fun run() {
        when (kind) {
            0 -> (target as LiveRoomFragment).loadRooms()
            else -> (target as DelegatePeopleFragment).loadAttendees(false)
        }
    }
}
